/*
 * Titled content tied to an ExecutionContext, marked Serializable so kotlinx.serialization can
 * encode and decode it.
 */
package com.raltenex.rootless_store.domain.codebrick.model

import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import kotlinx.serialization.Serializable

@Serializable
data class CodeBrickToken(
    val codeBrickTitle: String,
    val codeBrickEnvironment: ExecutionContext,
    val codeBrickContent: String,
)

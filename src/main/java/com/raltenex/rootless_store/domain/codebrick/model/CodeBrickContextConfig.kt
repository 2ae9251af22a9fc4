/*
 * Pairs an ExecutionContext with Int values for its text resource and icon.
 */
package com.raltenex.rootless_store.domain.codebrick.model

import com.raltenex.rootless_store.domain.status.model.ExecutionContext

data class CodeBrickContextConfig(
    val contextType: ExecutionContext,
    val contextTextResource: Int,
    val contextIcon: Int,
)

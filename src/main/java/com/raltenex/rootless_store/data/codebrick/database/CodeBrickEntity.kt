/*
 * Immutable record of one code brick: timestamp, title, execution context, content and optional
 * tile index.
 */
package com.raltenex.rootless_store.data.codebrick.database

import com.raltenex.rootless_store.domain.status.model.ExecutionContext

/**
 * Equality and copy cover all five fields; boundTileIndex is null unless given.
 */
data class CodeBrickEntity(
    val unixTimestamp: Long,
    val codeBrickTitle: String,
    val codeBrickEnvironment: ExecutionContext,
    val codeBrickContent: String,
    val boundTileIndex: Int? = null

)

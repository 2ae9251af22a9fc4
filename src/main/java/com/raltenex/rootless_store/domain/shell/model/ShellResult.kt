/*
 * Result of a shell run: a tag, a nullable command and the text content.
 */
package com.raltenex.rootless_store.domain.shell.model

import com.raltenex.rootless_store.domain.execute.model.ResultTag

data class ShellResult(
    val resulTag: ResultTag,
    val command: String?,
    val content: String,
)

/*
 * Contract for writing and reading clipboard text, with failures reported through Result.
 */
package com.raltenex.rootless_store.domain.codebrick.gateway

interface CodeBrickDataSource {
    fun postClipboardText(clipboardText : String): Result<Unit>
    fun findClipboardText(): Result<String>
}

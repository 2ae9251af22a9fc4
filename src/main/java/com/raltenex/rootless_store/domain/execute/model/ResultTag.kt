package com.raltenex.rootless_store.domain.execute.model

/**
 * Tags one line of command output: Normal for standard output, Error for error output.
 */
enum class ResultTag {
    Normal,
    Error,
}

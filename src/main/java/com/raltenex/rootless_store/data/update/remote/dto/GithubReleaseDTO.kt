package com.raltenex.rootless_store.data.update.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The part of GitHub's release object the app reads; tag_name has no default, so an answer without it fails. */
@Serializable
data class GithubReleaseDTO(
    @SerialName("tag_name") val tagName: String,
)

/*
 * Serializable page pairing a list of module manifest collections with its MetaDTO; decoding
 * requires both fields, since neither has a default.
 */
package com.raltenex.rootless_store.data.market.remote.dto

import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import kotlinx.serialization.Serializable

@Serializable
data class PluginPageResponseDTO(
    val data: List<ModuleManifestCollection>,
    val meta: MetaDTO
)

package com.raltenex.rootless_store.domain.module.model

import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The family of module manifests (plugins and environments). A market page lists both kinds in one
 * list, so it is decoded polymorphically: each entry carries a "type" key, "plugin" or "environment".
 */
interface ModuleManifestCollection

/**
 * Registers the market forms of the family; a Json that decodes market pages needs this module.
 */
val moduleManifestSerializersModule = SerializersModule {
    polymorphic(ModuleManifestCollection::class) {
        subclass(PluginManifestRemote::class)
        subclass(EnvironmentManifestRemote::class)
    }
}

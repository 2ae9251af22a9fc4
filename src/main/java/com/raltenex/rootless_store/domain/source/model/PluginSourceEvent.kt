package com.raltenex.rootless_store.domain.source.model

import com.raltenex.rootless_store.domain.error.RootlessStoreError

/**
 * What adding a source ended in.
 */
sealed interface PluginSourceEvent {
    data object SourceAdded : PluginSourceEvent

    /**
     * The source answered but asks for a login before it can be added.
     */
    data class NeedAuthentication(val sourceRemoteEndpoint: String) : PluginSourceEvent

    class SourceError(
        override val errorMessage: String,
        override val errorCause: String,
        override val errorCompanion: String? = null,
    ) : PluginSourceEvent, RootlessStoreError
}

/*
 * Keeps plugin sources in the Room table behind pluginSourceDao and adds new ones only after
 * fetching them through the gateway. Reads come back as flows mapped from entities to
 * PluginSourceInfo, and writes go through two add paths and a delete by ID. The default path
 * normalises the address, refuses plain HTTP unless the insecure-connection setting is on, fetches
 * the source, and stops with NeedAuthentication when a login is required. The authentication path
 * takes a form for an endpoint, fetches the source again, authenticates, and stores it with the
 * returned token.
 */
package com.raltenex.rootless_store.data.source.repository

import android.content.Context
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.setting.repository.SettingPreferenceRepositoryImpl
import com.raltenex.rootless_store.data.source.database.PluginSourceEntity
import com.raltenex.rootless_store.data.source.gateway.PluginSourceGatewayImpl
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthFormInput
import com.raltenex.rootless_store.domain.source.model.PluginSourceAuthenticationResult
import com.raltenex.rootless_store.domain.source.model.PluginSourceEvent
import com.raltenex.rootless_store.domain.source.model.PluginSourceInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PluginSourceRepositoryImpl @Inject constructor(
    private val context: Context,
    private val rootlessStoreDatabase: RootlessStoreDatabase,
    private val pluginSourceGatewayImpl: PluginSourceGatewayImpl,
) {
    /**
     * Taken once per repository instance, and every read and write below goes through it.
     */
    private val pluginSourceDAO = rootlessStoreDatabase.pluginSourceDao()

    /**
     * Re-emits each time the DAO's query flow emits and converts the whole entity list; an empty
     * table gives an empty list.
     */
    fun getWholeSource(): Flow<List<PluginSourceInfo>> =
        pluginSourceDAO.getEntirePluginSource().map { pluginSourceEntityList ->
            pluginSourceEntityList.map { it.toPluginSourceInfo() }
        }

    fun getPluginSourceCount(): Flow<Int> = pluginSourceDAO.getPluginSourceCount()

    /**
     * A source that asks for a login is not stored here; the caller gets its endpoint back to
     * authenticate against.
     */
    suspend fun addOneSourceByDefault(sourceRemoteEndpoint: String): PluginSourceEvent {
        // Every later step, including the endpoint carried by the returned events, uses this
        // normalised form.
        val endpoint = normaliseEndpoint(sourceRemoteEndpoint)

        // Plain HTTP sources are refused unless the "allow insecure connections" setting is on.
        if (endpoint.startsWith("http://", ignoreCase = true) &&
            !SettingPreferenceRepositoryImpl(context).getSettingScreenPreference.first().allowInsecureConnection
        ) {
            // Reached only for an http scheme, matched regardless of case, while the first value
            // of the settings flow has the insecure setting off; nothing is fetched or stored.
            return PluginSourceEvent.SourceError(
                errorMessage = "Plain HTTP sources need \"Allow insecure connections\" in Settings.",
                errorCause = "Insecure connection",
                errorCompanion = endpoint,
            )
        }

        // Any null from the gateway becomes the generic unreachable error.
        val pluginSourceInfo = pluginSourceGatewayImpl.getPluginSource(endpoint)
            ?: return unreachableSource(endpoint)

        if (pluginSourceInfo.requireAuthentication) {
            // Nothing is inserted here, and the normalised endpoint is returned so a later
            // authentication uses the same address that was checked.
            return PluginSourceEvent.NeedAuthentication(endpoint)
        }

        // Only a source that asks for no login reaches this insert, with the token and flags
        // exactly as the gateway returned them.
        pluginSourceDAO.insertOnePluginSource(pluginSourceInfo.toPluginSourceEntity())

        return PluginSourceEvent.SourceAdded
    }

    suspend fun addOneSourceByAuthentication(pluginSourceAuthFormInput: PluginSourceAuthFormInput): PluginSourceEvent {
        // The endpoint is taken from the form as given, without the normalising or the plain-HTTP
        // check of the default path.
        val endpoint = pluginSourceAuthFormInput.sourceRemoteEndpoint

        // The source is fetched before authenticating, so an address that does not answer fails
        // without sending the form.
        val pluginSourceInfo = pluginSourceGatewayImpl.getPluginSource(endpoint)
            ?: return unreachableSource(endpoint)

        return when (val result = pluginSourceGatewayImpl.authenticate(pluginSourceAuthFormInput)) {
            is PluginSourceAuthenticationResult.Success -> {
                // The stored copy carries the token from the authentication and sets
                // requireAuthentication to true whatever the fetch reported.
                pluginSourceDAO.insertOnePluginSource(
                    pluginSourceInfo.copy(
                        userAccessToken = result.userAccessToken,
                        requireAuthentication = true
                    ).toPluginSourceEntity()
                )
                PluginSourceEvent.SourceAdded
            }

            is PluginSourceAuthenticationResult.AccessDenied -> PluginSourceEvent.SourceError(
                errorMessage = "The source refused the user name or password (HTTP ${result.httpStatusCode}).",
                errorCause = result.errorMessage,
                errorCompanion = endpoint,
            )

            // A network failure during authentication is reported the same way as a failed fetch.
            PluginSourceAuthenticationResult.NetworkError -> unreachableSource(endpoint)

            PluginSourceAuthenticationResult.ServerError -> PluginSourceEvent.SourceError(
                errorMessage = "The source failed to authenticate.",
                errorCause = "Server error",
                errorCompanion = endpoint,
            )
        }
    }

    /**
     * Deletes by sourceID alone; the other fields of the given info are ignored.
     */
    suspend fun deleteOneSource(pluginSourceInfo: PluginSourceInfo) =
        pluginSourceDAO.deleteOnePluginSourceByID(pluginSourceInfo.sourceID)

    /**
     * The container calls the text a domain, so a bare domain is taken as https.
     */
    private fun normaliseEndpoint(sourceRemoteEndpoint: String): String {
        val endpoint = sourceRemoteEndpoint.trim().trimEnd('/')
        return if (endpoint.contains("://")) endpoint else "https://$endpoint"
    }

    /**
     * Shared by a failed fetch in both add paths and a network error during authentication; the
     * endpoint goes along as the companion.
     */
    private fun unreachableSource(endpoint: String) = PluginSourceEvent.SourceError(
        errorMessage = "No plugin source answered at this address.",
        errorCause = "Source unreachable or invalid",
        errorCompanion = endpoint,
    )

    /**
     * A field-for-field copy that must stay in step with toPluginSourceEntity when either type
     * gains a field.
     */
    private fun PluginSourceEntity.toPluginSourceInfo() = PluginSourceInfo(
        sourceID = sourceID,
        sourceName = sourceName,
        sourceRemoteEndpoint = sourceRemoteEndpoint,
        userAccessToken = userAccessToken,
        requireAuthentication = requireAuthentication,
    )

    private fun PluginSourceInfo.toPluginSourceEntity() = PluginSourceEntity(
        sourceID = sourceID,
        sourceName = sourceName,
        sourceRemoteEndpoint = sourceRemoteEndpoint,
        userAccessToken = userAccessToken,
        requireAuthentication = requireAuthentication,
    )
}

/*
 * Lists the outcomes of a plugin source authentication attempt; because the interface is sealed,
 * an exhaustive when must handle all four.
 */
package com.raltenex.rootless_store.domain.source.model

sealed interface PluginSourceAuthenticationResult {
    data class Success(val userName: String, val userAccessToken: String) : PluginSourceAuthenticationResult
    /**
     * This is the only failure case that carries an HTTP status code and a message.
     */
    data class AccessDenied(val httpStatusCode: Int, val errorMessage: String) : PluginSourceAuthenticationResult
    data object NetworkError : PluginSourceAuthenticationResult
    data object ServerError : PluginSourceAuthenticationResult
}

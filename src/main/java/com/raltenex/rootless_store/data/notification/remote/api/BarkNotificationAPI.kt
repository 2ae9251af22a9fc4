/*
 * Sends one Bark push as a JSON POST and returns the raw response without checking its status.
 */
package com.raltenex.rootless_store.data.notification.remote.api

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Bark push API: `POST {server}/push` with a JSON body.
 */
class BarkNotificationAPI @Inject constructor(private val ktorClient: HttpClient) {
    /**
     * Trailing slashes are trimmed from the server so that the URL gets a single slash before
     * push.
     */
    suspend fun push(server: String, deviceKey: String, title: String, body: String, critical: Boolean): HttpResponse =
        ktorClient.post("${server.trimEnd('/')}/push") {
            setBody(
                TextContent(
                    buildJsonObject {
                        put("device_key", deviceKey)
                        put("title", title)
                        put("body", body)
                        // A critical warning asks Bark for a critical-level alert; otherwise the
                        // normal active level is used.
                        put("level", if (critical) "critical" else "active")
                        // A fixed group name gathers every push from the app together.
                        put("group", "RootlessStore")
                    }.toString(),
                    ContentType.Application.Json
                )
            )
        }
}

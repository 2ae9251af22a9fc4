package com.raltenex.rootless_store.data.update.remote.api

import com.raltenex.rootless_store.data.update.remote.dto.GithubReleaseDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * GitHub's "latest release" of the app's repository. The API base URL is the system property
 * `rootless.github.api` (default https://api.github.com), so runs and tests can point it at a local server.
 */
class GithubReleaseAPI @Inject constructor(
    private val ktorClient: HttpClient,
) {
    suspend fun getLatestRelease(): GithubReleaseDTO {
        val apiBase = System.getProperty(API_BASE_PROPERTY, DEFAULT_API_BASE).trimEnd('/')
        val response = ktorClient.get("$apiBase/repos/$OWNER/$REPOSITORY/releases/latest") {
            header(HttpHeaders.Accept, "application/vnd.github+json")
        }
        // An error answer (404 no release, 403 rate limit) has no tag_name and fails to decode.
        return json.decodeFromString(GithubReleaseDTO.serializer(), response.bodyAsText())
    }

    companion object {
        const val API_BASE_PROPERTY = "rootless.github.api"
        const val DEFAULT_API_BASE = "https://api.github.com"
        // The repository named in the about dialog (code.example/example-org/example-app).
        private const val OWNER = "example-org"
        private const val REPOSITORY = "example-app"
        private val json = Json { ignoreUnknownKeys = true }
    }
}

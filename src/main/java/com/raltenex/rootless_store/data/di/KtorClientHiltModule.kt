package com.raltenex.rootless_store.data.di

import com.raltenex.rootless_store.domain.module.model.moduleManifestSerializersModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object KtorClientHiltModule {
    /**
     * One OkHttp-backed client for the whole app (APIs, package downloads, Coil's images); JSON
     * bodies are decoded with kotlinx.serialization, skipping fields the DTOs do not declare.
     */
    @Provides
    @Singleton
    fun provideKtorClient(): HttpClient {
        return HttpClient(OkHttp) {
            install(ContentNegotiation) {
                // A market page lists plugins and environments in one list, decoded by their "type" key.
                json(Json { ignoreUnknownKeys = true; serializersModule = moduleManifestSerializersModule })
            }
        }
    }
}

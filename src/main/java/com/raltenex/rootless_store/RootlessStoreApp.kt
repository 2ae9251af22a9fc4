/*
 * Application entry point that supplies Coil's singleton image loader and starts runtime setup in
 * the background. Hilt injects the HTTP client and the setup use case, and both the loader factory
 * and the startup launch depend on those fields being set.
 */
package com.raltenex.rootless_store

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.ktor2.KtorNetworkFetcherFactory
import coil3.request.crossfade
import com.raltenex.rootless_store.domain.runtime.usecase.SetUpRuntimeUseCase
import dagger.hilt.android.HiltAndroidApp
import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp
class RootlessStoreApp : Hilt_RootlessStoreApp(), SingletonImageLoader.Factory {

    @Inject
    lateinit var ktorClient: HttpClient

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and the IO dispatcher
     * keeps setup off the main thread.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    lateinit var setUpRuntimeUseCase: SetUpRuntimeUseCase

    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context).components {
            // Network images are fetched through the injected Ktor client, so they use its
            // configuration.
            add(KtorNetworkFetcherFactory(ktorClient))
        }.crossfade(true).build()
    }

    override fun onCreate() {
        // Must run first, because Hilt fills the lateinit fields during it, and the launch below
        // reads setUpRuntimeUseCase.
        super.onCreate()
        applicationScope.launch {
            setUpRuntimeUseCase()
        }
    }
}

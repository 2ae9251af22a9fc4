/*
 * Wires InstallModuleUseCase by hand from the real database, file system, gateways and
 * repositories, then feeds it file Uris of temporary zips. A plugin zip and an environment zip
 * must both install and each appear once in its listing flow with its manifest fields. They must
 * also be counted and leave their entry files executable. Zips with a missing or broken manifest,
 * or a plugin whose entry point file is absent, must each return an error and leave nothing
 * listed, counted or unpacked.
 */
package com.raltenex.rootless_store.application.module

import android.net.Uri
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.application.environment.GetWholeEnvironmentInfoUseCase
import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.plugin.GetPluginInfoCountUseCase
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Installing a local package below the plugin screen's view model: a plugin or an environment is
 * unpacked, listed and counted, a broken one installs nothing; classes joined the way the Dagger
 * component joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallModuleUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built through the app's own provider functions, as the Dagger component would build it, and
     * closed after each test along with the HTTP client.
     */
    private val db: RootlessStoreDatabase = DataBaseHiltModule.provideRootlessStoreDataBase(context)
    private val httpClient = KtorClientHiltModule.provideKtorClient()
    private val fileSystem = AndroidFileSystemCapabilityGatewayImpl(context)
    private val download = DownloadPluginPackage(httpClient)
    private val pluginGateway = PluginGatewayImpl(context, download, fileSystem)
    private val pluginRepository = PluginRepositoryImpl(db, pluginGateway)
    private val environmentGateway = EnvironmentGatewayImpl(context, download, fileSystem)
    private val environmentRepository = EnvironmentRepositoryImpl(db, environmentGateway)
    /**
     * Called with a zip Uri, it returns null on success and otherwise an object carrying
     * errorMessage and errorCause, as the tests check.
     */
    private val installModule = InstallModuleUseCase(
        fileSystem,
        InstallOnePluginUseCase(pluginRepository, pluginGateway),
        InstallOneEnvironmentUseCase(environmentGateway, environmentRepository)
    )
    private val plugins = GetWholePluginInfoUseCase(pluginRepository, fileSystem)
    private val environments = GetWholeEnvironmentInfoUseCase(environmentRepository, fileSystem)
    private val pluginsDir = File(context.filesDir, "plugins")

    /**
     * iconURI is relative to the package, and the listing is expected to turn it into a file URI
     * inside the plugin's folder under filesDir/plugins.
     */
    private val pluginJson = """{"pluginID":"com.example.hello","installedVersion":"1.0.0",
        "pluginPackageName":"com.example.hello","pluginRenderingName":"Hello","author":"me",
        "iconURI":"icon.png","pluginDescription":"prints hello","entryPoint":"bin/run.sh",
        "requiredEnvironment":"LIMITED","pluginRunModel":"OneTime"}"""
    /**
     * Here entryPoint names a directory; requiredEnvironment "ADB" must come back as
     * HosterOverallStatus.ADB, with ldLibraryPath and env unchanged.
     */
    private val environmentJson = """{"environmentID":"com.example.busybox","installedVersion":"1",
        "environmentPackageName":"com.example.busybox","environmentRenderingName":"Busybox","author":"me",
        "iconURI":null,"environmentDescription":"tools","entryPoint":"bin","requiredEnvironment":"ADB",
        "ldLibraryPath":["lib"],"env":{"BB_HOME":"."}}"""

    @After
    fun close() {
        db.close()
        httpClient.close()
    }

    /**
     * Each call writes a new temporary zip through AppScreen.zip and passes its file Uri.
     */
    private fun zip(vararg entries: Pair<String, String>): Uri = Uri.fromFile(AppScreen.zip(*entries))

    /**
     * Installs one plugin and one environment, failing the test if either install returns an
     * error.
     */
    private fun installHelloAndBusybox() = runBlocking {
        assertNull(installModule(zip("plugin.json" to pluginJson, "icon.png" to "png", "bin/run.sh" to "echo hello")))
        assertNull(installModule(zip("environment.json" to environmentJson, "bin/tool" to "x", "lib/libx.so" to "y")))
    }

    @Test
    fun installedPluginAndEnvironmentAreListedCountedAndExecutable() = runBlocking {
        installHelloAndBusybox()

        // single() also checks that exactly one plugin is listed after the install.
        val plugin = plugins().first().single()
        assertEquals("Hello", plugin.pluginRenderingName)
        assertEquals(PluginSource.Local, plugin.source)
        assertTrue(plugin.enabled)
        assertEquals(File(pluginsDir, "com.example.hello/icon.png").toURI().toString(), plugin.iconURI)
        assertEquals(1, GetPluginInfoCountUseCase(pluginRepository)().first())
        // The install is expected to mark the entry-point script executable.
        assertTrue(File(pluginsDir, "com.example.hello/bin/run.sh").canExecute())

        val environment = environments().first().single()
        assertEquals(listOf("lib"), environment.ldLibraryPath)
        assertEquals(mapOf("BB_HOME" to "."), environment.env)
        assertEquals(HosterOverallStatus.ADB, environment.requiredEnvironment)
        // With entryPoint "bin", the file inside that directory is expected to be executable as
        // well.
        assertTrue(File(context.filesDir, "environments/com.example.busybox/bin/tool").canExecute())
    }

    @Test
    fun packageWithoutOrWithBrokenManifestOrWithoutEntryPointGivesAnErrorWithTextAndInstallsNothing() = runBlocking {
        // Three failures: no manifest, truncated JSON, and an environment manifest with no fields.
        val noManifest = installModule(zip("bin/run.sh" to "echo hello"))
        val brokenManifest = installModule(zip("plugin.json" to "{\"pluginID\": ", "bin/run.sh" to "echo"))
        val brokenEnvironment = installModule(zip("environment.json" to "{}", "bin/tool" to "x"))
        // Checked before the last install, whose valid manifest may get as far as creating the
        // plugins directory; after it, only the plugin's own folder must be absent.
        assertFalse(pluginsDir.exists())
        val noEntryPoint = installModule(zip("plugin.json" to pluginJson, "icon.png" to "png"))

        // Every failure must carry non-blank text in both fields, not just be non-null.
        listOf(noManifest, brokenManifest, brokenEnvironment, noEntryPoint).forEach {
            assertNotNull(it)
            assertTrue(it!!.errorMessage.isNotBlank() && it.errorCause.isNotBlank())
        }
        // No failed install may leave a plugin or environment behind in the listings.
        assertEquals(0, GetPluginInfoCountUseCase(pluginRepository)().first())
        assertEquals(emptyList<Any>(), environments().first())
        assertFalse(File(pluginsDir, "com.example.hello").exists())
    }
}

package com.raltenex.rootless_store.application.module

import android.net.Uri
import com.raltenex.rootless_store.application.environment.GetWholeEnvironmentInfoUseCase
import com.raltenex.rootless_store.application.environment.InstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.environment.SetEnvironmentEnabledUseCase
import com.raltenex.rootless_store.application.environment.UninstallOneEnvironmentUseCase
import com.raltenex.rootless_store.application.plugin.GetPluginInfoCountUseCase
import com.raltenex.rootless_store.application.plugin.GetWholePluginInfoUseCase
import com.raltenex.rootless_store.application.plugin.InstallOnePluginUseCase
import com.raltenex.rootless_store.application.plugin.InstallPluginFromMarketUseCase
import com.raltenex.rootless_store.application.plugin.SetPluginEnabledUseCase
import com.raltenex.rootless_store.application.plugin.UninstallOnePluginUseCase
import com.raltenex.rootless_store.data.database.RootlessStoreDatabase
import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.di.KtorClientHiltModule
import com.raltenex.rootless_store.data.environment.gateway.EnvironmentGatewayImpl
import com.raltenex.rootless_store.data.environment.repository.EnvironmentRepositoryImpl
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemCapabilityGatewayImpl
import com.raltenex.rootless_store.data.plugin.gateway.PluginGatewayImpl
import com.raltenex.rootless_store.data.plugin.remote.datasource.DownloadPluginPackage
import com.raltenex.rootless_store.data.plugin.repository.PluginRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRemote
import com.raltenex.rootless_store.domain.module.model.ModuleManifestCollection
import com.raltenex.rootless_store.domain.module.model.moduleManifestSerializersModule
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRemote
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
 * The plugin screen's jobs below its view model: install a local package, list it with counts,
 * enable/disable, uninstall; classes joined the way the Dagger component joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallModuleUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: RootlessStoreDatabase = DataBaseHiltModule.provideRootlessStoreDataBase(context)
    private val httpClient = KtorClientHiltModule.provideKtorClient()
    private val fileSystem = AndroidFileSystemCapabilityGatewayImpl(context)
    private val download = DownloadPluginPackage(httpClient)
    private val pluginGateway = PluginGatewayImpl(context, download, fileSystem)
    private val pluginRepository = PluginRepositoryImpl(db, pluginGateway)
    private val environmentGateway = EnvironmentGatewayImpl(context, download, fileSystem)
    private val environmentRepository = EnvironmentRepositoryImpl(db, environmentGateway)
    private val installModule = InstallModuleUseCase(
        fileSystem,
        InstallOnePluginUseCase(pluginRepository, pluginGateway),
        InstallOneEnvironmentUseCase(environmentGateway, environmentRepository)
    )
    private val plugins = GetWholePluginInfoUseCase(pluginRepository, fileSystem)
    private val environments = GetWholeEnvironmentInfoUseCase(environmentRepository, fileSystem)
    private val pluginsDir = File(context.filesDir, "plugins")

    private val pluginJson = """{"pluginID":"com.example.hello","installedVersion":"1.0.0",
        "pluginPackageName":"com.example.hello","pluginRenderingName":"Hello","author":"me",
        "iconURI":"icon.png","pluginDescription":"prints hello","entryPoint":"bin/run.sh",
        "requiredEnvironment":"LIMITED","pluginRunModel":"OneTime"}"""
    private val environmentJson = """{"environmentID":"com.example.busybox","installedVersion":"1",
        "environmentPackageName":"com.example.busybox","environmentRenderingName":"Busybox","author":"me",
        "iconURI":null,"environmentDescription":"tools","entryPoint":"bin","requiredEnvironment":"ADB",
        "ldLibraryPath":["lib"],"env":{"BB_HOME":"."}}"""

    @After
    fun close() {
        db.close()
        httpClient.close()
    }

    private fun zipBytes(vararg entries: Pair<String, String>): ByteArray =
        ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                entries.forEach { (name, text) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(text.toByteArray())
                    zip.closeEntry()
                }
            }
        }.toByteArray()

    private fun zip(vararg entries: Pair<String, String>): Uri =
        Uri.fromFile(File.createTempFile("package", ".zip").apply { writeBytes(zipBytes(*entries)) })

    private fun installHelloAndBusybox() = runBlocking {
        assertNull(installModule(zip("plugin.json" to pluginJson, "icon.png" to "png", "bin/run.sh" to "echo hello")))
        assertNull(installModule(zip("environment.json" to environmentJson, "bin/tool" to "x", "lib/libx.so" to "y")))
    }

    @Test
    fun installedPluginAndEnvironmentAreListedCountedAndExecutable() = runBlocking {
        installHelloAndBusybox()

        val plugin = plugins().first().single()
        assertEquals("Hello", plugin.pluginRenderingName)
        assertEquals(PluginSource.Local, plugin.source)
        assertTrue(plugin.enabled)
        assertEquals(File(pluginsDir, "com.example.hello/icon.png").toURI().toString(), plugin.iconURI)
        assertEquals(1, GetPluginInfoCountUseCase(pluginRepository)().first())
        assertTrue(File(pluginsDir, "com.example.hello/bin/run.sh").canExecute())

        val environment = environments().first().single()
        assertEquals(listOf("lib"), environment.ldLibraryPath)
        assertEquals(mapOf("BB_HOME" to "."), environment.env)
        assertEquals(HosterOverallStatus.ADB, environment.requiredEnvironment)
        assertTrue(File(context.filesDir, "environments/com.example.busybox/bin/tool").canExecute())
    }

    @Test
    fun disableThenEnableIsReadBack() = runBlocking {
        installHelloAndBusybox()
        val setPluginEnabled = SetPluginEnabledUseCase(pluginRepository)
        val setEnvironmentEnabled = SetEnvironmentEnabledUseCase(environmentRepository)

        setPluginEnabled("com.example.hello", false)
        setEnvironmentEnabled("com.example.busybox", false)
        assertFalse(plugins().first().single().enabled)
        assertFalse(environments().first().single().enabled)
        assertEquals(0, pluginRepository.getEnabledPluginCount())

        setPluginEnabled("com.example.hello", true)
        setEnvironmentEnabled("com.example.busybox", true)
        assertTrue(plugins().first().single().enabled)
        assertEquals(1, environmentRepository.getEnabledEnvironment().first().size)
    }

    @Test
    fun uninstallRemovesTheRowAndTheUnpackedFiles() = runBlocking {
        installHelloAndBusybox()

        UninstallOnePluginUseCase(pluginRepository, pluginGateway)(plugins().first().single())
        UninstallOneEnvironmentUseCase(environmentRepository, fileSystem)(environments().first().single())

        assertEquals(emptyList<Any>(), plugins().first())
        assertEquals(0, GetPluginInfoCountUseCase(pluginRepository)().first())
        assertFalse(File(pluginsDir, "com.example.hello").exists())
        assertEquals(emptyList<Any>(), environments().first())
        assertFalse(File(context.filesDir, "environments/com.example.busybox").exists())
    }

    @Test
    fun packageWithoutOrWithBrokenManifestGivesAnErrorWithTextAndInstallsNothing() = runBlocking {
        val noManifest = installModule(zip("bin/run.sh" to "echo hello"))
        val brokenManifest = installModule(zip("plugin.json" to "{\"pluginID\": ", "bin/run.sh" to "echo"))
        val brokenEnvironment = installModule(zip("environment.json" to "{}", "bin/tool" to "x"))

        listOf(noManifest, brokenManifest, brokenEnvironment).forEach {
            assertNotNull(it)
            assertTrue(it!!.errorMessage.isNotBlank() && it.errorCause.isNotBlank())
        }
        assertEquals(0, GetPluginInfoCountUseCase(pluginRepository)().first())
        assertEquals(emptyList<Any>(), environments().first())
        assertFalse(pluginsDir.exists())
    }

    @Test
    fun marketInstallDownloadsAndUnpacksThePackage() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            val body = zipBytes("plugin.json" to pluginJson, "bin/run.sh" to "echo hello")
            createContext("/hello.zip") { exchange ->
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val manifest = PluginManifestRemote(
                "com.example.hello", "1.0.0", "com.example.hello", "Hello", "me", null, "prints hello",
                "bin/run.sh", HosterOverallStatus.LIMITED, PluginRunModel.OneTime, "unused"
            )
            InstallPluginFromMarketUseCase(pluginRepository, pluginGateway)(
                "http://127.0.0.1:${server.address.port}/hello.zip", manifest
            )
        } finally {
            server.stop(0)
        }

        assertEquals(PluginSource.Official, plugins().first().single().source)
        assertTrue(File(pluginsDir, "com.example.hello/bin/run.sh").canExecute())
    }

    @Test
    fun marketPageDecodesPluginsAndEnvironmentsByType() {
        val page = """[${pluginJson.dropLast(1)},"type":"plugin","pluginURI":"https://example.org/h.zip"},
            ${environmentJson.dropLast(1)},"type":"environment","environmentURI":"https://example.org/b.zip"}]"""
        val manifests = Json { serializersModule = moduleManifestSerializersModule }
            .decodeFromString<List<ModuleManifestCollection>>(page)

        assertEquals("https://example.org/h.zip", (manifests[0] as PluginManifestRemote).pluginURI)
        assertEquals(listOf("lib"), (manifests[1] as EnvironmentManifestRemote).ldLibraryPath)
    }
}

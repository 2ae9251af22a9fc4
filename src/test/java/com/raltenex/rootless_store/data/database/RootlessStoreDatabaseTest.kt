package com.raltenex.rootless_store.data.database

import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoEntity
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusEntry
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.plugin.database.PluginInfoEntity
import com.raltenex.rootless_store.data.source.database.PluginSourceEntity
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The v4 database as the app builds it: each table written and read back through its DAO impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootlessStoreDatabaseTest {
    private lateinit var db: RootlessStoreDatabase

    @Before
    fun open() {
        db = DataBaseHiltModule.provideRootlessStoreDataBase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    @Test
    fun pluginInfoRoundTripsWithNullIconAndEnableDeleteApply() = runBlocking {
        val dao = db.pluginInfoDao()
        dao.insertOnePluginInfo(
            PluginInfoEntity(
                "id", "1.2", "Name", "pkg", null, "author", "desc", true,
                HosterOverallStatus.ADB, PluginState.Stop, PluginSource.Third, "run.sh"
            )
        )
        val expected = PluginManifestRoom(
            true, PluginState.Stop, PluginSource.Third, "1.2", "Name", "pkg", "id", null,
            "author", "desc", HosterOverallStatus.ADB, "run.sh"
        )
        assertEquals(expected, dao.getOneEntirePluginInfoByPluginID("id"))
        assertEquals(1, dao.getEnabledPluginCount())
        dao.updateEnabled("id", false)
        assertEquals(listOf(expected.copy(enabled = false)), dao.getEntirePluginManifest().first())
        assertEquals(0, dao.getEnabledPluginCount())
        dao.deleteOnePluginInfoByID("id")
        assertEquals(0, dao.getPluginInfoCount().first())
    }

    @Test
    fun environmentInfoKeepsLibraryPathsAndEnv() = runBlocking {
        val dao = db.environmentInfoDao()
        val paths = listOf("/data/lib", "lib, with \"quotes\"")
        val env = mapOf("PATH" to "/bin:/usr/bin", "EMPTY" to "")
        dao.insertOneEnvironmentInfo(
            EnvironmentInfoEntity(
                "env", "3", "Env", "env.pkg", "icon.png", "a", "d", true,
                HosterOverallStatus.ROOTD, PluginState.Great, PluginSource.Official, "start", paths, env
            )
        )
        val expected = EnvironmentManifestRoom(
            true, PluginState.Great, PluginSource.Official, "3", "Env", "env.pkg", "env", "icon.png",
            "a", "d", HosterOverallStatus.ROOTD, "start", paths, env
        )
        assertEquals(listOf(expected), dao.getEnabledEnvironment().first())
        dao.updateEnabled("env", false)
        assertEquals(0, dao.getEnabledEnvironmentCount())
        dao.deleteOneEnvironmentInfoByID("env")
        assertNull(dao.getOneEntireEnvironmentInfoByEnvironmentID("env"))
    }

    @Test
    fun pluginSourceRoundTripsWithNullTokenAndDeletesByID() = runBlocking {
        val dao = db.pluginSourceDao()
        val open = PluginSourceEntity("s1", "Open", "https://a.example", null, false)
        val locked = PluginSourceEntity("s2", "Locked", "https://b.example", "token", true)
        dao.insertOnePluginSource(open)
        dao.insertOnePluginSource(locked)
        assertEquals(setOf(open, locked), dao.getEntirePluginSource().first().toSet())
        dao.deleteOnePluginSourceByID("s1")
        assertEquals(listOf(locked), dao.getEntirePluginSource().first())
        assertEquals(1, dao.getPluginSourceCount().first())
    }

    @Test
    fun executeStatusUpdatesAndClears() = runBlocking {
        val dao = db.pluginExecuteStatusDao()
        dao.insertOnePluginExecuteStatus(
            PluginExecuteStatusEntry("p", PluginState.Great, 4321, HosterOverallStatus.PERMISSIVE)
        )
        dao.updatePluginExecuteStatusByPluginID("p", PluginState.PluginRuntimeProblems)
        assertEquals(PluginState.PluginRuntimeProblems, dao.getPluginExecuteStatusByPluginID("p").first())
        assertEquals(4321, dao.getPluginExecutePIDByPluginID("p"))
        assertEquals(
            listOf(PluginExecuteStatusEntry("p", PluginState.PluginRuntimeProblems, 4321, HosterOverallStatus.PERMISSIVE)),
            dao.getAllExecutingPluginEntity()
        )
        dao.deleteAllExecuteRecord()
        assertNull(dao.getPluginExecuteStatusByPluginID("p").first())
    }

    @Test
    fun notificationPreferenceRoundTripsNullsAndUpdates() = runBlocking {
        val dao = db.notificationPreferenceDao()
        assertNull(dao.getOneNotificationPreference())
        val saved = NotificationPreferenceEntity(apiKey = "key", notificationTitle = null, selfBuiltServer = null, criticalWarning = false)
        dao.insertOneNotificationPreference(saved)
        assertEquals(saved, dao.getOneNotificationPreference())
        dao.updateOneNotificationPreference("key2", "Title", "https://bark.example", true)
        assertEquals(saved.copy(apiKey = "key2", notificationTitle = "Title", selfBuiltServer = "https://bark.example", criticalWarning = true), dao.getOneNotificationPreference())
    }
}

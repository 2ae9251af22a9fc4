/*
 * Builds the app database through its Hilt provider, stores one environment row whose library-path
 * list and variable map hold awkward values, and reads it back through the enabled-environment
 * query. The test passes only if both collections come back equal, which checks the single-column
 * encoding and decoding of each.
 */
package com.raltenex.rootless_store.data.database

import com.raltenex.rootless_store.data.di.DataBaseHiltModule
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoEntity
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The v4 database's type converter: an environment's library paths and variables as stored in one column each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootlessStoreDatabaseTest {
    @Test
    fun libraryPathsWithCommasAndQuotesAndEmptyVariablesReadBackUnchanged() = runBlocking {
        val db = DataBaseHiltModule.provideRootlessStoreDataBase(RuntimeEnvironment.getApplication())
        // The second path holds a comma and double quotes, so an encoding that split on commas or
        // broke on quotes would return a different list.
        val paths = listOf("/data/lib", "lib, with \"quotes\"")
        // EMPTY maps to an empty string, so a blank value must come back as an empty string and
        // not go missing from the map.
        val env = mapOf("PATH" to "/bin:/usr/bin", "EMPTY" to "")
        db.environmentInfoDao().insertOneEnvironmentInfo(
            EnvironmentInfoEntity(
                "env", "3", "Env", "env.pkg", null, "a", "d", true,
                HosterOverallStatus.ROOTD, PluginState.Great, PluginSource.Official, "start", paths, env
            )
        )
        // first() takes the flow's current emission and single() fails unless exactly one enabled
        // row exists, so this inserted row is the one compared.
        val read = db.environmentInfoDao().getEnabledEnvironment().first().single()
        // The database is closed before the assertions, so a failing assertion cannot leave it
        // open.
        db.close()
        assertEquals(paths, read.ldLibraryPath)
        assertEquals(env, read.env)
    }
}

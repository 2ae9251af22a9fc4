/*
 * Persists one execution record per plugin ID in the PluginExecuteStatusEntry table, holding its
 * run state, process ID and host context, and reads those records back. Enum fields are stored as
 * text through the private converter pairs at the bottom, so every write and read goes through
 * matching to-string and from-string mappings. Writes run in a writable transaction through
 * performSuspending, and one-shot reads run read-only outside a transaction. Status lookups are
 * exposed as a Flow that re-queries whenever the table changes, so writes made through the other
 * methods reach its collectors.
 */
package com.raltenex.rootless_store.data.execute.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
class PluginExecuteStatusDAO_Impl(
    private val __db: RoomDatabase,
) : PluginExecuteStatusDAO {
    /**
     * Reused for every insert; the OR REPLACE clause makes a write that conflicts with an existing
     * unique key replace the old row instead of failing.
     */
    private val __insertAdapterOfPluginExecuteStatusEntry: EntityInsertAdapter<PluginExecuteStatusEntry> =
        object : EntityInsertAdapter<PluginExecuteStatusEntry>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `PluginExecuteStatusEntry` (`pluginID`,`executeStatus`,`executePID`,`executeContext`) VALUES (?,?,?,?)"

            // Bind positions are 1-based and follow the column list in the query; both enums are
            // written as their constant names, and the Int PID is widened to Long.
            override fun bind(statement: SQLiteStatement, entity: PluginExecuteStatusEntry) {
                statement.bindText(1, entity.pluginID)
                statement.bindText(2, pluginStateToString(entity.executeStatus))
                statement.bindLong(3, entity.executePID.toLong())
                statement.bindText(4, hosterStatusToString(entity.executeContext))
            }
        }

    /**
     * Runs inside a write transaction, so a failed insert leaves the table unchanged.
     */
    override suspend fun insertOnePluginExecuteStatus(pluginExecuteStatusEntry: PluginExecuteStatusEntry) = performSuspending(__db, isReadOnly = false, inTransaction = true) { _connection ->
        __insertAdapterOfPluginExecuteStatusEntry.insert(_connection, pluginExecuteStatusEntry)
    }

    /**
     * The flow is tied to the whole table, so a write to any plugin's row re-runs this query and
     * emits again, possibly the same value.
     */
    override fun getPluginExecuteStatusByPluginID(pluginID: String): Flow<PluginState?> {
        val _sql = "SELECT executeStatus FROM PluginExecuteStatusEntry WHERE pluginID = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("PluginExecuteStatusEntry")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, pluginID)
                // No matching row makes step return false, so an unknown plugin ID emits null
                // rather than failing.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        null
                    } else {
                        // Text that matches none of the known state names throws from the
                        // converter and fails the flow.
                        stringToPluginState(_stmt.getText(0))
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * One-shot read, unlike the status Flow; it returns null when no row exists for the ID.
     */
    override suspend fun getPluginExecutePIDByPluginID(pluginID: String): Int? {
        val _sql = "SELECT executePID FROM PluginExecuteStatusEntry WHERE pluginID = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, pluginID)
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        null
                    } else {
                        // The PID was written as a widened Int, so narrowing it back round-trips,
                        // for example 4321L reads back as 4321.
                        _stmt.getLong(0).toInt()
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns every row whatever its executeStatus, including Stop; an empty table yields an empty
     * list.
     */
    override suspend fun getAllExecutingPluginEntity(): List<PluginExecuteStatusEntry> {
        val _sql = "SELECT * FROM PluginExecuteStatusEntry"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfPluginID = getColumnIndexOrThrow(_stmt, "pluginID")
                val _columnIndexOfExecuteStatus = getColumnIndexOrThrow(_stmt, "executeStatus")
                val _columnIndexOfExecutePID = getColumnIndexOrThrow(_stmt, "executePID")
                val _columnIndexOfExecuteContext = getColumnIndexOrThrow(_stmt, "executeContext")
                buildList {
                    while (_stmt.step()) {
                        val _item: PluginExecuteStatusEntry
                        val _tmpPluginID: String
                        _tmpPluginID = _stmt.getText(_columnIndexOfPluginID)
                        val _tmpExecuteStatus: PluginState
                        // One row with unrecognised status or context text throws and discards the
                        // whole list.
                        _tmpExecuteStatus = stringToPluginState(_stmt.getText(_columnIndexOfExecuteStatus))
                        val _tmpExecutePID: Int
                        _tmpExecutePID = _stmt.getLong(_columnIndexOfExecutePID).toInt()
                        val _tmpExecuteContext: HosterOverallStatus
                        _tmpExecuteContext = stringToHosterStatus(_stmt.getText(_columnIndexOfExecuteContext))
                        _item = PluginExecuteStatusEntry(_tmpPluginID,_tmpExecuteStatus,_tmpExecutePID,_tmpExecuteContext,)
                        add(_item)
                    }
                }
            }
        }
    }

    /**
     * Changes only executeStatus and leaves PID and context as they are; if no row has this ID,
     * nothing is inserted.
     */
    override suspend fun updatePluginExecuteStatusByPluginID(
        pluginID: String,
        executeStatus: PluginState,
    ) {
        val _sql = "UPDATE PluginExecuteStatusEntry SET executeStatus = ? WHERE pluginID = ?"
        return performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                val _tmp: String = pluginStateToString(executeStatus)
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindText(_argIndex, pluginID)
                _stmt.step()
            }
        }
    }

    /**
     * Deleting an ID with no row is a no-op; observers of the status Flow for that ID then receive
     * null.
     */
    override suspend fun deleteExecuteRecordByPluginID(pluginID: String) {
        val _sql = "DELETE FROM PluginExecuteStatusEntry WHERE pluginID = ?"
        return performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, pluginID)
                _stmt.step()
            }
        }
    }

    /**
     * Empties the table in one statement, so every status Flow re-runs and emits null.
     */
    override suspend fun deleteAllExecuteRecord() {
        val _sql = "DELETE FROM PluginExecuteStatusEntry"
        return performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * These names are the stored form and must stay identical to the strings in the reverse
     * mappings below, or existing rows stop decoding.
     */
    private fun pluginStateToString(_value: PluginState): String = when (_value) {
        PluginState.Great -> "Great"
        PluginState.PermissionProblems -> "PermissionProblems"
        PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
        PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
        PluginState.Stop -> "Stop"
    }

    private fun hosterStatusToString(_value: HosterOverallStatus): String = when (_value) {
        HosterOverallStatus.LIMITED -> "LIMITED"
        HosterOverallStatus.PERMISSIVE -> "PERMISSIVE"
        HosterOverallStatus.ADB -> "ADB"
        HosterOverallStatus.ROOTD -> "ROOTD"
    }

    /**
     * Inverse of pluginStateToString; any other text, including one whose letter case differs,
     * throws IllegalArgumentException.
     */
    private fun stringToPluginState(_value: String): PluginState = when (_value) {
        "Great" -> PluginState.Great
        "PermissionProblems" -> PluginState.PermissionProblems
        "RootlessStoreRuntimeProblems" -> PluginState.RootlessStoreRuntimeProblems
        "PluginRuntimeProblems" -> PluginState.PluginRuntimeProblems
        "Stop" -> PluginState.Stop
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Inverse of hosterStatusToString, with the same exact-match rule and the same exception for
     * unknown text.
     */
    private fun stringToHosterStatus(_value: String): HosterOverallStatus = when (_value) {
        "LIMITED" -> HosterOverallStatus.LIMITED
        "PERMISSIVE" -> HosterOverallStatus.PERMISSIVE
        "ADB" -> HosterOverallStatus.ADB
        "ROOTD" -> HosterOverallStatus.ROOTD
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Reports that this DAO needs no external type converters, since its enum mapping is done by
     * the private functions above.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

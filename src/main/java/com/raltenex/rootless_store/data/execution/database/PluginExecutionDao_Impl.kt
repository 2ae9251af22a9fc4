/*
 * Stores, reads and watches plugin execution records in the PluginExecuteStatusEntry table,
 * mapping each PluginExecutionEntity to a row whose state and context columns hold enum constant
 * names as text. Writes run through performSuspending as non-read-only transactions, while the PID
 * lookup and the full listing run read-only outside a transaction. The state lookup instead
 * returns a Flow built by createFlow, which reruns its query when the table changes. Enums pass
 * through the private enumToString helpers on the way in and the stringToEnum helpers on the way
 * out, and each query prepares its statement and closes it in a finally block.
 */
package com.raltenex.rootless_store.data.execution.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ConvertToStringTemplate", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class PluginExecutionDao_Impl(
  __db: RoomDatabase,
) : PluginExecutionDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertPluginExecution call.
   */
  private val __insertAdapterOfPluginExecutionEntity: EntityInsertAdapter<PluginExecutionEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPluginExecutionEntity = object : EntityInsertAdapter<PluginExecutionEntity>() {
      // OR REPLACE means a row that collides on a unique or primary key is deleted and replaced
      // instead of making the insert fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PluginExecuteStatusEntry` (`pluginID`,`executeStatus`,`executePID`,`executeContext`) VALUES (?,?,?,?)"

      // Bind indexes are 1-based and follow the column order in createQuery; a PID such as 1234 is
      // widened to 1234L for the integer column.
      protected override fun bind(statement: SQLiteStatement, entity: PluginExecutionEntity) {
        statement.bindText(1, entity.pluginId)
        statement.bindText(2, __PluginState_enumToString(entity.executionState))
        statement.bindLong(3, entity.executionPid.toLong())
        statement.bindText(4, __ExecutionContext_enumToString(entity.executionContext))
      }
    }
  }

  /**
   * The two flags are isReadOnly = false and inTransaction = true, so the insert runs as a write
   * inside a transaction.
   */
  public override suspend fun insertPluginExecution(pluginExecutionEntity: PluginExecutionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPluginExecutionEntity.insert(_connection, pluginExecutionEntity)
  }

  /**
   * The Flow reruns this query whenever PluginExecuteStatusEntry is invalidated, including by
   * writes to rows of other plugins. It emits null when no row matches.
   */
  public override fun observePluginExecutionStateByPluginId(pluginId: String): Flow<PluginState?> = createFlow(__db, false, arrayOf("PluginExecuteStatusEntry")) { _connection ->
    val _sql: String = "SELECT executeStatus FROM PluginExecuteStatusEntry WHERE pluginID = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginId)
      // step() returns false when no row matches, which leaves the result null.
      val _result: PluginState?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        // A NULL column is passed on as null and never reaches __PluginState_stringToEnum, which
        // would throw on text it doesn't recognise.
        _result = if (_tmp == null) {
          null
        } else {
          __PluginState_stringToEnum(_tmp)
        }
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only and outside a transaction. It returns null both when no row exists and when the
   * stored PID is NULL.
   */
  public override suspend fun findPluginExecutionPidByPluginId(pluginId: String): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT executePID FROM PluginExecuteStatusEntry WHERE pluginID = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginId)
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          // The stored 64-bit value is truncated to Int, so 4294967297 would come back as 1.
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun listPluginExecutions(): List<PluginExecutionEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PluginExecuteStatusEntry"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name, and a missing
      // column throws before any row is read.
      val _columnIndexOfPluginId: Int = getColumnIndexOrThrow(_stmt, "pluginID")
      val _columnIndexOfExecutionState: Int = getColumnIndexOrThrow(_stmt, "executeStatus")
      val _columnIndexOfExecutionPid: Int = getColumnIndexOrThrow(_stmt, "executePID")
      val _columnIndexOfExecutionContext: Int = getColumnIndexOrThrow(_stmt, "executeContext")
      val _result: MutableList<PluginExecutionEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: PluginExecutionEntity
        val _tmpPluginId: String
        _tmpPluginId = _stmt.getText(_columnIndexOfPluginId)
        val _tmpExecutionState: PluginState
        // Unlike the single-column reads there are no NULL checks here, and one unrecognised enum
        // text throws IllegalArgumentException, failing the whole list.
        _tmpExecutionState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfExecutionState))
        val _tmpExecutionPid: Int
        _tmpExecutionPid = _stmt.getLong(_columnIndexOfExecutionPid).toInt()
        val _tmpExecutionContext: ExecutionContext
        _tmpExecutionContext = __ExecutionContext_stringToEnum(_stmt.getText(_columnIndexOfExecutionContext))
        _item = PluginExecutionEntity(_tmpPluginId,_tmpExecutionState,_tmpExecutionPid,_tmpExecutionContext)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * When no row has this pluginId the update changes zero rows and returns normally; it never
   * inserts a row.
   */
  public override suspend fun updatePluginExecutionStateByPluginId(pluginId: String, executionState: PluginState): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE PluginExecuteStatusEntry SET executeStatus = ? WHERE pluginID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __PluginState_enumToString(executionState))
      _argIndex = 2
      _stmt.bindText(_argIndex, pluginId)
      // One step executes the statement, and the number of changed rows is not checked.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an absent pluginId is a silent no-op.
   */
  public override suspend fun deletePluginExecutionByPluginId(pluginId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PluginExecuteStatusEntry WHERE pluginID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears every row, so any Flow from observePluginExecutionStateByPluginId then emits null.
   */
  public override suspend fun deleteAllPluginExecutions(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PluginExecuteStatusEntry"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * These texts must match __PluginState_stringToEnum exactly, since rows are read back through
   * it. A new PluginState constant needs a case in both helpers.
   */
  private fun __PluginState_enumToString(_value: PluginState): String = when (_value) {
    PluginState.Great -> "Great"
    PluginState.PermissionProblems -> "PermissionProblems"
    PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
    PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
    PluginState.Stop -> "Stop"
  }

  /**
   * Must stay in step with __ExecutionContext_stringToEnum, for the same reason.
   */
  private fun __ExecutionContext_enumToString(_value: ExecutionContext): String = when (_value) {
    ExecutionContext.LIMITED -> "LIMITED"
    ExecutionContext.PERMISSIVE -> "PERMISSIVE"
    ExecutionContext.ADB -> "ADB"
    ExecutionContext.ROOTD -> "ROOTD"
  }

  /**
   * Any text outside the five known names throws rather than falling back to a default.
   */
  private fun __PluginState_stringToEnum(_value: String): PluginState = when (_value) {
    "Great" -> PluginState.Great
    "PermissionProblems" -> PluginState.PermissionProblems
    "PluginRuntimeProblems" -> PluginState.PluginRuntimeProblems
    "RootlessStoreRuntimeProblems" -> PluginState.RootlessStoreRuntimeProblems
    "Stop" -> PluginState.Stop
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Any text outside the four known names throws IllegalArgumentException.
   */
  private fun __ExecutionContext_stringToEnum(_value: String): ExecutionContext = when (_value) {
    "LIMITED" -> ExecutionContext.LIMITED
    "PERMISSIVE" -> ExecutionContext.PERMISSIVE
    "ADB" -> ExecutionContext.ADB
    "ROOTD" -> ExecutionContext.ROOTD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because the enum conversions are handled by the private helpers in
     * this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

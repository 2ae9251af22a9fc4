/*
 * Implements EnvironmentStatusDao over a Room database, keeping one row per environment in the
 * environmentStatus table with its enabled flag, state and origin. Writes go through
 * performSuspending as transactional writes, one-shot reads go through performSuspending as
 * read-only work, and the observe methods use createFlow, which re-runs its query whenever the
 * environmentStatus table changes. Every query prepares a statement, binds arguments starting at
 * index 1, finds columns by name and closes the statement in a finally block. Enums are stored as
 * their constant names through the private converter pairs, so each enumToString and its
 * stringToEnum must stay in step.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.domain.plugin.model.PluginOrigin
import com.raltenex.rootless_store.domain.plugin.model.PluginState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class EnvironmentStatusDao_Impl(
  __db: RoomDatabase,
) : EnvironmentStatusDao {
  /**
   * The database every statement runs against; it is assigned once in init and shared by all
   * methods.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, rather than preparing a new adapter per call.
   */
  private val __insertAdapterOfEnvironmentStatusEntity: EntityInsertAdapter<EnvironmentStatusEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnvironmentStatusEntity = object : EntityInsertAdapter<EnvironmentStatusEntity>() {
      // INSERT OR REPLACE makes a second insert with an existing environmentID overwrite that row
      // instead of failing, so insertEnvironmentStatus acts as an upsert. The four placeholders
      // must match the bind positions 1 to 4 below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `environmentStatus` (`environmentID`,`enabled`,`state`,`origin`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnvironmentStatusEntity) {
        statement.bindText(1, entity.environmentId)
        // Booleans are stored as integers, true as 1 and false as 0, which the enabled = 1 filters
        // in the queries below depend on.
        val _tmp: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String = __PluginState_enumToString(entity.state)
        statement.bindText(3, _tmp_1)
        val _tmp_2: String = __PluginOrigin_enumToString(entity.origin)
        statement.bindText(4, _tmp_2)
      }
    }
  }

  /**
   * The flags ask for a write that is not read-only and runs inside a transaction, so the insert
   * either fully applies or not at all.
   */
  public override suspend fun insertEnvironmentStatus(environmentStatusEntity: EnvironmentStatusEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEnvironmentStatusEntity.insert(_connection, environmentStatusEntity)
  }

  public override suspend fun findEnvironmentStatusById(environmentId: String): EnvironmentStatusEntity? {
    val _sql: String = "SELECT * FROM environmentStatus WHERE environmentID = ? LIMIT 1"
    // Runs as read-only work outside a transaction, since the query only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, environmentId)
        // Columns are located by name, so the column order of SELECT * does not matter; a renamed
        // or missing column throws here before any row is read.
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _result: EnvironmentStatusEntity?
        if (_stmt.step()) {
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpIsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          // Any nonzero stored value reads as true, so a stored 2 gives true and only 0 gives
          // false.
          _tmpIsEnabled = _tmp != 0
          val _tmpState: PluginState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          // Text that matches no PluginState name throws IllegalArgumentException, which fails the
          // whole read rather than skipping the row.
          _tmpState = __PluginState_stringToEnum(_tmp_1)
          val _tmpOrigin: PluginOrigin
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfOrigin)
          _tmpOrigin = __PluginOrigin_stringToEnum(_tmp_2)
          _result = EnvironmentStatusEntity(
            environmentId = _tmpEnvironmentId,
            isEnabled = _tmpIsEnabled,
            state = _tmpState,
            origin = _tmpOrigin,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or enum
        // conversion throws.
        _stmt.close()
      }
    }
  }

  public override fun observeEnvironmentStatusById(environmentId: String): Flow<EnvironmentStatusEntity?> {
    val _sql: String = "SELECT * FROM environmentStatus WHERE environmentID = ? LIMIT 1"
    // createFlow runs this block once at collection and again each time the environmentStatus
    // table is invalidated, such as after an insert, update or delete, emitting null while the row
    // is absent.
    return createFlow(__db, false, arrayOf("environmentStatus")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, environmentId)
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _result: EnvironmentStatusEntity?
        if (_stmt.step()) {
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpIsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp != 0
          val _tmpState: PluginState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __PluginState_stringToEnum(_tmp_1)
          val _tmpOrigin: PluginOrigin
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfOrigin)
          _tmpOrigin = __PluginOrigin_stringToEnum(_tmp_2)
          _result = EnvironmentStatusEntity(
            environmentId = _tmpEnvironmentId,
            isEnabled = _tmpIsEnabled,
            state = _tmpState,
            origin = _tmpOrigin,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the whole table as a list, empty when there are no rows; with no ORDER BY, the row order
   * is not fixed.
   */
  public override fun observeEnvironmentStatuses(): Flow<List<EnvironmentStatusEntity>> {
    val _sql: String = "SELECT * FROM environmentStatus"
    return createFlow(__db, false, arrayOf("environmentStatus")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _result: MutableList<EnvironmentStatusEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last, so the loop adds one
        // entity per stored row.
        while (_stmt.step()) {
          val _item: EnvironmentStatusEntity
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpIsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp != 0
          val _tmpState: PluginState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __PluginState_stringToEnum(_tmp_1)
          val _tmpOrigin: PluginOrigin
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfOrigin)
          _tmpOrigin = __PluginOrigin_stringToEnum(_tmp_2)
          _item = EnvironmentStatusEntity(
            environmentId = _tmpEnvironmentId,
            isEnabled = _tmpIsEnabled,
            state = _tmpState,
            origin = _tmpOrigin,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeEnabledEnvironmentStatuses(): Flow<List<EnvironmentStatusEntity>> {
    // Only rows whose enabled column equals exactly 1 match, the value the insert and update code
    // writes for true.
    val _sql: String = "SELECT * FROM environmentStatus WHERE enabled = 1"
    return createFlow(__db, false, arrayOf("environmentStatus")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _result: MutableList<EnvironmentStatusEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EnvironmentStatusEntity
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpIsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp != 0
          val _tmpState: PluginState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfState)
          _tmpState = __PluginState_stringToEnum(_tmp_1)
          val _tmpOrigin: PluginOrigin
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfOrigin)
          _tmpOrigin = __PluginOrigin_stringToEnum(_tmp_2)
          _item = EnvironmentStatusEntity(
            environmentId = _tmpEnvironmentId,
            isEnabled = _tmpIsEnabled,
            state = _tmpState,
            origin = _tmpOrigin,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the count once rather than observing it, for example 3 when three rows hold enabled = 1.
   */
  public override suspend fun getEnabledEnvironmentCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM environmentStatus WHERE enabled = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so the else branch returning 0 only guards the empty
        // step case.
        if (_stmt.step()) {
          val _tmp: Int
          // The count sits in column 0, the only column of the result.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * When no row has this environmentID the UPDATE changes nothing and raises no error; it never
   * creates the row, so insertEnvironmentStatus must run first.
   */
  public override suspend fun updateEnvironmentEnabled(environmentId: String, isEnabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE environmentStatus SET enabled = ? WHERE environmentID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isEnabled) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Index 2 matches the second placeholder, environmentID, after the enabled value bound at
      // index 1.
      _argIndex = 2
      _stmt.bindText(_argIndex, environmentId)
      // A single step executes the statement; it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an environmentID that has no row is a silent no-op.
   */
  public override suspend fun deleteEnvironmentStatusById(environmentId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM environmentStatus WHERE environmentID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, environmentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each state is written as its constant name; the when has no else, so adding a PluginState
   * constant stops compilation until a branch is added here and in __PluginState_stringToEnum.
   */
  private fun __PluginState_enumToString(_value: PluginState): String = when (_value) {
    PluginState.Great -> "Great"
    PluginState.PermissionProblems -> "PermissionProblems"
    PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
    PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
    PluginState.Stop -> "Stop"
  }

  /**
   * Writes origins by name; these strings must equal those accepted by __PluginOrigin_stringToEnum
   * or stored rows become unreadable.
   */
  private fun __PluginOrigin_enumToString(_value: PluginOrigin): String = when (_value) {
    PluginOrigin.Official -> "Official"
    PluginOrigin.Third -> "Third"
    PluginOrigin.Local -> "Local"
  }

  /**
   * Matching is exact and case-sensitive, so a stored "great" throws rather than mapping to Great.
   */
  private fun __PluginState_stringToEnum(_value: String): PluginState = when (_value) {
    "Great" -> PluginState.Great
    "PermissionProblems" -> PluginState.PermissionProblems
    "PluginRuntimeProblems" -> PluginState.PluginRuntimeProblems
    "RootlessStoreRuntimeProblems" -> PluginState.RootlessStoreRuntimeProblems
    "Stop" -> PluginState.Stop
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  /**
   * Reverse of __PluginOrigin_enumToString; any other stored text throws IllegalArgumentException.
   */
  private fun __PluginOrigin_stringToEnum(_value: String): PluginOrigin = when (_value) {
    "Local" -> PluginOrigin.Local
    "Official" -> PluginOrigin.Official
    "Third" -> PluginOrigin.Third
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
  }

  public companion object {
    /**
     * Returns an empty list because both enums are converted by the private functions above rather
     * than by separate converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

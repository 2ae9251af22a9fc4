/*
 * Stores environment records in the environmentInfo SQLite table and reads them back as
 * environment manifests, using Room's connection and statement helpers. Writes go through two
 * adapters: an insert adapter that binds all fourteen columns in a fixed order, and a delete
 * adapter keyed on environmentID. Both run inside a write transaction via performSuspending. Each
 * read prepares a statement, looks up column indexes by name, steps through the rows to build
 * manifests, and closes the statement in a finally block. Enums are stored as their constant
 * names, and the list and map columns pass through one shared converter; queries that return a
 * Flow re-run whenever environmentInfo changes.
 */
package com.raltenex.rootless_store.data.plugin.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.data.database.repository.RoomConvertRepositoryImpl
import com.raltenex.rootless_store.domain.plugin.manifest.EnvironmentManifestLocal
import com.raltenex.rootless_store.domain.plugin.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implementation Of [EnvironmentInfoDAO].
 *
 * @see [EnvironmentInfoDAO] Declaration.
 */
public class EnvironmentInfoDAO_Impl(
  private val __db: RoomDatabase
) : EnvironmentInfoDAO {
  /**
   * Shared by the insert binder and every read path. The text that fromStringList and
   * fromStringMap produce must be accepted by toStringList and toStringMap, or rows written here
   * cannot be read back.
   */
  private val roomConvertRepositoryImpl: RoomConvertRepositoryImpl = RoomConvertRepositoryImpl()

  /**
   * Binds every column of an EnvironmentInfoEntity for insertOneEnvironmentInfo. The column list
   * in createQuery and the bind indexes in bind must stay in the same order.
   */
  private val insertAdapterOfEnvironmentInfoEntity: EntityInsertAdapter<EnvironmentInfoEntity> =
      object : EntityInsertAdapter<EnvironmentInfoEntity>() {
    // OR REPLACE means an insert that collides with an existing row on a unique key, such as the
    // same environmentID, replaces that row instead of failing. The fourteen placeholders map
    // one-to-one onto the fourteen listed columns.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `environmentInfo` (`environmentID`,`installedVersion`,`environmentRenderingName`,`environmentPackageName`,`iconURI`,`author`,`environmentDescription`,`enabled`,`requiredEnvironment`,`state`,`source`,`entryPoint`,`ldLibraryPath`,`env`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes are 1-based, so environmentID goes to 1 and env goes to 14. Adding a
    // column means adding it to the query and shifting nothing else only if it is appended last.
    protected override fun bind(statement: SQLiteStatement, entity: EnvironmentInfoEntity) {
      statement.bindText(1, entity.environmentID)
      statement.bindText(2, entity.installedVersion)
      statement.bindText(3, entity.environmentRenderingName)
      statement.bindText(4, entity.environmentPackageName)
      // iconURI is the only field bound with a NULL branch. Every other text field is bound
      // directly, and the readers likewise check isNull only for iconURI.
      val _tmpIconURI: String? = entity.iconURI
      if (_tmpIconURI == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpIconURI)
      }
      statement.bindText(6, entity.author)
      statement.bindText(7, entity.environmentDescription)
      // The flag is stored as 1 or 0, which matches the enabled = 1 filters in
      // getEnabledEnvironmentCount and getEnabledEnvironment.
      val _tmp: Int = if (entity.enabled) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      // Enums are written as their constant names. Renaming a constant leaves older rows holding a
      // name that the matching stringToEnum mapper rejects with an IllegalArgumentException.
      statement.bindText(9, __hosterOverallStatus_enumToString(entity.requiredEnvironment))
      statement.bindText(10, __pluginState_enumToString(entity.state))
      statement.bindText(11, __pluginSource_enumToString(entity.source))
      statement.bindText(12, entity.entryPoint)
      // The library path list and the env map are stored as single text columns produced by the
      // shared converter.
      val _tmp_1: String = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.fromStringList(entity.ldLibraryPath)
      statement.bindText(13, _tmp_1)
      val _tmp_2: String = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.fromStringMap(entity.env)
      statement.bindText(14, _tmp_2)
    }
  }

  /**
   * Deletes by key only. The other fields of the passed entity play no part in which row is
   * removed.
   */
  private val deleteAdapterOfEnvironmentInfoEntity:
      EntityDeleteOrUpdateAdapter<EnvironmentInfoEntity> =
      object : EntityDeleteOrUpdateAdapter<EnvironmentInfoEntity>() {
    protected override fun createQuery(): String =
        "DELETE FROM `environmentInfo` WHERE `environmentID` = ?"

    // Only environmentID is bound, so any entity carrying the right ID deletes that row even if
    // its other fields are stale.
    protected override fun bind(statement: SQLiteStatement, entity: EnvironmentInfoEntity) {
      statement.bindText(1, entity.environmentID)
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction. An entity whose environmentID already
   * exists overwrites the old row instead of throwing.
   */
  public override suspend fun insertOneEnvironmentInfo(environmentInfoEntity: EnvironmentInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfEnvironmentInfoEntity.insert(_connection, environmentInfoEntity)
  }

  /**
   * Deleting an ID that has no row leaves the table unchanged and does not throw; the affected-row
   * count from handle is discarded.
   */
  public override suspend fun deleteOneEnvironmentInfo(environmentInfoEntity: EnvironmentInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAdapterOfEnvironmentInfoEntity.handle(_connection, environmentInfoEntity)
  }

  /**
   * Returns null when no row matches. Only eleven columns are read, leaving out enabled, state and
   * source, because EnvironmentManifestLocal is built without them.
   */
  public override suspend fun getOneEntireEnvironmentInfoByEnvironmentID(environmentID: String): EnvironmentManifestLocal? {
    val _sql: String = "SELECT * FROM environmentInfo WHERE environmentID = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The ID is the query's only placeholder, so it is bound at index 1.
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, environmentID)
        // Each index is resolved by column name once, before stepping. A missing column throws
        // here, before any row is read.
        val _columnIndexOfEnvironmentID: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfEnvironmentRenderingName: Int = getColumnIndexOrThrow(_stmt, "environmentRenderingName")
        val _columnIndexOfEnvironmentPackageName: Int = getColumnIndexOrThrow(_stmt, "environmentPackageName")
        val _columnIndexOfIconURI: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfEnvironmentDescription: Int = getColumnIndexOrThrow(_stmt, "environmentDescription")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfLdLibraryPath: Int = getColumnIndexOrThrow(_stmt, "ldLibraryPath")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        // Stays null unless step() finds a row, and LIMIT 1 means at most one row is mapped.
        val _result: EnvironmentManifestLocal?
        if (_stmt.step()) {
          val _tmpEnvironmentID: String
          _tmpEnvironmentID = _stmt.getText(_columnIndexOfEnvironmentID)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpEnvironmentRenderingName: String
          _tmpEnvironmentRenderingName = _stmt.getText(_columnIndexOfEnvironmentRenderingName)
          val _tmpEnvironmentPackageName: String
          _tmpEnvironmentPackageName = _stmt.getText(_columnIndexOfEnvironmentPackageName)
          // The NULL check must come before reading the text, because this column may legitimately
          // hold NULL.
          val _tmpIconURI: String?
          if (_stmt.isNull(_columnIndexOfIconURI)) {
            _tmpIconURI = null
          } else {
            _tmpIconURI = _stmt.getText(_columnIndexOfIconURI)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpEnvironmentDescription: String
          _tmpEnvironmentDescription = _stmt.getText(_columnIndexOfEnvironmentDescription)
          val _tmpRequiredEnvironment: HosterOverallStatus
          // Throws IllegalArgumentException if the stored name matches none of the four
          // HosterOverallStatus constants.
          _tmpRequiredEnvironment = __hosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpLdLibraryPath: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLdLibraryPath)
          // Rebuilds the list from its stored text using the same converter the insert adapter
          // used to write it.
          _tmpLdLibraryPath = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringList(_tmp)
          val _tmpEnv: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfEnv)
          _tmpEnv = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringMap(_tmp_1)
          _result = EnvironmentManifestLocal(
            installedVersion = _tmpInstalledVersion,
            environmentRenderingName = _tmpEnvironmentRenderingName,
            environmentPackageName = _tmpEnvironmentPackageName,
            environmentID = _tmpEnvironmentID,
            iconURI = _tmpIconURI,
            author = _tmpAuthor,
            environmentDescription = _tmpEnvironmentDescription,
            requiredEnvironment = _tmpRequiredEnvironment,
            entryPoint = _tmpEntryPoint,
            ldLibraryPath = _tmpLdLibraryPath,
            env = _tmpEnv,
          )
        } else {
          _result = null
        }
        // Returns from the performSuspending lambda rather than from the enclosing function,
        // carrying the manifest or null.
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when column lookup or enum parsing
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the full table as manifests, including the enabled flag, state and source, and emits
   * again after each change to environmentInfo.
   */
  public override fun getEntireEnvironmentManifest(): Flow<List<EnvironmentManifestRoom>> {
    val _sql: String = "SELECT * FROM environmentInfo"
    // The second argument is false, so the query does not run in a transaction. The array names
    // the table whose invalidation triggers a fresh query and emission.
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnvironmentID: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfEnvironmentRenderingName: Int = getColumnIndexOrThrow(_stmt, "environmentRenderingName")
        val _columnIndexOfEnvironmentPackageName: Int = getColumnIndexOrThrow(_stmt, "environmentPackageName")
        val _columnIndexOfIconURI: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfEnvironmentDescription: Int = getColumnIndexOrThrow(_stmt, "environmentDescription")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfLdLibraryPath: Int = getColumnIndexOrThrow(_stmt, "ldLibraryPath")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        // An empty table produces an empty list, not null.
        val _result: MutableList<EnvironmentManifestRoom> = mutableListOf()
        while (_stmt.step()) {
          val _item: EnvironmentManifestRoom
          val _tmpEnvironmentID: String
          _tmpEnvironmentID = _stmt.getText(_columnIndexOfEnvironmentID)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpEnvironmentRenderingName: String
          _tmpEnvironmentRenderingName = _stmt.getText(_columnIndexOfEnvironmentRenderingName)
          val _tmpEnvironmentPackageName: String
          _tmpEnvironmentPackageName = _stmt.getText(_columnIndexOfEnvironmentPackageName)
          val _tmpIconURI: String?
          if (_stmt.isNull(_columnIndexOfIconURI)) {
            _tmpIconURI = null
          } else {
            _tmpIconURI = _stmt.getText(_columnIndexOfIconURI)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpEnvironmentDescription: String
          _tmpEnvironmentDescription = _stmt.getText(_columnIndexOfEnvironmentDescription)
          val _tmpEnabled: Boolean
          val _tmp: Int
          // Any nonzero value reads as true; the insert adapter only ever writes 1 or 0.
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          _tmpRequiredEnvironment = __hosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __pluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __pluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpLdLibraryPath: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLdLibraryPath)
          _tmpLdLibraryPath = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringList(_tmp_1)
          val _tmpEnv: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEnv)
          _tmpEnv = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringMap(_tmp_2)
          // Arguments are positional here, so their order must match the EnvironmentManifestRoom
          // constructor exactly. getEnabledEnvironment builds the same object with named
          // arguments.
          _item = EnvironmentManifestRoom(_tmpEnabled,_tmpState,_tmpSource,_tmpInstalledVersion,_tmpEnvironmentRenderingName,_tmpEnvironmentPackageName,_tmpEnvironmentID,_tmpIconURI,_tmpAuthor,_tmpEnvironmentDescription,_tmpRequiredEnvironment,_tmpEntryPoint,_tmpLdLibraryPath,_tmpEnv)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row count and re-emits it whenever environmentInfo changes.
   */
  public override fun getEnvironmentInfoCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM environmentInfo"
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so the 0 branch is only a fallback if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is the only result column, so it is read by position 0 rather than by name.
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
   * Performs a one-time read-only count with the same query as getEnvironmentInfoCount, but
   * returns a single value instead of a stream.
   */
  public override suspend fun getTotalEnvironmentCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM environmentInfo"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
   * Counts only rows whose enabled column is exactly 1. With the 1/0 encoding from the insert
   * adapter and updateEnabled, this equals the number of enabled environments.
   */
  public override suspend fun getEnabledEnvironmentCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM environmentInfo WHERE enabled = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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
   * Re-runs after any change to environmentInfo, including changes to disabled rows, so a
   * subscriber may receive an identical list again.
   */
  public override fun getEnabledEnvironment(): Flow<List<EnvironmentManifestRoom>> {
    val _sql: String = "SELECT * FROM environmentInfo WHERE enabled = 1"
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnvironmentID: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfEnvironmentRenderingName: Int = getColumnIndexOrThrow(_stmt, "environmentRenderingName")
        val _columnIndexOfEnvironmentPackageName: Int = getColumnIndexOrThrow(_stmt, "environmentPackageName")
        val _columnIndexOfIconURI: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfEnvironmentDescription: Int = getColumnIndexOrThrow(_stmt, "environmentDescription")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfLdLibraryPath: Int = getColumnIndexOrThrow(_stmt, "ldLibraryPath")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        val _result: MutableList<EnvironmentManifestRoom> = mutableListOf()
        while (_stmt.step()) {
          val _item: EnvironmentManifestRoom
          val _tmpEnvironmentID: String
          _tmpEnvironmentID = _stmt.getText(_columnIndexOfEnvironmentID)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpEnvironmentRenderingName: String
          _tmpEnvironmentRenderingName = _stmt.getText(_columnIndexOfEnvironmentRenderingName)
          val _tmpEnvironmentPackageName: String
          _tmpEnvironmentPackageName = _stmt.getText(_columnIndexOfEnvironmentPackageName)
          val _tmpIconURI: String?
          if (_stmt.isNull(_columnIndexOfIconURI)) {
            _tmpIconURI = null
          } else {
            _tmpIconURI = _stmt.getText(_columnIndexOfIconURI)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpEnvironmentDescription: String
          _tmpEnvironmentDescription = _stmt.getText(_columnIndexOfEnvironmentDescription)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          _tmpRequiredEnvironment = __hosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __pluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __pluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpLdLibraryPath: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLdLibraryPath)
          _tmpLdLibraryPath = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringList(_tmp_1)
          val _tmpEnv: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEnv)
          _tmpEnv = this@EnvironmentInfoDAO_Impl.roomConvertRepositoryImpl.toStringMap(_tmp_2)
          _item =
              EnvironmentManifestRoom(
                enabled = _tmpEnabled,
                state = _tmpState,
                source = _tmpSource,
                installedVersion = _tmpInstalledVersion,
                environmentRenderingName = _tmpEnvironmentRenderingName,
                environmentPackageName = _tmpEnvironmentPackageName,
                environmentID = _tmpEnvironmentID,
                iconURI = _tmpIconURI,
                author = _tmpAuthor,
                environmentDescription = _tmpEnvironmentDescription,
                requiredEnvironment = _tmpRequiredEnvironment,
                entryPoint = _tmpEntryPoint,
                ldLibraryPath = _tmpLdLibraryPath,
                env = _tmpEnv,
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
   * Changes only the enabled column of the matching row. An environmentID with no row updates
   * nothing, and no error is raised.
   */
  public override suspend fun updateEnabled(environmentID: String, enabled: Boolean): Unit {
    val _sql: String = "UPDATE environmentInfo SET enabled = ? WHERE environmentID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The flag binds to placeholder 1 and the ID to placeholder 2, matching the order of SET
        // before WHERE in the SQL.
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, environmentID)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Produces the names stored in the requiredEnvironment column. The when has no else, so adding a
   * HosterOverallStatus constant forces this mapping to be extended.
   */
  private fun __hosterOverallStatus_enumToString(_value: HosterOverallStatus): String = when (_value) {
    HosterOverallStatus.LIMITED -> "LIMITED"
    HosterOverallStatus.PERMISSIVE -> "PERMISSIVE"
    HosterOverallStatus.ADB -> "ADB"
    HosterOverallStatus.ROOTD -> "ROOTD"
  }

  /**
   * Produces the names stored in the state column. Each string must match the one that
   * __pluginState_stringToEnum accepts.
   */
  private fun __pluginState_enumToString(_value: PluginState): String = when (_value) {
    PluginState.Great -> "Great"
    PluginState.PermissionProblems -> "PermissionProblems"
    PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
    PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
    PluginState.Stop -> "Stop"
  }

  /**
   * Produces the names stored in the source column for each of the three PluginSource values.
   */
  private fun __pluginSource_enumToString(_value: PluginSource): String = when (_value) {
    PluginSource.Official -> "Official"
    PluginSource.Third -> "Third"
    PluginSource.Local -> "Local"
  }

  /**
   * Inverse of __hosterOverallStatus_enumToString. Matching is exact and case-sensitive, so "adb"
   * is rejected while "ADB" maps to ADB.
   */
  private fun __hosterOverallStatus_stringToEnum(_value: String): HosterOverallStatus = when (_value) {
    "PERMISSIVE" -> HosterOverallStatus.PERMISSIVE
    "ADB" -> HosterOverallStatus.ADB
    "ROOTD" -> HosterOverallStatus.ROOTD
    "LIMITED" -> HosterOverallStatus.LIMITED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Inverse of __pluginState_enumToString. Any unrecognised name aborts the whole read with
   * IllegalArgumentException, not just the affected row.
   */
  private fun __pluginState_stringToEnum(_value: String): PluginState = when (_value) {
    "PermissionProblems" -> PluginState.PermissionProblems
    "Stop" -> PluginState.Stop
    "Great" -> PluginState.Great
    "PluginRuntimeProblems" -> PluginState.PluginRuntimeProblems
    "RootlessStoreRuntimeProblems" -> PluginState.RootlessStoreRuntimeProblems
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Inverse of __pluginSource_enumToString. An unknown name such as an empty string throws instead
   * of falling back to a default.
   */
  private fun __pluginSource_stringToEnum(_value: String): PluginSource = when (_value) {
    "Official" -> PluginSource.Official
    "Local" -> PluginSource.Local
    "Third" -> PluginSource.Third
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reports the type converters this class needs from the database. None are requested here
   * because conversion goes through the private roomConvertRepositoryImpl field.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Stores environment records in the SQLite table environmentInfo and reads them back, using the
 * Room library's connection helpers. EnvironmentInfoEntity values are written through one insert
 * adapter, and rows are read back as EnvironmentManifestRoom. Writes and one-shot reads run
 * through performSuspending. Flow-returning queries are built with createFlow, which re-runs the
 * query whenever environmentInfo is written. Enum columns are stored as constant names by the
 * private when-based mappers at the bottom. List and map columns pass through one shared
 * RoomConvertRepositoryImpl instance. Each query prepares its own statement and closes it in a
 * finally block.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.data.database.repository.RoomConvertRepositoryImpl
import com.raltenex.rootless_store.domain.environment.manifest.EnvironmentManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every read method decodes rows with the same fourteen-column mapping. Any change to the table's
 * columns must be made alike in the insert SQL, the bind indexes and each read loop.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class EnvironmentInfoDAO_Impl(
  __db: RoomDatabase,
) : EnvironmentInfoDAO {
  private val __db: RoomDatabase

  /**
   * Created once per DAO and shared by the insert adapter and every read, so text written by
   * fromStringList and fromStringMap is parsed back by toStringList and toStringMap of the same
   * class; the two directions must stay inverse.
   */
  private val __roomConvertRepositoryImpl: RoomConvertRepositoryImpl = RoomConvertRepositoryImpl()

  /**
   * Holds the INSERT OR REPLACE statement text and its bind logic; built once in init and reused
   * by insertOneEnvironmentInfo.
   */
  private val __insertAdapterOfEnvironmentInfoEntity: EntityInsertAdapter<EnvironmentInfoEntity>
  init {
    // The database must be assigned before the adapter is used, since every method passes __db to
    // performSuspending or createFlow.
    this.__db = __db
    this.__insertAdapterOfEnvironmentInfoEntity = object : EntityInsertAdapter<EnvironmentInfoEntity>() {
      // Placeholders are numbered left to right, so position n here must match bindText or
      // bindLong index n in bind below. OR REPLACE means a row that clashes on a primary or unique
      // key is removed and the new one stored instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `environmentInfo` (`environmentID`,`installedVersion`,`environmentRenderingName`,`environmentPackageName`,`iconURI`,`author`,`environmentDescription`,`enabled`,`requiredEnvironment`,`state`,`source`,`entryPoint`,`ldLibraryPath`,`env`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all fourteen columns by 1-based index. Only iconURI may be bound as SQL NULL; every
      // other value is written as text or an integer.
      protected override fun bind(statement: SQLiteStatement, entity: EnvironmentInfoEntity) {
        statement.bindText(1, entity.environmentID)
        statement.bindText(2, entity.installedVersion)
        statement.bindText(3, entity.environmentRenderingName)
        statement.bindText(4, entity.environmentPackageName)
        val _tmpIconURI: String? = entity.iconURI
        if (_tmpIconURI == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIconURI)
        }
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.environmentDescription)
        // The boolean is stored as 1 or 0, so the enabled = 1 filters further down match every row
        // written as true through this adapter.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // Enum values are stored as their constant names, for example PluginSource.Local becomes
        // "Local", and must be read back by the matching stringToEnum mapper.
        statement.bindText(9, __HosterOverallStatus_enumToString(entity.requiredEnvironment))
        statement.bindText(10, __PluginState_enumToString(entity.state))
        statement.bindText(11, __PluginSource_enumToString(entity.source))
        statement.bindText(12, entity.entryPoint)
        // Lists and maps are flattened to a single text column here; the read methods reverse this
        // with toStringList and toStringMap.
        val _tmp_1: String = __roomConvertRepositoryImpl.fromStringList(entity.ldLibraryPath)
        statement.bindText(13, _tmp_1)
        val _tmp_2: String = __roomConvertRepositoryImpl.fromStringMap(entity.env)
        statement.bindText(14, _tmp_2)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (performSuspending with read-only false,
   * transaction true); the insert adapter prepares, binds and steps the statement.
   */
  public override suspend fun insertOneEnvironmentInfo(environmentInfoEntity: EnvironmentInfoEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfEnvironmentInfoEntity.insert(_connection, environmentInfoEntity)
    }
  }

  /**
   * Returns the first row whose environmentID equals the argument, or null when none matches;
   * LIMIT 1 stops after one row even if several share the ID.
   */
  public override suspend fun getOneEntireEnvironmentInfoByEnvironmentID(environmentID: String): EnvironmentManifestRoom? {
    val _sql: String = "SELECT * FROM environmentInfo WHERE environmentID = ? LIMIT 1"
    // Runs on a read-only connection without an explicit transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Bind positions start at 1, while column indexes read later are 0-based positions in the
        // result.
        _stmt.bindText(_argIndex, environmentID)
        // Column positions are looked up by name once before stepping, so the mapping survives
        // reordering in SELECT *; a column missing from the table throws here before any row is
        // read.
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
        val _result: EnvironmentManifestRoom?
        if (_stmt.step()) {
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
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          val _tmpEnabled: Boolean
          // Any nonzero stored value counts as enabled; for example 1 gives true and 0 gives
          // false.
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          // An unrecognised stored name throws IllegalArgumentException from the mapper, which
          // aborts the whole read rather than skipping the row.
          _tmpRequiredEnvironment = __HosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __PluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLdLibraryPath)
          val _tmpLdLibraryPath: List<String>
          _tmpLdLibraryPath = __roomConvertRepositoryImpl.toStringList(_tmp_1)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEnv)
          val _tmpEnv: Map<String, String>
          _tmpEnv = __roomConvertRepositoryImpl.toStringMap(_tmp_2)
          // The constructor is positional and its order differs from the column order: enabled,
          // state, source, installedVersion, rendering name, package name, environmentID, iconURI,
          // and so on. Swapping two String arguments here would still compile but would mislabel
          // fields.
          _result = EnvironmentManifestRoom(_tmpEnabled, _tmpState, _tmpSource, _tmpInstalledVersion, _tmpEnvironmentRenderingName, _tmpEnvironmentPackageName, _tmpEnvironmentID, _tmpIconURI, _tmpAuthor, _tmpEnvironmentDescription, _tmpRequiredEnvironment, _tmpEntryPoint, _tmpLdLibraryPath, _tmpEnv)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the full table as a list; an empty table yields an empty list rather than null.
   */
  public override fun getEntireEnvironmentManifest(): Flow<List<EnvironmentManifestRoom>> {
    val _sql: String = "SELECT * FROM environmentInfo"
    // createFlow with transaction false re-executes the block each time the environmentInfo table
    // is invalidated, so every insert, update or delete made through this DAO produces a fresh
    // list.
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
        // Each step advances one row; the loop ends when step returns false, so the list holds
        // rows in the order SQLite returns them, with no ORDER BY.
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
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          val _tmpEnabled: Boolean
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          _tmpRequiredEnvironment = __HosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __PluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLdLibraryPath)
          val _tmpLdLibraryPath: List<String>
          _tmpLdLibraryPath = __roomConvertRepositoryImpl.toStringList(_tmp_1)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEnv)
          val _tmpEnv: Map<String, String>
          _tmpEnv = __roomConvertRepositoryImpl.toStringMap(_tmp_2)
          _item = EnvironmentManifestRoom(_tmpEnabled, _tmpState, _tmpSource, _tmpInstalledVersion, _tmpEnvironmentRenderingName, _tmpEnvironmentPackageName, _tmpEnvironmentID, _tmpIconURI, _tmpAuthor, _tmpEnvironmentDescription, _tmpRequiredEnvironment, _tmpEntryPoint, _tmpLdLibraryPath, _tmpEnv)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable row count, re-emitted whenever environmentInfo changes.
   */
  public override fun getEnvironmentInfoCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM environmentInfo"
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY yields one row, read from column 0; the 0 fallback applies
        // only if no row was stepped.
        if (_stmt.step()) {
          val _tmp: Int
          // The Long count is narrowed with toInt, which keeps only the low 32 bits.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of the count, read on a read-only connection; it does not follow later
   * changes.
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
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows stored with enabled exactly 1, the value the insert adapter and updateEnabled
   * write for true.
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
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as getEntireEnvironmentManifest, limited by the SQL filter to enabled rows.
   * The enabled field of each item therefore reads true.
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
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          val _tmpEnabled: Boolean
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          _tmpRequiredEnvironment = __HosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __PluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLdLibraryPath)
          val _tmpLdLibraryPath: List<String>
          _tmpLdLibraryPath = __roomConvertRepositoryImpl.toStringList(_tmp_1)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEnv)
          val _tmpEnv: Map<String, String>
          _tmpEnv = __roomConvertRepositoryImpl.toStringMap(_tmp_2)
          _item = EnvironmentManifestRoom(_tmpEnabled, _tmpState, _tmpSource, _tmpInstalledVersion, _tmpEnvironmentRenderingName, _tmpEnvironmentPackageName, _tmpEnvironmentID, _tmpIconURI, _tmpAuthor, _tmpEnvironmentDescription, _tmpRequiredEnvironment, _tmpEntryPoint, _tmpLdLibraryPath, _tmpEnv)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the enabled column of the matching row. When no row has the ID, the statement
   * affects nothing and no error is raised.
   */
  public override suspend fun updateEnabled(environmentID: String, enabled: Boolean) {
    val _sql: String = "UPDATE environmentInfo SET enabled = ? WHERE environmentID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      // The boolean is converted to 1 or 0 before entering the try block, matching the encoding
      // used on insert.
      val _tmp: Int = if (enabled) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // The first placeholder is the new value and the second the ID, in the order they appear
        // in the SQL text.
        _argIndex = 2
        _stmt.bindText(_argIndex, environmentID)
        // For an UPDATE, a single step executes the statement; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row with the given ID inside a write transaction; a missing ID is a silent no-op.
   */
  public override suspend fun deleteOneEnvironmentInfoByID(environmentID: String) {
    val _sql: String = "DELETE FROM environmentInfo WHERE environmentID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, environmentID)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive when over the enum, so adding a constant to HosterOverallStatus without a branch
   * here fails to compile.
   */
  private fun __HosterOverallStatus_enumToString(_value: HosterOverallStatus): String = when (_value) {
    HosterOverallStatus.LIMITED -> "LIMITED"
    HosterOverallStatus.PERMISSIVE -> "PERMISSIVE"
    HosterOverallStatus.ADB -> "ADB"
    HosterOverallStatus.ROOTD -> "ROOTD"
  }


  private fun __PluginState_enumToString(_value: PluginState): String = when (_value) {
    PluginState.Great -> "Great"
    PluginState.PermissionProblems -> "PermissionProblems"
    PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
    PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
    PluginState.Stop -> "Stop"
  }


  private fun __PluginSource_enumToString(_value: PluginSource): String = when (_value) {
    PluginSource.Official -> "Official"
    PluginSource.Third -> "Third"
    PluginSource.Local -> "Local"
  }


  /**
   * Inverse of __HosterOverallStatus_enumToString. Matching is exact and case-sensitive, so a
   * stored "adb" would throw rather than map to ADB.
   */
  private fun __HosterOverallStatus_stringToEnum(_value: String): HosterOverallStatus = when (_value) {
    "PERMISSIVE" -> HosterOverallStatus.PERMISSIVE
    "ADB" -> HosterOverallStatus.ADB
    "ROOTD" -> HosterOverallStatus.ROOTD
    "LIMITED" -> HosterOverallStatus.LIMITED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Inverse of __PluginState_enumToString; the names must match the strings written on insert
   * character for character, or reading that row throws.
   */
  private fun __PluginState_stringToEnum(_value: String): PluginState = when (_value) {
    "PermissionProblems" -> PluginState.PermissionProblems
    "Stop" -> PluginState.Stop
    "Great" -> PluginState.Great
    "PluginRuntimeProblems" -> PluginState.PluginRuntimeProblems
    "RootlessStoreRuntimeProblems" -> PluginState.RootlessStoreRuntimeProblems
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Inverse of __PluginSource_enumToString; an unknown name throws IllegalArgumentException and
   * fails the surrounding query.
   */
  private fun __PluginSource_stringToEnum(_value: String): PluginSource = when (_value) {
    "Official" -> PluginSource.Official
    "Local" -> PluginSource.Local
    "Third" -> PluginSource.Third
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Reports no converters needed from the database, because this class constructs its own
   * RoomConvertRepositoryImpl in the field above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

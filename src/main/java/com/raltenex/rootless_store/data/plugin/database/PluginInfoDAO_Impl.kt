/*
 * Stores and reads plugin records in the pluginInfo SQLite table through Room's statement API. A
 * single reusable insert adapter writes PluginInfoEntity rows. Hand-written queries read rows back
 * as PluginManifestRoom, count rows, switch the enabled flag and delete by ID. Writes run through
 * performSuspending on a writable connection inside a transaction, and one-shot reads run
 * read-only. getEntirePluginManifest and getPluginInfoCount instead return Flows that re-run their
 * query whenever pluginInfo changes. Enum columns are stored as constant names in text and enabled
 * as 0 or 1, and the private helpers at the end turn them back on every read.
 */
package com.raltenex.rootless_store.data.plugin.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.domain.plugin.manifest.PluginManifestRoom
import com.raltenex.rootless_store.domain.plugin.model.PluginSource
import com.raltenex.rootless_store.domain.plugin.model.PluginState
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class PluginInfoDAO_Impl(
  __db: RoomDatabase,
) : PluginInfoDAO {
  /**
   * Database that supplies the connections every method prepares its statements on.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by each insertOnePluginInfo call, so the SQL text and bind logic
   * are not rebuilt per insert.
   */
  private val __insertAdapterOfPluginInfoEntity: EntityInsertAdapter<PluginInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPluginInfoEntity = object : EntityInsertAdapter<PluginInfoEntity>() {
      // OR REPLACE means a row that breaks a unique or primary key constraint is deleted and the
      // new one written, instead of the insert failing. The column order here fixes the
      // placeholder positions 1 to 12 that bind relies on.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `pluginInfo` (`pluginID`,`installedVersion`,`pluginRenderingName`,`pluginPackageName`,`iconURI`,`author`,`pluginDescription`,`enabled`,`requiredEnvironment`,`state`,`source`,`entryPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices are 1-based and must follow the column list in createQuery exactly;
      // shifting one column without the others writes values into the wrong fields.
      public override fun bind(statement: SQLiteStatement, entity: PluginInfoEntity) {
        statement.bindText(1, entity.pluginID)
        statement.bindText(2, entity.installedVersion)
        statement.bindText(3, entity.pluginRenderingName)
        statement.bindText(4, entity.pluginPackageName)
        // iconURI is the only nullable field written here; a null becomes SQL NULL, which the
        // readers check with isNull before calling getText.
        val _tmpIconURI: String? = entity.iconURI
        if (_tmpIconURI == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIconURI)
        }
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.pluginDescription)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the enabled = 1
        // filters in the count and disable queries depend on this encoding.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // Enums are stored by constant name, for example ADB becomes "ADB". Renaming a constant
        // makes older rows unreadable, because the matching stringToEnum helper throws on any name
        // it does not know.
        statement.bindText(9, __HosterOverallStatus_enumToString(entity.requiredEnvironment))
        statement.bindText(10, __PluginState_enumToString(entity.state))
        statement.bindText(11, __PluginSource_enumToString(entity.source))
        statement.bindText(12, entity.entryPoint)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction. Inserting an entity whose key already
   * exists replaces that row rather than raising an error.
   */
  public override suspend fun insertOnePluginInfo(pluginInfoEntity: PluginInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPluginInfoEntity.insert(_connection, pluginInfoEntity)
  }

  /**
   * Returns the single matching row mapped to PluginManifestRoom, or null when no row has this
   * pluginID.
   */
  public override suspend fun getOneEntirePluginInfoByPluginID(pluginID: String): PluginManifestRoom? {
    val _sql: String = "SELECT * FROM pluginInfo WHERE pluginID = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, pluginID)
        // Column positions are looked up by name because SELECT * returns columns in table order,
        // which this code does not fix. A missing column throws here before any row is read.
        val _columnIndexOfPluginID: Int = getColumnIndexOrThrow(_stmt, "pluginID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfPluginRenderingName: Int = getColumnIndexOrThrow(_stmt, "pluginRenderingName")
        val _columnIndexOfPluginPackageName: Int = getColumnIndexOrThrow(_stmt, "pluginPackageName")
        val _columnIndexOfIconURI: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfPluginDescription: Int = getColumnIndexOrThrow(_stmt, "pluginDescription")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _result: PluginManifestRoom?
        if (_stmt.step()) {
          val _tmpPluginID: String
          _tmpPluginID = _stmt.getText(_columnIndexOfPluginID)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpPluginRenderingName: String
          _tmpPluginRenderingName = _stmt.getText(_columnIndexOfPluginRenderingName)
          val _tmpPluginPackageName: String
          _tmpPluginPackageName = _stmt.getText(_columnIndexOfPluginPackageName)
          val _tmpIconURI: String?
          if (_stmt.isNull(_columnIndexOfIconURI)) {
            _tmpIconURI = null
          } else {
            _tmpIconURI = _stmt.getText(_columnIndexOfIconURI)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpPluginDescription: String
          _tmpPluginDescription = _stmt.getText(_columnIndexOfPluginDescription)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Any nonzero stored value reads as true, so 2 would also give enabled = true, not only
          // 1.
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          // An unrecognised stored name throws IllegalArgumentException, which fails the whole
          // read instead of skipping the field.
          _tmpRequiredEnvironment = __HosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __PluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          // Arguments are positional and follow the PluginManifestRoom constructor order (enabled,
          // state and source first), not the column order. Reordering that constructor's
          // parameters requires the same change here.
          _result = PluginManifestRoom(_tmpEnabled,_tmpState,_tmpSource,_tmpInstalledVersion,_tmpPluginRenderingName,_tmpPluginPackageName,_tmpPluginID,_tmpIconURI,_tmpAuthor,_tmpPluginDescription,_tmpRequiredEnvironment,_tmpEntryPoint)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or enum conversion
        // throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Room re-runs this query and emits a new list each time the pluginInfo table is written. An
   * empty table emits an empty list, not null.
   */
  public override fun getEntirePluginManifest(): Flow<List<PluginManifestRoom>> {
    val _sql: String = "SELECT * FROM pluginInfo"
    return createFlow(__db, false, arrayOf("pluginInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPluginID: Int = getColumnIndexOrThrow(_stmt, "pluginID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfPluginRenderingName: Int = getColumnIndexOrThrow(_stmt, "pluginRenderingName")
        val _columnIndexOfPluginPackageName: Int = getColumnIndexOrThrow(_stmt, "pluginPackageName")
        val _columnIndexOfIconURI: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfPluginDescription: Int = getColumnIndexOrThrow(_stmt, "pluginDescription")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _result: MutableList<PluginManifestRoom> = mutableListOf()
        // Reads every row; with no ORDER BY the list follows whatever order SQLite returns.
        while (_stmt.step()) {
          val _item: PluginManifestRoom
          val _tmpPluginID: String
          _tmpPluginID = _stmt.getText(_columnIndexOfPluginID)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpPluginRenderingName: String
          _tmpPluginRenderingName = _stmt.getText(_columnIndexOfPluginRenderingName)
          val _tmpPluginPackageName: String
          _tmpPluginPackageName = _stmt.getText(_columnIndexOfPluginPackageName)
          val _tmpIconURI: String?
          if (_stmt.isNull(_columnIndexOfIconURI)) {
            _tmpIconURI = null
          } else {
            _tmpIconURI = _stmt.getText(_columnIndexOfIconURI)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpPluginDescription: String
          _tmpPluginDescription = _stmt.getText(_columnIndexOfPluginDescription)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRequiredEnvironment: HosterOverallStatus
          _tmpRequiredEnvironment = __HosterOverallStatus_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpState: PluginState
          _tmpState = __PluginState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpSource: PluginSource
          _tmpSource = __PluginSource_stringToEnum(_stmt.getText(_columnIndexOfSource))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          _item = PluginManifestRoom(_tmpEnabled,_tmpState,_tmpSource,_tmpInstalledVersion,_tmpPluginRenderingName,_tmpPluginPackageName,_tmpPluginID,_tmpIconURI,_tmpAuthor,_tmpPluginDescription,_tmpRequiredEnvironment,_tmpEntryPoint)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable version of getTotalPluginCount: it emits the row count again after each change to
   * pluginInfo.
   */
  public override fun getPluginInfoCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM pluginInfo"
    return createFlow(__db, false, arrayOf("pluginInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) returns exactly one row with the count in column 0; the Long is narrowed to
          // Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Only reached if step() yields no row, which COUNT(*) does not normally do; 0 is
          // returned in that case.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read-only count with no transaction; each call reflects the table at that moment.
   */
  public override suspend fun getTotalPluginCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM pluginInfo"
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

  public override suspend fun getEnabledPluginCount(): Int {
    // Counts only rows stored as exactly 1, which is what both insert and updateEnabled write for
    // true.
    val _sql: String = "SELECT COUNT(*) FROM pluginInfo WHERE enabled = 1"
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
   * Changes only the enabled column of the matching row. An unknown pluginID matches nothing and
   * returns normally, since no affected-row count is checked.
   */
  public override suspend fun updateEnabled(pluginID: String, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE pluginInfo SET enabled = ? WHERE pluginID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The first placeholder is enabled and the second is pluginID, matching their order in the
      // SQL text.
      val _tmp: Int = if (enabled) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, pluginID)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun disableAllPlugin(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE pluginInfo SET enabled = 0 WHERE enabled = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deleting an ID that is not stored removes nothing and raises no error.
   */
  public override suspend fun deleteOnePluginInfoByID(pluginID: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM pluginInfo WHERE pluginID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginID)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The when has no else branch, so adding a HosterOverallStatus constant stops compilation until
   * a stored name is given for it here.
   */
  private fun __HosterOverallStatus_enumToString(_value: HosterOverallStatus): String {
    val _result: String = when (_value) {
      HosterOverallStatus.LIMITED -> "LIMITED"
      HosterOverallStatus.PERMISSIVE -> "PERMISSIVE"
      HosterOverallStatus.ADB -> "ADB"
      HosterOverallStatus.ROOTD -> "ROOTD"
    }
    return _result
  }

  private fun __PluginState_enumToString(_value: PluginState): String {
    val _result: String = when (_value) {
      PluginState.Great -> "Great"
      PluginState.PermissionProblems -> "PermissionProblems"
      PluginState.PluginRuntimeProblems -> "PluginRuntimeProblems"
      PluginState.RootlessStoreRuntimeProblems -> "RootlessStoreRuntimeProblems"
      PluginState.Stop -> "Stop"
    }
    return _result
  }

  private fun __PluginSource_enumToString(_value: PluginSource): String {
    val _result: String = when (_value) {
      PluginSource.Official -> "Official"
      PluginSource.Third -> "Third"
      PluginSource.Local -> "Local"
    }
    return _result
  }

  /**
   * Must accept exactly the strings the enumToString counterpart writes; any other value, such as
   * one left by a renamed constant, throws.
   */
  private fun __HosterOverallStatus_stringToEnum(_value: String): HosterOverallStatus = when (_value) {
    "PERMISSIVE" -> HosterOverallStatus.PERMISSIVE
    "ADB" -> HosterOverallStatus.ADB
    "ROOTD" -> HosterOverallStatus.ROOTD
    "LIMITED" -> HosterOverallStatus.LIMITED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Inverse of __PluginState_enumToString; a case-sensitive match, so "great" would throw.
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
   * Inverse of __PluginSource_enumToString; any stored text other than the three names throws.
   */
  private fun __PluginSource_stringToEnum(_value: String): PluginSource = when (_value) {
    "Official" -> PluginSource.Official
    "Local" -> PluginSource.Local
    "Third" -> PluginSource.Third
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because the enum and boolean conversions are done inline in this
     * class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

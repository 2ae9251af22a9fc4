/*
 * Implements EnvironmentDao over the environmentInfo table by preparing SQL statements on
 * connections taken from performSuspending or createFlow. Each row maps to one EnvironmentEntity.
 * requiredEnvironment is stored as the constant's name, ldLibraryPath and env are stored as text
 * encoded by RoomCollectionTypeConverters, and iconURI is the only column that may be null. Writes
 * use an insert adapter that replaces a conflicting row. Reads look up columns by name and decode
 * them back. The two Flow methods run their query again whenever Room reports a change to
 * environmentInfo.
 */
package com.raltenex.rootless_store.data.environment.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.raltenex.rootless_store.data.database.converter.RoomCollectionTypeConverters
import com.raltenex.rootless_store.domain.status.model.ExecutionContext
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class EnvironmentDao_Impl(
  __db: RoomDatabase,
) : EnvironmentDao {
  /**
   * Assigned once in init from the constructor argument; every query and write gets its connection
   * from this database.
   */
  private val __db: RoomDatabase

  /**
   * Built in init and used only by insertEnvironment.
   */
  private val __insertAdapterOfEnvironmentEntity: EntityInsertAdapter<EnvironmentEntity>

  /**
   * One instance serves both the insert binding and the row readers, so a value encoded here must
   * decode back to the same list or map.
   */
  private val __roomCollectionTypeConverters: RoomCollectionTypeConverters =
      RoomCollectionTypeConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfEnvironmentEntity = object : EntityInsertAdapter<EnvironmentEntity>() {
      // On a constraint conflict, SQLite deletes the existing row and inserts this one, so the
      // insert overwrites instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `environmentInfo` (`environmentID`,`installedVersion`,`environmentRenderingName`,`environmentPackageName`,`iconURI`,`author`,`environmentDescription`,`requiredEnvironment`,`entryPoint`,`ldLibraryPath`,`env`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column order in createQuery; if the two
      // disagree, values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: EnvironmentEntity) {
        statement.bindText(1, entity.environmentId)
        statement.bindText(2, entity.installedVersion)
        statement.bindText(3, entity.environmentRenderingName)
        statement.bindText(4, entity.environmentPackageName)
        // The local copy allows a smart cast; a null iconUri is stored as SQL NULL.
        val _tmpIconUri: String? = entity.iconUri
        if (_tmpIconUri == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIconUri)
        }
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.environmentDescription)
        // Stored as the constant's exact name, for example ADB becomes "ADB", which
        // __ExecutionContext_stringToEnum turns back into the constant.
        statement.bindText(8,
            __ExecutionContext_enumToString(_value = entity.requiredEnvironment))
        statement.bindText(9, entity.entryPoint)
        // The list and the map are each flattened into one TEXT value; the text format is decided
        // by the converter.
        statement.bindText(10,
            __roomCollectionTypeConverters.encodeStringList(_value = entity.ldLibraryPath))
        statement.bindText(11,
            __roomCollectionTypeConverters.encodeStringMap(_value = entity.env))
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun insertEnvironment(
    environmentEntity: EnvironmentEntity,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEnvironmentEntity.insert(_connection, environmentEntity)
  }

  /**
   * Runs on a read-only connection with no transaction, and returns the first matching row or
   * null.
   */
  public override suspend fun findEnvironmentById(environmentId: String): EnvironmentEntity? {
    val _sql: String = "SELECT * FROM environmentInfo WHERE environmentID = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // finally closes the statement even when a column lookup or a conversion throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, environmentId)
        // Indexes are resolved by column name before stepping, so SELECT * works whatever the
        // physical column order is, and a missing column throws at once.
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfEnvironmentRenderingName: Int =
            getColumnIndexOrThrow(_stmt, "environmentRenderingName")
        val _columnIndexOfEnvironmentPackageName: Int =
            getColumnIndexOrThrow(_stmt, "environmentPackageName")
        val _columnIndexOfIconUri: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfEnvironmentDescription: Int =
            getColumnIndexOrThrow(_stmt, "environmentDescription")
        val _columnIndexOfRequiredEnvironment: Int =
            getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfLdLibraryPath: Int = getColumnIndexOrThrow(_stmt, "ldLibraryPath")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        val _result: EnvironmentEntity?
        if (_stmt.step()) {
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpEnvironmentRenderingName: String
          _tmpEnvironmentRenderingName = _stmt.getText(_columnIndexOfEnvironmentRenderingName)
          val _tmpEnvironmentPackageName: String
          _tmpEnvironmentPackageName = _stmt.getText(_columnIndexOfEnvironmentPackageName)
          val _tmpIconUri: String?
          if (_stmt.isNull(_columnIndexOfIconUri)) {
            _tmpIconUri = null
          } else {
            _tmpIconUri = _stmt.getText(_columnIndexOfIconUri)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpEnvironmentDescription: String
          _tmpEnvironmentDescription = _stmt.getText(_columnIndexOfEnvironmentDescription)
          val _tmpRequiredEnvironment: ExecutionContext
          // Matching is on exact text; an unrecognised value throws IllegalArgumentException and
          // fails the whole read.
          _tmpRequiredEnvironment =
              __ExecutionContext_stringToEnum(_value = _stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpLdLibraryPath: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLdLibraryPath)
          _tmpLdLibraryPath = __roomCollectionTypeConverters.decodeStringList(_value = _tmp)
          val _tmpEnv: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfEnv)
          _tmpEnv = __roomCollectionTypeConverters.decodeStringMap(_value = _tmp_1)
          _result = EnvironmentEntity(_tmpEnvironmentId,_tmpInstalledVersion,_tmpEnvironmentRenderingName,_tmpEnvironmentPackageName,_tmpIconUri,_tmpAuthor,_tmpEnvironmentDescription,_tmpRequiredEnvironment,_tmpEntryPoint,_tmpLdLibraryPath,_tmpEnv)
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
   * Emits the full list when collected and again after each change to environmentInfo; an empty
   * table emits an empty list.
   */
  public override fun observeEnvironments(): Flow<List<EnvironmentEntity>> {
    val _sql: String = "SELECT * FROM environmentInfo"
    // The table-name array tells Room which table's invalidations make the flow run the query
    // again.
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environmentID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfEnvironmentRenderingName: Int =
            getColumnIndexOrThrow(_stmt, "environmentRenderingName")
        val _columnIndexOfEnvironmentPackageName: Int =
            getColumnIndexOrThrow(_stmt, "environmentPackageName")
        val _columnIndexOfIconUri: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfEnvironmentDescription: Int =
            getColumnIndexOrThrow(_stmt, "environmentDescription")
        val _columnIndexOfRequiredEnvironment: Int =
            getColumnIndexOrThrow(_stmt, "requiredEnvironment")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfLdLibraryPath: Int = getColumnIndexOrThrow(_stmt, "ldLibraryPath")
        val _columnIndexOfEnv: Int = getColumnIndexOrThrow(_stmt, "env")
        val _result: MutableList<EnvironmentEntity> = mutableListOf<EnvironmentEntity>()
        // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
        while (_stmt.step()) {
          val _item: EnvironmentEntity
          val _tmpEnvironmentId: String
          _tmpEnvironmentId = _stmt.getText(_columnIndexOfEnvironmentId)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpEnvironmentRenderingName: String
          _tmpEnvironmentRenderingName = _stmt.getText(_columnIndexOfEnvironmentRenderingName)
          val _tmpEnvironmentPackageName: String
          _tmpEnvironmentPackageName = _stmt.getText(_columnIndexOfEnvironmentPackageName)
          val _tmpIconUri: String?
          if (_stmt.isNull(_columnIndexOfIconUri)) {
            _tmpIconUri = null
          } else {
            _tmpIconUri = _stmt.getText(_columnIndexOfIconUri)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpEnvironmentDescription: String
          _tmpEnvironmentDescription = _stmt.getText(_columnIndexOfEnvironmentDescription)
          val _tmpRequiredEnvironment: ExecutionContext
          _tmpRequiredEnvironment =
              __ExecutionContext_stringToEnum(_value = _stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpLdLibraryPath: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLdLibraryPath)
          _tmpLdLibraryPath = __roomCollectionTypeConverters.decodeStringList(_value = _tmp)
          val _tmpEnv: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfEnv)
          _tmpEnv = __roomCollectionTypeConverters.decodeStringMap(_value = _tmp_1)
          _item =
              EnvironmentEntity(_tmpEnvironmentId,_tmpInstalledVersion,_tmpEnvironmentRenderingName,_tmpEnvironmentPackageName,_tmpIconUri,_tmpAuthor,_tmpEnvironmentDescription,_tmpRequiredEnvironment,_tmpEntryPoint,_tmpLdLibraryPath,_tmpEnv)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current row count and emits again after each change to environmentInfo.
   */
  public override fun observeEnvironmentCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM environmentInfo"
    return createFlow(__db, false, arrayOf("environmentInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) comes back as a Long and is narrowed to Int; for example, three rows give 3.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) yields one row even for an empty table, so this branch is reached only if no
          // row comes back at all.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of observeEnvironmentCount, read once on a read-only connection.
   */
  public override suspend fun getEnvironmentCount(): Int {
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
   * Runs inside a write transaction; an id with no matching row deletes nothing and does not
   * throw.
   */
  public override suspend fun deleteEnvironmentById(environmentId: String): Unit {
    val _sql: String = "DELETE FROM environmentInfo WHERE environmentID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, environmentId)
        // Stepping once runs the DELETE; its return value is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive, so a new ExecutionContext constant will not compile until it gets a
   * case here, and it also needs a matching string in __ExecutionContext_stringToEnum.
   */
  private fun __ExecutionContext_enumToString(_value: ExecutionContext): String = when (_value) {
    ExecutionContext.LIMITED -> "LIMITED"
    ExecutionContext.PERMISSIVE -> "PERMISSIVE"
    ExecutionContext.ADB -> "ADB"
    ExecutionContext.ROOTD -> "ROOTD"
  }

  /**
   * Matching is case-sensitive, so "adb" throws while "ADB" maps to ADB.
   */
  private fun __ExecutionContext_stringToEnum(_value: String): ExecutionContext = when (_value) {
    "LIMITED" -> ExecutionContext.LIMITED
    "PERMISSIVE" -> ExecutionContext.PERMISSIVE
    "ADB" -> ExecutionContext.ADB
    "ROOTD" -> ExecutionContext.ROOTD
    else ->
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because the one converter this class needs is created directly in the
     * field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

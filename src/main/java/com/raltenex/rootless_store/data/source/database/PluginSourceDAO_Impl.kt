/*
 * Implements `PluginSourceDAO` on top of Room's statement API. The insert adapter binds an
 * entity's fields to positional parameters. The two flows re-run their query whenever the
 * `pluginSource` table changes. The delete runs a single prepared statement. Every statement is
 * closed in a `finally` block.
 */
package com.raltenex.rootless_store.data.source.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class PluginSourceDAO_Impl(
  __db: RoomDatabase,
) : PluginSourceDAO {
  private val __db: RoomDatabase

  /**
   * Built once in `init` and reused for every insert.
   */
  private val __insertAdapterOfPluginSourceEntity: EntityInsertAdapter<PluginSourceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPluginSourceEntity = object : EntityInsertAdapter<PluginSourceEntity>() {
      // The column order here fixes the bind indexes 1 to 5 used below.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `pluginSource` (`sourceID`,`sourceName`,`sourceRemoteEndpoint`,`userAccessToken`,`requireAuthentication`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PluginSourceEntity) {
        statement.bindText(1, entity.sourceID)
        statement.bindText(2, entity.sourceName)
        statement.bindText(3, entity.sourceRemoteEndpoint)
        // A null token is stored as SQL NULL, not as text.
        val _tmpUserAccessToken: String? = entity.userAccessToken
        if (_tmpUserAccessToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserAccessToken)
        }
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        val _tmp: Int = if (entity.requireAuthentication) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction.
   */
  public override suspend fun insertOnePluginSource(pluginSourceEntity: PluginSourceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPluginSourceEntity.insert(_connection, pluginSourceEntity)
  }

  public override fun getEntirePluginSource(): Flow<List<PluginSourceEntity>> {
    val _sql: String = "SELECT * FROM pluginSource"
    // The table list tells Room which writes invalidate the flow; any change to `pluginSource`
    // re-runs this block and emits a fresh list.
    return createFlow(__db, false, arrayOf("pluginSource")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so `SELECT *` tolerates column reordering but throws if a
        // column is missing.
        val _columnIndexOfSourceID: Int = getColumnIndexOrThrow(_stmt, "sourceID")
        val _columnIndexOfSourceName: Int = getColumnIndexOrThrow(_stmt, "sourceName")
        val _columnIndexOfSourceRemoteEndpoint: Int = getColumnIndexOrThrow(_stmt, "sourceRemoteEndpoint")
        val _columnIndexOfUserAccessToken: Int = getColumnIndexOrThrow(_stmt, "userAccessToken")
        val _columnIndexOfRequireAuthentication: Int = getColumnIndexOrThrow(_stmt, "requireAuthentication")
        val _result: MutableList<PluginSourceEntity> = mutableListOf()
        // Each `step` advances one row; an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: PluginSourceEntity
          val _tmpSourceID: String
          _tmpSourceID = _stmt.getText(_columnIndexOfSourceID)
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_columnIndexOfSourceName)
          val _tmpSourceRemoteEndpoint: String
          _tmpSourceRemoteEndpoint = _stmt.getText(_columnIndexOfSourceRemoteEndpoint)
          val _tmpUserAccessToken: String?
          if (_stmt.isNull(_columnIndexOfUserAccessToken)) {
            _tmpUserAccessToken = null
          } else {
            _tmpUserAccessToken = _stmt.getText(_columnIndexOfUserAccessToken)
          }
          val _tmpRequireAuthentication: Boolean
          val _tmp: Int
          // Any nonzero value reads as true; for example, 1 becomes true and 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfRequireAuthentication).toInt()
          _tmpRequireAuthentication = _tmp != 0
          _item = PluginSourceEntity(_tmpSourceID,_tmpSourceName,_tmpSourceRemoteEndpoint,_tmpUserAccessToken,_tmpRequireAuthentication)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override fun getPluginSourceCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM pluginSource"
    return createFlow(__db, false, arrayOf("pluginSource")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // `COUNT(*)` returns one row; the else branch yields 0 if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The SQL count is a long, narrowed to `Int` to match the DAO's return type.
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

  public override suspend fun deleteOnePluginSourceByID(sourceID: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM pluginSource WHERE sourceID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds `sourceID` to the single `?` placeholder, at index 1.
      _stmt.bindText(_argIndex, sourceID)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column is text or integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements CaCertificateDao on a RoomDatabase by preparing SQL statements on a connection,
 * binding arguments by position and mapping each result row into a CaCertificateEntity. The two
 * entity adapters are built once in init and reused by insertCaCertificate and
 * updateCaCertificate. One-shot methods run through performSuspending, with writes in a
 * transaction and reads marked read-only. The observe methods use createFlow, which reruns the
 * query whenever the CaCertificateEntity table is reported changed. Booleans travel as integers:
 * true is stored as 1, and any nonzero value reads back as true.
 */
package com.raltenex.rootless_store.data.signature.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ArrayInDataClass", "RedundantVisibilityModifier")
public class CaCertificateDao_Impl(
  __db: RoomDatabase,
) : CaCertificateDao {
  /**
   * Every method prepares its statements on connections obtained through this database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCaCertificateEntity: EntityInsertAdapter<CaCertificateEntity>

  private val __updateAdapterOfCaCertificateEntity: EntityDeleteOrUpdateAdapter<CaCertificateEntity>
  init {
    this.__db = __db
    // Binds the four columns in the order they are listed in the INSERT, so placeholder 1 is
    // unixTimestamp and placeholder 4 is enabled. The OR REPLACE clause is what carries out the
    // DAO's REPLACE conflict strategy.
    this.__insertAdapterOfCaCertificateEntity = object : EntityInsertAdapter<CaCertificateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CaCertificateEntity` (`unixTimestamp`,`name`,`derBytes`,`enabled`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CaCertificateEntity) {
        statement.bindLong(1, entity.unixTimestamp)
        statement.bindText(2, entity.name)
        statement.bindBlob(3, entity.derBytes)
        // SQLite has no boolean type, so enabled is stored as 1 or 0, and the enabled = 1 queries
        // depend on this encoding.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__updateAdapterOfCaCertificateEntity = object : EntityDeleteOrUpdateAdapter<CaCertificateEntity>() {
      // Every column is rewritten, and the fifth placeholder selects the row by its primary key.
      // If no row has that unixTimestamp, nothing changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `CaCertificateEntity` SET `unixTimestamp` = ?,`name` = ?,`derBytes` = ?,`enabled` = ? WHERE `unixTimestamp` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CaCertificateEntity) {
        statement.bindLong(1, entity.unixTimestamp)
        statement.bindText(2, entity.name)
        statement.bindBlob(3, entity.derBytes)
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // The key is bound again for the WHERE clause with the same value as the SET, so an update
        // never moves a row to a different unixTimestamp.
        statement.bindLong(5, entity.unixTimestamp)
      }
    }
  }

  /**
   * Runs as a writable transaction (isReadOnly false, inTransaction true), so flows observing the
   * table rerun after the write.
   */
  public override suspend fun insertCaCertificate(caCertificateEntity: CaCertificateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCaCertificateEntity.insert(_connection, caCertificateEntity)
  }

  public override suspend fun updateCaCertificate(caCertificateEntity: CaCertificateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCaCertificateEntity.handle(_connection, caCertificateEntity)
  }

  public override suspend fun findCaCertificate(unixTimestamp: Long): CaCertificateEntity? {
    val _sql: String = "SELECT * FROM CaCertificateEntity WHERE unixTimestamp = ? LIMIT 1"
    // Read-only and outside a transaction. The primary key allows at most one match, so LIMIT 1
    // only stops the scan early.
    return performSuspending(__db, true, false) trans@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unixTimestamp)
        // Column positions are looked up by name rather than assumed, so a result without one of
        // these columns throws here instead of reading wrong data.
        val _columnIndexOfUnixTimestamp: Int = getColumnIndexOrThrow(_stmt, "unixTimestamp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDerBytes: Int = getColumnIndexOrThrow(_stmt, "derBytes")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: CaCertificateEntity?
        if (_stmt.step()) {
          val _tmpUnixTimestamp: Long
          _tmpUnixTimestamp = _stmt.getLong(_columnIndexOfUnixTimestamp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDerBytes: ByteArray
          _tmpDerBytes = _stmt.getBlob(_columnIndexOfDerBytes)
          val _tmpEnabled: Boolean
          val _tmp: Int
          // Reads the stored integer back: a stored 1 gives 1 != 0, so enabled is true, while a
          // stored 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _result = CaCertificateEntity(
              unixTimestamp = _tmpUnixTimestamp,
              name = _tmpName,
              derBytes = _tmpDerBytes,
              enabled = _tmpEnabled,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or a getter
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun observeCaCertificate(unixTimestamp: Long): Flow<CaCertificateEntity?> {
    val _sql: String = "SELECT * FROM CaCertificateEntity WHERE unixTimestamp = ? LIMIT 1"
    // createFlow watches the whole CaCertificateEntity table, so any insert, update or delete on
    // it reruns this query and emits the current row or null. This happens even when the change
    // concerns another timestamp.
    return createFlow(__db, false, arrayOf("CaCertificateEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unixTimestamp)
        val _columnIndexOfUnixTimestamp: Int = getColumnIndexOrThrow(_stmt, "unixTimestamp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDerBytes: Int = getColumnIndexOrThrow(_stmt, "derBytes")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: CaCertificateEntity?
        if (_stmt.step()) {
          val _tmpUnixTimestamp: Long
          _tmpUnixTimestamp = _stmt.getLong(_columnIndexOfUnixTimestamp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDerBytes: ByteArray
          _tmpDerBytes = _stmt.getBlob(_columnIndexOfDerBytes)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _result = CaCertificateEntity(
              unixTimestamp = _tmpUnixTimestamp,
              name = _tmpName,
              derBytes = _tmpDerBytes,
              enabled = _tmpEnabled,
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

  public override fun observeCaCertificates(): Flow<List<CaCertificateEntity>> {
    val _sql: String = "SELECT * FROM CaCertificateEntity"
    // Emits the whole table, enabled or not, as a new list each time the table changes. An empty
    // table gives an empty list, not null.
    return createFlow(__db, false, arrayOf("CaCertificateEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUnixTimestamp: Int = getColumnIndexOrThrow(_stmt, "unixTimestamp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDerBytes: Int = getColumnIndexOrThrow(_stmt, "derBytes")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<CaCertificateEntity> = mutableListOf()
        // Each step() advances one row. The query has no ORDER BY, so the list keeps whatever
        // order SQLite returns.
        while (_stmt.step()) {
          val _item: CaCertificateEntity
          val _tmpUnixTimestamp: Long
          _tmpUnixTimestamp = _stmt.getLong(_columnIndexOfUnixTimestamp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDerBytes: ByteArray
          _tmpDerBytes = _stmt.getBlob(_columnIndexOfDerBytes)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _item = CaCertificateEntity(
              unixTimestamp = _tmpUnixTimestamp,
              name = _tmpName,
              derBytes = _tmpDerBytes,
              enabled = _tmpEnabled,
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
   * Uses the same mapping as observeCaCertificates but keeps only rows whose enabled column is 1,
   * that is, those written with enabled = true.
   */
  public override fun observeEnabledCaCertificates(): Flow<List<CaCertificateEntity>> {
    val _sql: String = "SELECT * FROM CaCertificateEntity WHERE enabled = 1"
    return createFlow(__db, false, arrayOf("CaCertificateEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUnixTimestamp: Int = getColumnIndexOrThrow(_stmt, "unixTimestamp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDerBytes: Int = getColumnIndexOrThrow(_stmt, "derBytes")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<CaCertificateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CaCertificateEntity
          val _tmpUnixTimestamp: Long
          _tmpUnixTimestamp = _stmt.getLong(_columnIndexOfUnixTimestamp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDerBytes: ByteArray
          _tmpDerBytes = _stmt.getBlob(_columnIndexOfDerBytes)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _item = CaCertificateEntity(
              unixTimestamp = _tmpUnixTimestamp,
              name = _tmpName,
              derBytes = _tmpDerBytes,
              enabled = _tmpEnabled,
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
   * One-off read of the same enabled subset, for callers that need the current list once instead
   * of a stream.
   */
  public override suspend fun getEnabledCaCertificateEntities(): List<CaCertificateEntity> {
    val _sql: String = "SELECT * FROM CaCertificateEntity WHERE enabled = 1"
    return performSuspending(__db, true, false) trans@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUnixTimestamp: Int = getColumnIndexOrThrow(_stmt, "unixTimestamp")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDerBytes: Int = getColumnIndexOrThrow(_stmt, "derBytes")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<CaCertificateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CaCertificateEntity
          val _tmpUnixTimestamp: Long
          _tmpUnixTimestamp = _stmt.getLong(_columnIndexOfUnixTimestamp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDerBytes: ByteArray
          _tmpDerBytes = _stmt.getBlob(_columnIndexOfDerBytes)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          _item = CaCertificateEntity(
              unixTimestamp = _tmpUnixTimestamp,
              name = _tmpName,
              derBytes = _tmpDerBytes,
              enabled = _tmpEnabled,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateCaCertificateEnabled(unixTimestamp: Long, enabled: Boolean) {
    val _sql: String = "UPDATE CaCertificateEntity SET enabled = ? WHERE unixTimestamp = ?"
    // Writes only the flag, inside a transaction. Binding follows the SQL order: enabled is at
    // index 1 and the key at index 2.
    return performSuspending(__db, false, true) trans@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, unixTimestamp)
        // A single step() executes the UPDATE. A timestamp with no matching row affects nothing
        // and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCaCertificate(unixTimestamp: Long) {
    val _sql: String = "DELETE FROM CaCertificateEntity WHERE unixTimestamp = ?"
    // Deletes by primary key inside a transaction. Deleting a timestamp that has no row is a
    // no-op.
    return performSuspending(__db, false, true) trans@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unixTimestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column is a Long, String, ByteArray or Boolean
     * that Room maps directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

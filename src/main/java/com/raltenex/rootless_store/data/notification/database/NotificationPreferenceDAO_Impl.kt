/*
 * Stores and reads notification preferences through a Room database as rows of
 * NotificationPreferenceEntity. Inserts go through a prepared insert adapter that maps the
 * entity's five fields to statement slots. Reads and updates both target the single row whose
 * _primaryKey_ equals a fixed literal. Booleans are stored as 1 or 0 and null strings as SQL NULL,
 * and the read path reverses both mappings.
 */
package com.raltenex.rootless_store.data.notification.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DuplicatedCode", "CanBeVal", "RedundantVisibilityModifier", "KotlinRedundantDiagnosticSuppress"])
public class NotificationPreferenceDAO_Impl(
  __db: RoomDatabase,
) : NotificationPreferenceDAO {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call, so its SQL is prepared from one fixed
   * string.
   */
  private val __insertAdapterOfNotificationPreferenceEntity:
      EntityInsertAdapter<NotificationPreferenceEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationPreferenceEntity = object :
        EntityInsertAdapter<NotificationPreferenceEntity>() {
      // OR REPLACE means an insert whose row conflicts with an existing unique key replaces that
      // row instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NotificationPreferenceEntity` (`_primaryKey_`,`apiKey`,`notificationTitle`,`selfBuiltServer`,`criticalWarning`) VALUES (?,?,?,?,?)"

      // Slot order must match the column list in createQuery; swapping two bind calls would write
      // values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: NotificationPreferenceEntity) {
        statement.bindText(1, entity._primaryKey_)
        statement.bindText(2, entity.apiKey)
        val _tmpNotificationTitle: String? = entity.notificationTitle
        if (_tmpNotificationTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNotificationTitle)
        }
        val _tmpSelfBuiltServer: String? = entity.selfBuiltServer
        if (_tmpSelfBuiltServer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSelfBuiltServer)
        }
        // The boolean is stored as an integer, e.g. true binds 1 and false binds 0, which the read
        // path maps back with != 0.
        val _tmp: Int = if (entity.criticalWarning) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction, so a failure during insert leaves no
   * partial write.
   */
  public override suspend fun insertOneNotificationPreference(notificationPreferenceEntity: NotificationPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationPreferenceEntity.insert(_connection, notificationPreferenceEntity)
  }

  public override suspend fun getOneNotificationPreference(): NotificationPreferenceEntity? {
    // Only the row with the fixed key literal is matched, and LIMIT 1 caps the result at one row.
    val _sql: String = "SELECT * FROM NotificationPreferenceEntity WHERE _primaryKey_ = 'RootlessStoreNotificationPreferenceEntityPrimaryKey' LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name so SELECT * column order does not matter; a missing column
        // throws before any row is read.
        val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "_primaryKey_")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfNotificationTitle: Int = getColumnIndexOrThrow(_stmt, "notificationTitle")
        val _columnIndexOfSelfBuiltServer: Int = getColumnIndexOrThrow(_stmt, "selfBuiltServer")
        val _columnIndexOfCriticalWarning: Int = getColumnIndexOrThrow(_stmt, "criticalWarning")
        val _result: NotificationPreferenceEntity?
        if (_stmt.step()) {
          val _tmp_primaryKey_: String
          _tmp_primaryKey_ = _stmt.getText(_columnIndexOfPrimaryKey)
          val _tmpApiKey: String
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          val _tmpNotificationTitle: String?
          if (_stmt.isNull(_columnIndexOfNotificationTitle)) {
            _tmpNotificationTitle = null
          } else {
            _tmpNotificationTitle = _stmt.getText(_columnIndexOfNotificationTitle)
          }
          val _tmpSelfBuiltServer: String?
          if (_stmt.isNull(_columnIndexOfSelfBuiltServer)) {
            _tmpSelfBuiltServer = null
          } else {
            _tmpSelfBuiltServer = _stmt.getText(_columnIndexOfSelfBuiltServer)
          }
          val _tmpCriticalWarning: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCriticalWarning).toInt()
          // Any nonzero stored value reads as true, e.g. 1 or 2 both give true, and 0 gives false.
          _tmpCriticalWarning = _tmp != 0
          _result = NotificationPreferenceEntity(_tmp_primaryKey_,_tmpApiKey,_tmpNotificationTitle,_tmpSelfBuiltServer,_tmpCriticalWarning)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or read
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun updateOneNotificationPreference(
    apiKey: String,
    notificationTitle: String?,
    selfBuiltServer: String?,
    criticalWarning: Boolean,
  ): Unit {
    // If no row with the fixed key exists, the UPDATE matches zero rows and changes nothing
    // without raising an error.
    val _sql: String = "UPDATE NotificationPreferenceEntity SET apiKey = ?, notificationTitle = ?, selfBuiltServer = ?, criticalWarning = ? WHERE _primaryKey_ = 'RootlessStoreNotificationPreferenceEntityPrimaryKey'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, apiKey)
        _argIndex = 2
        if (notificationTitle == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, notificationTitle)
        }
        _argIndex = 3
        if (selfBuiltServer == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, selfBuiltServer)
        }
        _argIndex = 4
        val _tmp: Int = if (criticalWarning) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // A single step() executes the update; no rows are returned to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because no type converters are involved: every field here maps
     * directly to text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

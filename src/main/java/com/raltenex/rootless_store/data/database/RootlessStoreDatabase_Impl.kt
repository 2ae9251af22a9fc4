/*
 * Defines the concrete Room database behind RootlessStoreDatabase, covering five tables: plugins,
 * plugin sources, plugin execute status, environments and notification preferences. When a
 * connection opens, Room uses the delegate from createOpenDelegate to create, drop or validate
 * those tables. The column lists in createAllTables and onValidateSchema describe the same schema
 * and must stay in step, or validation fails on open. The five DAO implementations are built
 * lazily from this database and then reused, and the invalidation tracker and clearAllTables name
 * the same five tables.
 */
package com.raltenex.rootless_store.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoDAO
import com.raltenex.rootless_store.data.environment.database.EnvironmentInfoDAO_Impl
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusDAO
import com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusDAO_Impl
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceDAO
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceDAO_Impl
import com.raltenex.rootless_store.data.plugin.database.PluginInfoDAO
import com.raltenex.rootless_store.data.plugin.database.PluginInfoDAO_Impl
import com.raltenex.rootless_store.data.source.database.PluginSourceDAO
import com.raltenex.rootless_store.data.source.database.PluginSourceDAO_Impl

import kotlin.reflect.KClass

/**
 * Each abstract DAO accessor of RootlessStoreDatabase is answered here, and the open delegate is
 * built as an anonymous object so it can call this database's internalInitInvalidationTracker.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppression"])
public class RootlessStoreDatabase_Impl : RootlessStoreDatabase() {
  /**
   * Each DAO is created on its first request and passed this database as its only constructor
   * argument. Kotlin's default lazy is synchronized, so two threads asking at once still share one
   * instance for the life of the database.
   */
  private val _pluginInfoDAO: Lazy<PluginInfoDAO> = lazy {
    PluginInfoDAO_Impl(this)
  }

  private val _environmentInfoDAO: Lazy<EnvironmentInfoDAO> = lazy {
    EnvironmentInfoDAO_Impl(this)
  }

  private val _pluginSourceDAO: Lazy<PluginSourceDAO> = lazy {
    PluginSourceDAO_Impl(this)
  }

  private val _pluginExecuteStatusDAO: Lazy<PluginExecuteStatusDAO> = lazy {
    PluginExecuteStatusDAO_Impl(this)
  }

  private val _notificationPreferenceDAO: Lazy<NotificationPreferenceDAO> = lazy {
    NotificationPreferenceDAO_Impl(this)
  }

  /**
   * Room calls this once to get the hooks it uses when it creates, opens, migrates or validates
   * the SQLite file.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 4 is the schema version passed to RoomOpenDelegate. The first string is the same value
    // createAllTables stores in room_master_table, so a file created here matches on later opens.
    // Change the tables without changing both the stored value and this argument and the stored
    // identity no longer agrees.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "fec7248b6050645c840031a1d9b532bd", "8e0ea9945fbffe9e10854db1eef92d4f") {
      // Every statement uses IF NOT EXISTS, so calling this against a file that already has some
      // of the tables adds only the missing ones and leaves existing rows alone.
      public override fun createAllTables(connection: SQLiteConnection) {
        // pluginID is the sole primary key, so inserting a second row with the same ID conflicts.
        // iconURI is the only column here that allows NULL, and enabled is stored as an INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pluginInfo` (`pluginID` TEXT NOT NULL, `installedVersion` TEXT NOT NULL, `pluginRenderingName` TEXT NOT NULL, `pluginPackageName` TEXT NOT NULL, `iconURI` TEXT, `author` TEXT NOT NULL, `pluginDescription` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `requiredEnvironment` TEXT NOT NULL, `state` TEXT NOT NULL, `source` TEXT NOT NULL, `entryPoint` TEXT NOT NULL, PRIMARY KEY(`pluginID`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pluginSource` (`sourceID` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `sourceRemoteEndpoint` TEXT NOT NULL, `userAccessToken` TEXT, `requireAuthentication` INTEGER NOT NULL, PRIMARY KEY(`sourceID`))")
        // executeContext is the one column in the schema with a SQL default, so rows inserted
        // without it get 'LIMITED'. onValidateSchema expects exactly this default text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PluginExecuteStatusEntry` (`pluginID` TEXT NOT NULL, `executeStatus` TEXT NOT NULL, `executePID` INTEGER NOT NULL, `executeContext` TEXT NOT NULL DEFAULT 'LIMITED', PRIMARY KEY(`pluginID`))")
        // Same column set as pluginInfo, under environment-prefixed names, plus two more NOT NULL
        // text columns: ldLibraryPath and env.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `environmentInfo` (`environmentID` TEXT NOT NULL, `installedVersion` TEXT NOT NULL, `environmentRenderingName` TEXT NOT NULL, `environmentPackageName` TEXT NOT NULL, `iconURI` TEXT, `author` TEXT NOT NULL, `environmentDescription` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `requiredEnvironment` TEXT NOT NULL, `state` TEXT NOT NULL, `source` TEXT NOT NULL, `entryPoint` TEXT NOT NULL, `ldLibraryPath` TEXT NOT NULL, `env` TEXT NOT NULL, PRIMARY KEY(`environmentID`))")
        // The primary key column is named _primaryKey_ and is TEXT, so each distinct key value is
        // its own preferences row. notificationTitle and selfBuiltServer may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationPreferenceEntity` (`_primaryKey_` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `notificationTitle` TEXT, `selfBuiltServer` TEXT, `criticalWarning` INTEGER NOT NULL, PRIMARY KEY(`_primaryKey_`))")
        // Holds the schema identity for this file. INSERT OR REPLACE on a fixed id keeps it to a
        // single row, even when this runs more than once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fec7248b6050645c840031a1d9b532bd')")
      }

      // Only the five entity tables are dropped. room_master_table stays, and createAllTables
      // overwrites its single row afterwards.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `pluginInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `pluginSource`")
        connection.execSQL("DROP TABLE IF EXISTS `PluginExecuteStatusEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `environmentInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationPreferenceEntity`")
      }

      // No seed rows are inserted, so a new database starts with all five tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up change tracking on each opened connection, so observers of the tables named in
      // createInvalidationTracker are told about writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations. No table here is full-text, so this only clears any such triggers
      // left in the file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what read()
      // finds on the connection. The order is pluginInfo, pluginSource, PluginExecuteStatusEntry,
      // environmentInfo, NotificationPreferenceEntity. The first mismatch returns a failed result
      // at once, so later tables are not checked and the message names only that table.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPluginInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, not-null flag, position in the primary key,
        // default value and origin. Position 1 marks pluginID as the first and only key column,
        // and 0 on the other columns means they are outside the key.
        _columnsPluginInfo.put("pluginID", TableInfo.Column("pluginID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("installedVersion", TableInfo.Column("installedVersion", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("pluginRenderingName", TableInfo.Column("pluginRenderingName",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("pluginPackageName", TableInfo.Column("pluginPackageName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here to match the nullable iconURI in the CREATE statement. Flipping
        // either side alone makes validation fail.
        _columnsPluginInfo.put("iconURI", TableInfo.Column("iconURI", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("author", TableInfo.Column("author", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("pluginDescription", TableInfo.Column("pluginDescription", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("requiredEnvironment", TableInfo.Column("requiredEnvironment",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginInfo.put("entryPoint", TableInfo.Column("entryPoint", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, so the comparison requires that pluginInfo has no foreign keys or
        // indices. Adding an index to the table without listing it here makes validation fail.
        val _foreignKeysPluginInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPluginInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPluginInfo: TableInfo = TableInfo("pluginInfo", _columnsPluginInfo,
            _foreignKeysPluginInfo, _indicesPluginInfo)
        // Reads the live table's columns, keys and indices from the connection, producing a
        // TableInfo that can be compared field by field with the expected one.
        val _existingPluginInfo: TableInfo = read(connection, "pluginInfo")
        // Equality covers the table name, columns, foreign keys and indices together, so any
        // difference in one column is enough to reject the table.
        if (!_infoPluginInfo.equals(_existingPluginInfo)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on their own lines. trimMargin removes everything up to each leading bar.
          return RoomOpenDelegate.ValidationResult(false, """
              |pluginInfo(com.raltenex.rootless_store.data.plugin.database.PluginInfoEntity).
              | Expected:
              |""".trimMargin() + _infoPluginInfo + """
              |
              | Found:
              |""".trimMargin() + _existingPluginInfo)
        }
        // userAccessToken is the only nullable column in pluginSource. requireAuthentication is
        // checked as a NOT NULL INTEGER, matching the CREATE statement.
        val _columnsPluginSource: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPluginSource.put("sourceID", TableInfo.Column("sourceID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginSource.put("sourceName", TableInfo.Column("sourceName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginSource.put("sourceRemoteEndpoint", TableInfo.Column("sourceRemoteEndpoint",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginSource.put("userAccessToken", TableInfo.Column("userAccessToken", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginSource.put("requireAuthentication",
            TableInfo.Column("requireAuthentication", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPluginSource: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPluginSource: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPluginSource: TableInfo = TableInfo("pluginSource", _columnsPluginSource,
            _foreignKeysPluginSource, _indicesPluginSource)
        val _existingPluginSource: TableInfo = read(connection, "pluginSource")
        if (!_infoPluginSource.equals(_existingPluginSource)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pluginSource(com.raltenex.rootless_store.data.source.database.PluginSourceEntity).
              | Expected:
              |""".trimMargin() + _infoPluginSource + """
              |
              | Found:
              |""".trimMargin() + _existingPluginSource)
        }
        val _columnsPluginExecuteStatusEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPluginExecuteStatusEntry.put("pluginID", TableInfo.Column("pluginID", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginExecuteStatusEntry.put("executeStatus",
            TableInfo.Column("executeStatus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPluginExecuteStatusEntry.put("executePID", TableInfo.Column("executePID",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the literal text 'LIMITED', quotes included. A default stored
        // without quotes or with other text would not be equal.
        _columnsPluginExecuteStatusEntry.put("executeContext",
            TableInfo.Column("executeContext", "TEXT", true, 0, "'LIMITED'",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPluginExecuteStatusEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPluginExecuteStatusEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPluginExecuteStatusEntry: TableInfo = TableInfo("PluginExecuteStatusEntry",
            _columnsPluginExecuteStatusEntry, _foreignKeysPluginExecuteStatusEntry,
            _indicesPluginExecuteStatusEntry)
        val _existingPluginExecuteStatusEntry: TableInfo = read(connection,
            "PluginExecuteStatusEntry")
        if (!_infoPluginExecuteStatusEntry.equals(_existingPluginExecuteStatusEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PluginExecuteStatusEntry(com.raltenex.rootless_store.data.execute.database.PluginExecuteStatusEntry).
              | Expected:
              |""".trimMargin() + _infoPluginExecuteStatusEntry + """
              |
              | Found:
              |""".trimMargin() + _existingPluginExecuteStatusEntry)
        }
        // Checks the same fourteen columns as the environmentInfo CREATE statement, with
        // environmentID as the only primary-key column and iconURI as the only nullable one.
        val _columnsEnvironmentInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnvironmentInfo.put("environmentID", TableInfo.Column("environmentID", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("installedVersion",
            TableInfo.Column("installedVersion", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("environmentRenderingName",
            TableInfo.Column("environmentRenderingName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("environmentPackageName",
            TableInfo.Column("environmentPackageName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("iconURI", TableInfo.Column("iconURI", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("author", TableInfo.Column("author", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("environmentDescription",
            TableInfo.Column("environmentDescription", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("requiredEnvironment",
            TableInfo.Column("requiredEnvironment", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("entryPoint", TableInfo.Column("entryPoint", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("ldLibraryPath", TableInfo.Column("ldLibraryPath", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnvironmentInfo.put("env", TableInfo.Column("env", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnvironmentInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnvironmentInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnvironmentInfo: TableInfo = TableInfo("environmentInfo", _columnsEnvironmentInfo,
            _foreignKeysEnvironmentInfo, _indicesEnvironmentInfo)
        val _existingEnvironmentInfo: TableInfo = read(connection, "environmentInfo")
        if (!_infoEnvironmentInfo.equals(_existingEnvironmentInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |environmentInfo(com.raltenex.rootless_store.data.environment.database.EnvironmentInfoEntity).
              | Expected:
              |""".trimMargin() + _infoEnvironmentInfo + """
              |
              | Found:
              |""".trimMargin() + _existingEnvironmentInfo)
        }
        // The last table checked. Its two nullable columns, notificationTitle and selfBuiltServer,
        // must stay nullable on both sides.
        val _columnsNotificationPreferenceEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsNotificationPreferenceEntity.put("_primaryKey_",
            TableInfo.Column("_primaryKey_", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationPreferenceEntity.put("apiKey", TableInfo.Column("apiKey", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationPreferenceEntity.put("notificationTitle",
            TableInfo.Column("notificationTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationPreferenceEntity.put("selfBuiltServer",
            TableInfo.Column("selfBuiltServer", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationPreferenceEntity.put("criticalWarning",
            TableInfo.Column("criticalWarning", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationPreferenceEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesNotificationPreferenceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationPreferenceEntity: TableInfo = TableInfo("NotificationPreferenceEntity",
            _columnsNotificationPreferenceEntity, _foreignKeysNotificationPreferenceEntity,
            _indicesNotificationPreferenceEntity)
        val _existingNotificationPreferenceEntity: TableInfo = read(connection,
            "NotificationPreferenceEntity")
        if (!_infoNotificationPreferenceEntity.equals(_existingNotificationPreferenceEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |NotificationPreferenceEntity(com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity).
              | Expected:
              |""".trimMargin() + _infoNotificationPreferenceEntity + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationPreferenceEntity)
        }
        // Reached only when all five tables matched, so the schema is accepted with no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no full-text shadow tables and no views to map. Change notifications therefore cover
   * exactly these five table names, and a new table must be added here to be observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "pluginInfo", "pluginSource",
        "PluginExecuteStatusEntry", "environmentInfo", "NotificationPreferenceEntity")
  }

  /**
   * Deletes the rows of the same five tables while keeping their structure. The leading false is
   * the foreign-key flag, which agrees with every table here declaring an empty foreign-key set.
   */
  public override fun clearAllTables() {
    super.performClear(false, "pluginInfo", "pluginSource", "PluginExecuteStatusEntry",
        "environmentInfo", "NotificationPreferenceEntity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so the
   * database can check at build time that those converters were supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PluginInfoDAO::class, PluginInfoDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnvironmentInfoDAO::class, EnvironmentInfoDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PluginSourceDAO::class, PluginSourceDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PluginExecuteStatusDAO::class,
        PluginExecuteStatusDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationPreferenceDAO::class,
        NotificationPreferenceDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, so callers need not register any spec objects.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class adds no automatic migrations between schema versions.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built DAO, so repeated calls on one database instance give
   * the same object.
   */
  public override fun pluginInfoDao(): PluginInfoDAO = _pluginInfoDAO.value

  public override fun environmentInfoDao(): EnvironmentInfoDAO = _environmentInfoDAO.value

  public override fun pluginSourceDao(): PluginSourceDAO = _pluginSourceDAO.value

  public override fun pluginExecuteStatusDao(): PluginExecuteStatusDAO = _pluginExecuteStatusDAO.value

  public override fun notificationPreferenceDao(): NotificationPreferenceDAO =
      _notificationPreferenceDAO.value
}

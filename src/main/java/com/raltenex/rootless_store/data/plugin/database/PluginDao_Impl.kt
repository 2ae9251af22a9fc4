package com.raltenex.rootless_store.data.plugin.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.status.model.ExecutionContext

import javax.`annotation`.Generated
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PluginDao_Impl(
  `__db`: RoomDatabase,
) : PluginDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPluginEntity: EntityInsertAdapter<PluginEntity>
  init {
    this.__db = `__db`
    this.__insertAdapterOfPluginEntity = object : EntityInsertAdapter<PluginEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pluginInfo` (`pluginID`,`installedVersion`,`pluginRenderingName`,`pluginPackageName`,`iconURI`,`author`,`pluginDescription`,`requiredEnvironment`,`entryPoint`,`pluginRunModel`,`webUIEntryPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PluginEntity) {
        statement.bindText(1, entity.pluginId)
        statement.bindText(2, entity.installedVersion)
        statement.bindText(3, entity.pluginRenderingName)
        statement.bindText(4, entity.pluginPackageName)
        val _tmpIconUri: String? = entity.iconUri
        if (_tmpIconUri == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIconUri)
        }
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.pluginDescription)
        statement.bindText(8, __ExecutionContext_enumToString(entity.requiredEnvironment))
        statement.bindText(9, entity.entryPoint)
        statement.bindText(10, __PluginRunModel_enumToString(entity.pluginRunModel))
        val _tmpWebUiEntryPoint: String? = entity.webUiEntryPoint
        if (_tmpWebUiEntryPoint == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWebUiEntryPoint)
        }
      }
    }
  }

  public override suspend fun insertPlugin(pluginEntity: PluginEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPluginEntity.insert(_connection, pluginEntity)
  }

  public override suspend fun findPluginById(pluginId: String): PluginEntity? = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM pluginInfo WHERE pluginID = ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginId)
      val _columnIndexOfPluginId: Int = getColumnIndexOrThrow(_stmt, "pluginID")
      val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
      val _columnIndexOfPluginRenderingName: Int = getColumnIndexOrThrow(_stmt,
          "pluginRenderingName")
      val _columnIndexOfPluginPackageName: Int = getColumnIndexOrThrow(_stmt, "pluginPackageName")
      val _columnIndexOfIconUri: Int = getColumnIndexOrThrow(_stmt, "iconURI")
      val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
      val _columnIndexOfPluginDescription: Int = getColumnIndexOrThrow(_stmt, "pluginDescription")
      val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt,
          "requiredEnvironment")
      val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
      val _columnIndexOfPluginRunModel: Int = getColumnIndexOrThrow(_stmt, "pluginRunModel")
      val _columnIndexOfWebUiEntryPoint: Int = getColumnIndexOrThrow(_stmt, "webUIEntryPoint")
      val _result: PluginEntity?
      if (_stmt.step()) {
        val _tmpPluginId: String
        _tmpPluginId = _stmt.getText(_columnIndexOfPluginId)
        val _tmpInstalledVersion: String
        _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
        val _tmpPluginRenderingName: String
        _tmpPluginRenderingName = _stmt.getText(_columnIndexOfPluginRenderingName)
        val _tmpPluginPackageName: String
        _tmpPluginPackageName = _stmt.getText(_columnIndexOfPluginPackageName)
        val _tmpIconUri: String?
        if (_stmt.isNull(_columnIndexOfIconUri)) {
          _tmpIconUri = null
        } else {
          _tmpIconUri = _stmt.getText(_columnIndexOfIconUri)
        }
        val _tmpAuthor: String
        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
        val _tmpPluginDescription: String
        _tmpPluginDescription = _stmt.getText(_columnIndexOfPluginDescription)
        val _tmpRequiredEnvironment: ExecutionContext
        _tmpRequiredEnvironment = __ExecutionContext_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
        val _tmpEntryPoint: String
        _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
        val _tmpPluginRunModel: PluginRunModel
        _tmpPluginRunModel = __PluginRunModel_stringToEnum(_stmt.getText(_columnIndexOfPluginRunModel))
        val _tmpWebUiEntryPoint: String?
        if (_stmt.isNull(_columnIndexOfWebUiEntryPoint)) {
          _tmpWebUiEntryPoint = null
        } else {
          _tmpWebUiEntryPoint = _stmt.getText(_columnIndexOfWebUiEntryPoint)
        }
        _result =
            PluginEntity(_tmpPluginId,_tmpInstalledVersion,_tmpPluginRenderingName,_tmpPluginPackageName,_tmpIconUri,_tmpAuthor,_tmpPluginDescription,_tmpRequiredEnvironment,_tmpEntryPoint,_tmpPluginRunModel,_tmpWebUiEntryPoint)
      } else {
        _result = null
      }
      _result
    }
  }

  public override fun observePlugins(): Flow<List<PluginEntity>> {
    val _sql: String = "SELECT * FROM pluginInfo"
    return createFlow(__db, false, arrayOf("pluginInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPluginId: Int = getColumnIndexOrThrow(_stmt, "pluginID")
        val _columnIndexOfInstalledVersion: Int = getColumnIndexOrThrow(_stmt, "installedVersion")
        val _columnIndexOfPluginRenderingName: Int = getColumnIndexOrThrow(_stmt,
            "pluginRenderingName")
        val _columnIndexOfPluginPackageName: Int = getColumnIndexOrThrow(_stmt, "pluginPackageName")
        val _columnIndexOfIconUri: Int = getColumnIndexOrThrow(_stmt, "iconURI")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfPluginDescription: Int = getColumnIndexOrThrow(_stmt, "pluginDescription")
        val _columnIndexOfRequiredEnvironment: Int = getColumnIndexOrThrow(_stmt,
            "requiredEnvironment")
        val _columnIndexOfEntryPoint: Int = getColumnIndexOrThrow(_stmt, "entryPoint")
        val _columnIndexOfPluginRunModel: Int = getColumnIndexOrThrow(_stmt, "pluginRunModel")
        val _columnIndexOfWebUiEntryPoint: Int = getColumnIndexOrThrow(_stmt, "webUIEntryPoint")
        val _result: MutableList<PluginEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PluginEntity
          val _tmpPluginId: String
          _tmpPluginId = _stmt.getText(_columnIndexOfPluginId)
          val _tmpInstalledVersion: String
          _tmpInstalledVersion = _stmt.getText(_columnIndexOfInstalledVersion)
          val _tmpPluginRenderingName: String
          _tmpPluginRenderingName = _stmt.getText(_columnIndexOfPluginRenderingName)
          val _tmpPluginPackageName: String
          _tmpPluginPackageName = _stmt.getText(_columnIndexOfPluginPackageName)
          val _tmpIconUri: String?
          if (_stmt.isNull(_columnIndexOfIconUri)) {
            _tmpIconUri = null
          } else {
            _tmpIconUri = _stmt.getText(_columnIndexOfIconUri)
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpPluginDescription: String
          _tmpPluginDescription = _stmt.getText(_columnIndexOfPluginDescription)
          val _tmpRequiredEnvironment: ExecutionContext
          _tmpRequiredEnvironment = __ExecutionContext_stringToEnum(_stmt.getText(_columnIndexOfRequiredEnvironment))
          val _tmpEntryPoint: String
          _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPoint)
          val _tmpPluginRunModel: PluginRunModel
          _tmpPluginRunModel = __PluginRunModel_stringToEnum(_stmt.getText(_columnIndexOfPluginRunModel))
          val _tmpWebUiEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfWebUiEntryPoint)) {
            _tmpWebUiEntryPoint = null
          } else {
            _tmpWebUiEntryPoint = _stmt.getText(_columnIndexOfWebUiEntryPoint)
          }
          _item =
              PluginEntity(_tmpPluginId,_tmpInstalledVersion,_tmpPluginRenderingName,_tmpPluginPackageName,_tmpIconUri,_tmpAuthor,_tmpPluginDescription,_tmpRequiredEnvironment,_tmpEntryPoint,_tmpPluginRunModel,_tmpWebUiEntryPoint)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePluginCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM pluginInfo"
    return createFlow(__db, false, arrayOf("pluginInfo")) { _connection ->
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

  public override suspend fun getPluginCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM pluginInfo"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  public override suspend fun deletePluginById(pluginId: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM pluginInfo WHERE pluginID = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pluginId)
      _stmt.step()
    }
  }

  private fun __ExecutionContext_enumToString(_value: ExecutionContext): String = when (_value) {
    ExecutionContext.LIMITED -> "LIMITED"
    ExecutionContext.PERMISSIVE -> "PERMISSIVE"
    ExecutionContext.ADB -> "ADB"
    ExecutionContext.ROOTD -> "ROOTD"
  }

  private fun __PluginRunModel_enumToString(_value: PluginRunModel): String = when (_value) {
    PluginRunModel.OneTime -> "OneTime"
    PluginRunModel.Daemon -> "Daemon"
  }

  private fun __ExecutionContext_stringToEnum(_value: String): ExecutionContext = when (_value) {
    "PERMISSIVE" -> ExecutionContext.PERMISSIVE
    "ADB" -> ExecutionContext.ADB
    "ROOTD" -> ExecutionContext.ROOTD
    "LIMITED" -> ExecutionContext.LIMITED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __PluginRunModel_stringToEnum(_value: String): PluginRunModel = when (_value) {
    "OneTime" -> PluginRunModel.OneTime
    "Daemon" -> PluginRunModel.Daemon
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

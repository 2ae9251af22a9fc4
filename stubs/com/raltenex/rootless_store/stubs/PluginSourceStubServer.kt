/*
 * Stand-in for a plugin source server (none can be had). It serves the package zips in ROOT/packages,
 * listing each by the manifest read from inside the zip, in pages, and checks a user name and password
 * when it is given one (then the listing needs the bearer token that POST /authentication hands out).
 *   GET  /source                      source info (sourceId, sourceName, authenticationMetadata)
 *   POST /authentication              {"userName","passWord"} -> {"userName","userAccessToken"} or 401
 *   GET  /plugins?page=P&limit=L      {"data":[manifest + "type" + pluginURI|environmentURI],"meta":{"limit","hasMore"}}
 *   GET  /packages/<file>             the zip
 *   GET  /icons/<file>                ROOT/icons/<file>; a package's icon is ROOT/icons/<zip name>.png if present
 * Built on StubHttpServer (127.0.0.1 only); prints each request line.
 * Run (after mvn compile): mvn -o -q exec:java -Dexec.mainClass=com.raltenex.rootless_store.stubs.PluginSourceStubServerKt
 *   -Dexec.args="--root stubs/plugin-source [--port 8080] [--base-url URL] [--user U --password P] [--name NAME]"
 * stubs/plugin-source/packages holds a sample plugin (hello-1.0.0.zip) and environment (tools-1.zip).
 */
package com.raltenex.rootless_store.stubs

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipFile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PluginSourceStubServer(
    private val root: File,
    port: Int = 0,
    baseUrl: String? = null,
    private val userName: String? = null,
    private val passWord: String? = null,
    private val sourceName: String = "Local stub",
) : StubHttpServer(port) {
    override val baseUrl: String = baseUrl ?: super.baseUrl

    private val tokens = ConcurrentHashMap.newKeySet<String>()

    init {
        route("/", ::handle)
    }

    private fun handle(exchange: HttpExchange) {
        println("${exchange.requestMethod} ${exchange.requestURI}")

        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        when {
            path == "/source" -> if (method == "GET") sourceInfo(exchange) else exchange.send(405, "")
            path == "/authentication" -> if (method == "POST") authenticate(exchange) else exchange.send(405, "")
            path == "/plugins" -> if (method == "GET") pluginPage(exchange) else exchange.send(405, "")
            path.startsWith("/packages/") -> serveFile(exchange, File(root, "packages"), path.removePrefix("/packages/"))
            path.startsWith("/icons/") -> serveFile(exchange, File(root, "icons"), path.removePrefix("/icons/"))
            else -> exchange.send(404, """{"message":"not found"}""")
        }
    }

    private fun sourceInfo(exchange: HttpExchange) {
        exchange.send(200, buildJsonObject {
            put("sourceId", "stub-" + sourceName.lowercase().replace(Regex("[^a-z0-9]+"), "-"))
            put("sourceName", sourceName)
            put("sourceRemoteEndpoint", baseUrl)
            put("authenticationMetadata", buildJsonObject { put("needsAuthentication", userName != null) })
        }.toString())
    }

    private fun authenticate(exchange: HttpExchange) {
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        }.getOrNull() ?: return exchange.send(400, """{"message":"bad request"}""")

        val given = body["userName"]?.jsonPrimitive?.content to body["passWord"]?.jsonPrimitive?.content
        if (userName == null || given != (userName to passWord)) {
            return exchange.send(401, """{"message":"bad credentials"}""")
        }

        val token = ByteArray(16).also(SecureRandom()::nextBytes).joinToString("") { "%02x".format(it) }
        tokens += token
        exchange.send(200, buildJsonObject {
            put("userName", userName)
            put("userAccessToken", token)
        }.toString())
    }

    private fun pluginPage(exchange: HttpExchange) {
        if (userName != null) {
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            if (token == null || token !in tokens) {
                return exchange.send(401, """{"message":"missing or bad token"}""")
            }
        }

        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        val page = query["page"]?.toIntOrNull() ?: 1
        val limit = (query["limit"]?.toIntOrNull() ?: 10).coerceAtMost(100)
        if (page < 1 || limit < 1) return exchange.send(400, """{"message":"page and limit start at 1"}""")

        val manifests = packageManifests()
        val from = ((page - 1) * limit).coerceAtMost(manifests.size)
        val to = (from + limit).coerceAtMost(manifests.size)

        exchange.send(200, buildJsonObject {
            put("data", JsonArray(manifests.subList(from, to)))
            put("meta", buildJsonObject {
                put("limit", limit)
                put("hasMore", to < manifests.size)
            })
        }.toString())
    }

    /**
     * One manifest per zip, by file name: the root-level .json inside it that names a pluginID or an
     * environmentID, with the kind, the download URL and the icon URL filled in.
     */
    private fun packageManifests(): List<JsonObject> =
        File(root, "packages").listFiles { file -> file.name.endsWith(".zip") }.orEmpty()
            .sortedBy { it.name }
            .mapNotNull { zip ->
                val manifest = ZipFile(zip).use { zipFile ->
                    zipFile.entries().asSequence()
                        .filter { !it.isDirectory && '/' !in it.name && it.name.endsWith(".json") }
                        .mapNotNull { entry ->
                            runCatching {
                                Json.parseToJsonElement(zipFile.getInputStream(entry).readBytes().decodeToString()).jsonObject
                            }.getOrNull()
                        }
                        .firstOrNull { "pluginID" in it || "environmentID" in it }
                } ?: return@mapNotNull null

                val isPlugin = "pluginID" in manifest
                val icon = File(File(root, "icons"), zip.nameWithoutExtension + ".png")
                val iconURI: JsonElement = when {
                    icon.isFile -> JsonPrimitive("$baseUrl/icons/${icon.name}")
                    (manifest["iconURI"] as? JsonPrimitive)?.content?.startsWith("http") == true -> manifest.getValue("iconURI")
                    else -> JsonNull
                }

                JsonObject(buildMap {
                    put("type", JsonPrimitive(if (isPlugin) "plugin" else "environment"))
                    putAll(manifest)
                    put("iconURI", iconURI)
                    put(if (isPlugin) "pluginURI" else "environmentURI", JsonPrimitive("$baseUrl/packages/${zip.name}"))
                    if (isPlugin && "pluginRunModel" !in manifest) put("pluginRunModel", JsonPrimitive("OneTime"))
                })
            }

    private fun serveFile(exchange: HttpExchange, directory: File, name: String) {
        val file = File(directory, name)
        if (exchange.requestMethod != "GET") return exchange.send(405, "")
        if ('/' in name || name.startsWith(".") || !file.isFile) return exchange.send(404, """{"message":"not found"}""")

        exchange.responseHeaders.add("Content-Type", if (name.endsWith(".zip")) "application/zip" else "image/png")
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }
}

fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
    val server = PluginSourceStubServer(
        root = File(options["root"] ?: error("--root DIR is required")),
        port = options["port"]?.toInt() ?: 8080,
        baseUrl = options["base-url"],
        userName = options["user"],
        passWord = options["password"],
        sourceName = options["name"] ?: "Local stub",
    ).start()
    println("Plugin source stub at ${server.baseUrl}")
}

/*
 * STAND-IN for the outside HTTP services the app calls, which runs and tests cannot reach: GitHub's
 * REST API (the app's update check) and a Bark push server; PluginSourceStubServer adds a plugin
 * source's routes on top. A JDK HttpServer bound to 127.0.0.1; the app is pointed at baseUrl through
 * its URL settings (GitHub: the system property rootless.github.api; Bark: the self-built server).
 *   GET /repos/<owner>/<repo>/releases/latest   the release given to serveLatestRelease(tag), or the
 *                                               failure given to failLatestRelease(status, body);
 *                                               404 {"message":"Not Found"} until either is given
 *   POST /push                                  Bark push (JSON with device_key, title, body, level, group):
 *                                               recorded in barkPushes, answered {"code":200,...};
 *                                               400 {"code":400,"message":"device_key missing"} without a key
 * Run: com.raltenex.rootless_store.stubs.StubHttpServer [--port 8080] [--release-tag v9.9.9]
 */
package com.raltenex.rootless_store.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

open class StubHttpServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    open val baseUrl: String = "http://127.0.0.1:${server.address.port}"

    /** Every request line ("GET /repos/o/r/releases/latest"), for tests. */
    val requestLog: MutableList<String> = CopyOnWriteArrayList()

    @Volatile
    private var latestRelease: Pair<Int, String> = 404 to NOT_FOUND

    init {
        route("/repos/") { exchange ->
            if (exchange.requestMethod == "GET" && LATEST_RELEASE.matches(exchange.requestURI.path)) {
                exchange.send(latestRelease.first, latestRelease.second)
            } else {
                exchange.send(404, NOT_FOUND)
            }
        }
    }

    /** The JSON body of every Bark push received, oldest first. */
    val barkPushes: MutableList<String> = CopyOnWriteArrayList()

    init {
        route("/push") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val deviceKey = runCatching {
                Json.parseToJsonElement(body).jsonObject["device_key"]?.jsonPrimitive?.contentOrNull
            }.getOrNull()
            when {
                exchange.requestMethod != "POST" -> exchange.send(405, """{"code":405,"message":"method not allowed"}""")
                deviceKey.isNullOrBlank() -> exchange.send(400, """{"code":400,"message":"device_key missing"}""")
                else -> {
                    barkPushes += body
                    exchange.send(200, """{"code":200,"message":"success","timestamp":${System.currentTimeMillis() / 1000}}""")
                }
            }
        }
    }

    /** Answers GitHub's way for a release tagged [tagName], with more fields than the app reads. */
    fun serveLatestRelease(tagName: String) {
        latestRelease = 200 to buildJsonObject {
            put("tag_name", tagName)
            put("name", tagName)
            put("html_url", "$baseUrl/releases/tag/$tagName")
            put("draft", false)
            put("prerelease", false)
            put("assets", JsonArray(emptyList()))
        }.toString()
    }

    /** Answers the latest-release request with [status] and [body] (e.g. 403 rate limit, or a broken body). */
    fun failLatestRelease(status: Int, body: String) {
        latestRelease = status to body
    }

    fun start(): StubHttpServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Sends every request whose path starts with [path] to [handler], and closes the exchange after it. */
    protected fun route(path: String, handler: (HttpExchange) -> Unit) {
        server.createContext(path) { exchange ->
            requestLog += "${exchange.requestMethod} ${exchange.requestURI}"
            try {
                handler(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    protected fun HttpExchange.send(status: Int, json: String) {
        val bytes = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.write(bytes)
    }

    companion object {
        private val LATEST_RELEASE = Regex("/repos/[^/]+/[^/]+/releases/latest")
        private const val NOT_FOUND = """{"message":"Not Found"}"""

        @JvmStatic
        fun main(args: Array<String>) {
            val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
            val server = StubHttpServer(port = options["port"]?.toInt() ?: 8080)
            options["release-tag"]?.let(server::serveLatestRelease)
            server.start()
            println("Stub server at ${server.baseUrl} (app: -Drootless.github.api=${server.baseUrl})")
        }
    }
}

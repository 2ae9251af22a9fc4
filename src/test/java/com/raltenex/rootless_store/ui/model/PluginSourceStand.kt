package com.raltenex.rootless_store.ui.model

import android.os.Looper
import com.raltenex.rootless_store.AppScreen
import com.raltenex.rootless_store.stubs.PluginSourceStubServer
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; the view models resume on it. */
fun awaitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        // The timeout message names [what], so a failed wait shows which step stalled.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** A stand-in source serving [plugins] real plugin zips (hello-01.zip ...) and one environment zip. */
fun startStandIn(root: File, plugins: Int, userName: String? = null, passWord: String? = null): PluginSourceStubServer {
    val packages = File(root, "packages").apply { mkdirs() }
    // With plugins = 0 the range is empty and only the environment zip is written.
    for (i in 1..plugins) {
        // The number is zero-padded, for example i = 3 gives com.example.hello03 and hello-03.zip,
        // so name order matches number order up to 99; the market test expects IDs 01 through 11
        // in order.
        val id = "com.example.hello%02d".format(i)
        AppScreen.zip(
            "plugin.json" to """{"pluginID":"$id","installedVersion":"1.0.$i","pluginPackageName":"$id",
                "pluginRenderingName":"Hello $i","author":"Ann","iconURI":null,"pluginDescription":"Says hello",
                "entryPoint":"bin/run.sh","requiredEnvironment":"LIMITED"}""",
            "bin/run.sh" to "#!/bin/sh\necho hello $i\n",
        ).renameTo(File(packages, "hello-%02d.zip".format(i)))
    }
    AppScreen.zip(
        "environment.json" to """{"environmentID":"com.example.busybox","installedVersion":"1","environmentPackageName":
            "com.example.busybox","environmentRenderingName":"Busybox","author":"Bob","iconURI":null,
            "environmentDescription":"tools","entryPoint":"bin","requiredEnvironment":"LIMITED","ldLibraryPath":["lib"],"env":{}}""",
        "bin/busybox" to "#!/bin/sh\n",
    ).renameTo(File(packages, "zz-busybox.zip"))
    // start() runs before the server is returned, so callers get a live server; with null
    // credentials the source needs no token.
    return PluginSourceStubServer(root, userName = userName, passWord = passWord).apply { start() }
}

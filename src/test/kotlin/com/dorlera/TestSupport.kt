package com.dorlera

import android.content.Context
import android.os.Looper
import androidx.core.content.FileProvider
import com.dorlera.data.DatabaseHelper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.robolectric.Shadows.shadowOf

/** Starts the AI service stand-in of stubs/ once per test JVM; [pointSettings] points the app's settings at it. */
object AiStandIn {
    val address: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        File("target").mkdirs()
        val process = ProcessBuilder("python3", "stubs/ai_server.py", "--port", "$port")
            .redirectErrorStream(true).redirectOutput(File("target/ai_server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        waitUntil { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        "http://127.0.0.1:$port/v1"
    }

    fun pointSettings(context: Context) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("api_url", address).putString("model", "text-model").putString("vision_model", "vision-model").commit()
    }
}

/** Runs the main looper until [done] holds: coroutines on Dispatchers.IO run on real threads and come back through it. */
fun waitUntil(seconds: Int = 60, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
        if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * What outlives a Robolectric test in this JVM: the database singleton (still on an earlier test's files) and
 * FileProvider's cached roots (still pointing at an earlier test's cache dir). Each test class calls this first.
 */
fun resetAppState() {
    DatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

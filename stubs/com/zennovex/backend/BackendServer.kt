// Stand-in for the app's backend server, which cannot be had: the HTTP part. A JDK HTTP server on
// 127.0.0.1 that answers every path of ApiService and the hand-built URLs with the envelope
// {code, msg, success, data} that the app's Response reads; Backend.kt does the work.
package com.zennovex.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer @JvmOverloads constructor(seed: String = defaultSeed()) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val backend = Backend(plain(json.fromJson(seed)).obj())
    private var http: HttpServer? = null

    /** Starts on [port] of 127.0.0.1 (0: a free one) and returns the base URL, ending in "/". */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { serve(it) }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}/".also { backend.baseUrl = it }
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The last verification code sent to [phone], as the phone would receive it. */
    fun smsCode(phone: String): String? = synchronized(backend) { backend.codes[phone] }

    private fun serve(ex: HttpExchange) {
        try {
            // A dev server's paths are the same under "dev/" (the app shows its test-only ways in then).
            val path = ex.requestURI.path.removePrefix("/").removePrefix("dev/")
            val params = HashMap<String, Any?>(form(ex.requestURI.rawQuery))
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            var upload: Upload? = null
            var body: Map<String, Any?> = emptyMap()
            if (type.startsWith("multipart/")) {
                upload = readUpload(ex, type)
            } else {
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                body = if (text.isBlank()) emptyMap() else if (text.trimStart().startsWith("{")) plain(json.fromJson(text)).obj() else form(text)
            }
            body.forEach { (k, v) -> params.putIfAbsent(k, v) }
            WEB_PAGES[path]?.let { title ->
                send(ex, 200, "text/html;charset=UTF-8", webPage(title).toByteArray())
                return
            }
            if (path == PICTURE) {
                val file = synchronized(backend) { backend.files[params["key"]] }
                if (file == null) send(ex, 404, "text/plain", "no such file".toByteArray()) else send(ex, 200, file.type, file.bytes)
                return
            }
            val token = ex.requestHeaders.getFirst("Blade-Auth")?.replace(Regex("^(?i)bearer\\s+"), "")
            val (status, reply) = backend.call(path, Req(params, body, upload, token))
            send(ex, status, JSON, json.toJson(reply).toByteArray())
        } catch (e: Exception) {
            send(ex, 500, JSON, json.toJson(mapOf("code" to 500, "success" to false, "msg" to e.toString())).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun readUpload(ex: HttpExchange, type: String): Upload? {
        val boundary = type.toMediaType().parameter("boundary") ?: return null
        MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: return null
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                return Upload(name, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
            }
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        private const val PICTURE = "blade-system/tenant/file/pictureStream"
        private const val JSON = "application/json;charset=UTF-8"

        /** The pages of the app's web view (WebViewActivity and its role page), by path. */
        private val WEB_PAGES = mapOf("web/index.html" to "工作台", "web/role.html" to "切换角色")

        /** A plain page whose buttons call the app's bridge ("android"); the scanned code comes back to onScanResult. */
        private fun webPage(title: String) = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>$title</title></head><body>
            |<h3>$title</h3><p id="user"></p><p id="scan"></p>
            |<button onclick="android.doScan()">扫码</button> <button onclick="android.returnToMainPage()">返回首页</button>
            |<button onclick="android.onFinishActivity()">关闭</button>
            |<script>var u = JSON.parse(android.getUserInfo() || "{}"); document.getElementById("user").textContent = u.userName || "";
            |function onScanResult(code) { document.getElementById("scan").textContent = code; android.showToast(code); }</script>
            |</body></html>""".trimMargin()

        fun defaultSeed() = BackendServer::class.java.getResource("seed.json")!!.readText()

        private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

        /** Moshi reads every number as a Double; whole ones become Longs, as they were written. */
        private fun plain(v: Any?): Any? = when (v) {
            is Double -> if (v % 1.0 == 0.0) v.toLong() else v
            is MutableMap<*, *> -> v.also { m -> m.obj().entries.forEach { it.setValue(plain(it.value)) } }
            is MutableList<*> -> v.also { l -> @Suppress("UNCHECKED_CAST") (l as MutableList<Any?>).let { for (i in it.indices) it[i] = plain(it[i]) } }
            else -> v
        }

        /** Runs the stand-in alone on 127.0.0.1: `main [port]`, 8080 by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend stand-in: $url (stop with Ctrl+C)")
        }
    }
}

/*
 * Runs XUpdate's check, parse, prompt and download against an in-process HTTP server whose check
 * endpoint returns the JSON that check() builds from a version and an enforce flag. Every test
 * goes through check(). It waits until either the prompter records a prompt or the checker reports
 * no new version. The test then asserts on prompts, the request body, checkError or the downloaded
 * file. The request body shows the app's own version as 1.0.0.
 */
package com.zennovex.common.update

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zennovex.common.http.exception.ApiException
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress

/**
 * The update check as UpdateManage sets it up, with CustomUpdateParser and OKHttpUpdateHttpService
 * against a local server. The prompter is a recording one: CustomUpdatePrompter needs DialogCenter.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; base reads back the port that was actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}/"
    /**
     * it.toByte() wraps after 127, so the bytes cycle through every value and a truncated or
     * reordered download fails assertArrayEquals.
     */
    private val apk = ByteArray(50_000) { it.toByte() }
    /**
     * status and answer are read by the server's handler when a request arrives, so a test sets
     * them before calling check().
     */
    private var status = 200
    private var answer = ""
    private var requestBody = ""
    private val prompts = mutableListOf<Pair<UpdateEntity, IUpdateProxy>>()
    /**
     * Set by either callback; check() polls it to learn that this update flow has ended.
     */
    private var answered = false
    private var checkError: Throwable? = null

    @Before
    fun setUp() {
        // Keeps the raw request body so a test can check what the update request sent.
        server.createContext("/blade-system/appVersionBook/checkUpdateVersion") {
            requestBody = it.requestBody.readBytes().decodeToString()
            reply(it, status, answer.toByteArray())
        }
        server.createContext("/files/app-1.1.0.apk") { reply(it, 200, apk) }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun currentVersionShowsNothing() {
        check("1.0.0", enforce = false)

        // A remote version equal to the app's raises no prompt, yet the request still carries
        // currentVersion and platform.
        assertTrue(prompts.isEmpty())
        assertEquals(mapOf("currentVersion" to "1.0.0", "platform" to "android"),
            Gson().fromJson(requestBody, Map::class.java))
    }

    @Test
    fun newerOptionalVersionIsPromptedUntilIgnored() {
        check("1.1.0", enforce = false)

        val entity = prompts.single().first
        assertTrue(entity.isIgnorable)
        // The text a prompter would show, which XUpdate builds from the version and hint of the
        // parsed entity.
        assertEquals("新版本：1.1.0\n\n修复已知问题", UpdateUtils.getDisplayUpdateInfo(app, entity))

        // Once 1.1.0 is saved as ignored, the same optional answer raises no second prompt, so the
        // count stays at one.
        UpdateUtils.saveIgnoreVersion(app, "1.1.0")
        check("1.1.0", enforce = false)
        assertEquals(1, prompts.size)
    }

    @Test
    fun forcedVersionIsPromptedEvenWhenIgnored() {
        UpdateUtils.saveIgnoreVersion(app, "1.1.0")
        check("1.1.0", enforce = true)

        // enforceUpdate true makes the entity not ignorable, so the saved ignore does not suppress
        // the prompt.
        assertFalse(prompts.single().first.isIgnorable)
    }

    @Test
    fun failedCheckShowsNothing() {
        // A 500 reaches noNewVersion with an ApiException instead of reaching the prompter.
        status = 500
        check("1.1.0", enforce = false)

        assertTrue(prompts.isEmpty())
        assertTrue(checkError is ApiException)
    }

    @Test
    fun confirmingDownloadsTheFileWithProgress() {
        check("1.1.0", enforce = true)
        val (entity, proxy) = prompts.single()
        val progress = mutableListOf<Float>()
        var started = false
        var saved: File? = null

        // Downloads from the entity's link, which is the apk route of the local server.
        proxy.startDownload(entity, object : OnFileDownloadListener {
            override fun onStart() { started = true }
            override fun onProgress(p: Float, total: Long) { progress += p }
            override fun onCompleted(file: File): Boolean { saved = file; return true }
            override fun onError(throwable: Throwable) = throw throwable
        })
        // The download runs off the test thread; this waits until onCompleted has stored the file.
        waitFor(5_000) { saved != null }

        assertTrue(started)
        // Progress must be reported at least twice and must never go down; it ends at 1f, the
        // whole file.
        assertTrue(progress.size > 1 && progress.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(1f, progress.last())
        // Saved in the xupdate folder of the app's cache dir, under the file name taken from the
        // link.
        assertEquals(File(app.cacheDir, "xupdate/app-1.1.0.apk"), saved)
        assertArrayEquals(apk, saved!!.readBytes())
    }

    private fun check(version: String, enforce: Boolean) {
        // link points at the local apk route, so a download never leaves this server.
        answer = """{"code":200,"success":true,"data":{"version":"$version","enforceUpdate":$enforce,
            "hint":"修复已知问题","link":"${base}files/app-1.1.0.apk"}}"""
        // Reset so that waitFor below waits for this check, not an earlier one.
        answered = false
        XUpdate.newBuild(app)
            .updateUrl(base + "blade-system/appVersionBook/checkUpdateVersion")
            .updateChecker(object : DefaultUpdateChecker() {
                override fun noNewVersion(throwable: Throwable?) {
                    checkError = throwable
                    answered = true
                }
            })
            .updateParser(CustomUpdateParser())
            .updatePrompter { entity, proxy, _ ->
                prompts += entity to proxy
                answered = true
            }
            .update()
        // Blocks until one of the two callbacks has run, so the assertions that follow see the
        // outcome of this check.
        waitFor(5_000) { answered }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: ByteArray) {
        // The content length is sent as the body size before writing; use closes the stream, which
        // ends the exchange.
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

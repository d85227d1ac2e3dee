/*
 * Launches the app as a device would, against a local BackendServer whose address is first stored
 * as the base URL. It then paints the launcher Activity's window and every dialog still showing
 * onto one bitmap, saves it as a PNG and prints each window's visible texts. The server is stopped
 * in finally, so a failed launch still frees it.
 */
package com.zennovex.db1

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the backend stand-in, then the
 * app as its host does (manifest, Application, the launcher's Activity), saves the first screen to
 * target/first-screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer()
        // Stored before the Activity is built, so any call the app makes while starting already
        // reaches the server.
        SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() runs the Activity through create, start and resume. Idling the main looper
            // then runs the work posted meanwhile, before anything is drawn.
            val activity = Robolectric.buildActivity(launcher, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val screen = activity.window.decorView
            val windows = listOf(screen) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            windows.forEachIndexed { i, view ->
                if (i > 0) canvas.drawColor(Color.argb(0x66, 0, 0, 0))
                canvas.save()
                // Centres the window on the screen: a 280 px wide dialog on a 320 px screen shifts
                // right by 20 px.
                canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            val file = File("target/first-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            println("Started ${launcher.name}; screenshot: ${file.absolutePath}")
            windows.forEach { texts(it).forEach { text -> println("  $text") } }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank text falls back to the hint in brackets, so an empty field hinted Phone prints
        // (Phone); with neither, the view adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "($it)" })
        else -> emptyList()
    }
}

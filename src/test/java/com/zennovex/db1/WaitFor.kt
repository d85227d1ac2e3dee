/*
 * Polls done between 10 ms real sleeps, each followed by a 10 ms advance of the main looper's
 * clock, and throws IllegalStateException once the deadline passes.
 */
package com.zennovex.db1

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done], for answers that come from another thread (the backend
 * stand-in, a download); the app's clock moves on as the real one does, so its delayed work runs
 * too. Fails after [timeoutMillis].
 */
fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}

/*
 * Pins down how Utils.shouldUpdateApp compares a local version with a remote one. It returns true
 * only when the remote is newer. Parts are compared as numbers and missing parts count as zero.
 * Underscores separate parts as dots do, and an empty or null remote gives false.
 */
package com.zennovex.common.http.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShouldUpdateAppTest {

    @Test
    fun newerRemoteVersionNeedsUpdate() {
        assertTrue(Utils.shouldUpdateApp("1.0.0", "1.0.1"))
        // A numeric comparison: 10 > 9 even though "10" sorts before "9" as text.
        assertTrue(Utils.shouldUpdateApp("1.0.9", "1.0.10"))
        assertTrue(Utils.shouldUpdateApp("1.9.9", "2.0.0"))
    }

    @Test
    fun sameOrOlderRemoteVersionDoesNot() {
        assertFalse(Utils.shouldUpdateApp("1.0.0", "1.0.0"))
        assertFalse(Utils.shouldUpdateApp("1.2.0", "1.1.9"))
        assertFalse(Utils.shouldUpdateApp("1.0.10", "1.0.9"))
    }

    @Test
    fun missingPartsCountAsZero() {
        assertFalse(Utils.shouldUpdateApp("1.0", "1.0.0"))
        assertFalse(Utils.shouldUpdateApp("1.0.0", "1.0"))
        assertTrue(Utils.shouldUpdateApp("1.0", "1.0.0.1"))
        // The second part decides first: 1 > 0, so the later third part 9 is never reached.
        assertFalse(Utils.shouldUpdateApp("1.1", "1.0.9"))
    }

    @Test
    fun underscoresSeparateAndEmptyRemoteNeverUpdates() {
        assertTrue(Utils.shouldUpdateApp("1.0.0", "1_0_2"))
        assertFalse(Utils.shouldUpdateApp("1.0.0", ""))
        assertFalse(Utils.shouldUpdateApp("1.0.0", null))
    }
}

/*
 * Decides whether a remote app version is newer than the local one by comparing the versions part
 * by part as numbers. The helper number turns each part into a long.
 */
package com.zennovex.common.http.utils;

public class Utils {

    /**
     * Compares versions part by part as numbers, parts split at "." or "_"; a missing part counts
     * as 0 and a part's non-digits are ignored. Examples: "1.0.9" → "1.0.10" true, "1.0" → "1.0.0"
     * false, "1.0" → "1.0.0.1" true, "1.2.0" → "1.1.9" false; an empty remote version gives false.
     */
    public static boolean shouldUpdateApp(String localVersion, String remoteVersion) {
        if (remoteVersion == null || remoteVersion.isEmpty()) {
            return false;
        }
        // A null local version counts as all zeros, so any remote version with a non-zero part is
        // newer. An empty local string splits to one empty part, which is also 0.
        String[] local = localVersion == null ? new String[0] : localVersion.split("[._]");
        String[] remote = remoteVersion.split("[._]");
        for (int i = 0; i < Math.max(local.length, remote.length); i++) {
            long l = i < local.length ? number(local[i]) : 0;
            long r = i < remote.length ? number(remote[i]) : 0;
            if (l != r) {
                return r > l;
            }
        }
        return false;
    }

    private static long number(String part) {
        // Strips every non-digit before parsing. Example: "10b" gives 10, and "rc" gives 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}

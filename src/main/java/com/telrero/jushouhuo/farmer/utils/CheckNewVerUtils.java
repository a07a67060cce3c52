package com.telrero.jushouhuo.farmer.utils;

/**
 * Compares dotted version names such as "1.1.0".
 */
public class CheckNewVerUtils {

    /**
     * True when serverVersion is newer than localVersion. Parts are compared as numbers from the
     * left; a missing part counts as 0, so "1.1" equals "1.1.0".
     */
    public static boolean compareVersions(String serverVersion, String localVersion) {
        String[] server = serverVersion.split("\\.");
        String[] local = localVersion.split("\\.");
        int length = Math.max(server.length, local.length);
        for (int i = 0; i < length; i++) {
            // Integer.parseInt throws NumberFormatException on a part such as "0-beta" or the
            // empty part of "1..2"; a null argument throws on split.
            int s = i < server.length ? Integer.parseInt(server[i].trim()) : 0;
            int l = i < local.length ? Integer.parseInt(local[i].trim()) : 0;
            if (s != l) {
                // The first differing part decides. "1.10.0" against "1.9.9" gives 10 > 9, so the
                // server version is newer.
                return s > l;
            }
        }
        return false;
    }
}

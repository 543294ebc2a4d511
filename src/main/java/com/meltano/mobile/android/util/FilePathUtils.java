/*
 * Finds a file name's extension: the text after the last character with code 46, unless a
 * separator (code 47 or 92) comes later.
 */
package com.meltano.mobile.android.util;

public final class FilePathUtils  {

    public static String getExtension(String filename) {
        if (filename == null) {
            return null;
        } else {
            int index = getExtensionIndex(filename);
            // No match gives an empty string, which is distinct from null; only a null name
            // returns null.
            return index == -1 ? "" : filename.substring(index+1);
        }
    }

    public static int getExtensionIndex(String filename) {
        if (filename == null) {
            return -1;
        } else {
            int extensionPos = filename.lastIndexOf(46);
            int lastSeparator = getLastSeparatorIndex(filename);
            // When neither character occurs, both indexes are -1, so -1 is returned.
            return lastSeparator > extensionPos ? -1 : extensionPos;
        }
    }

    public static int getLastSeparatorIndex(String filename) {
        return filename == null ? -1 : Math.max(filename.lastIndexOf(47), filename.lastIndexOf(92));
    }
}

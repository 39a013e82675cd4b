/*
 * Text helpers: one copies plain text to the clipboard, and the others strip U+3000 ideographic
 * spaces. trim strips them only at the ends; trimAll strips them everywhere and also trims ASCII
 * whitespace at the ends.
 */
package com.lorrevik.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    //this char presents space in Japanese layout
    private static final char CHAR_SPACE_DOUBLE_BYTE = (char) 0x3000;
    private static final String STRING_SPACE_DOUBLE_BYTE = "\u3000";

    public static void copyToClipboard(String label, String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and then the copy is skipped without error.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    public static String trim(String text) {
        return trimDoubleByteSpace(text);
    }

    /**
     * Removes every U+3000, inner ones included, then String.trim drops characters up to U+0020 at
     * both ends. A null string throws NullPointerException.
     */
    public static String trimAll(String string) {
        return string
                .replaceAll(STRING_SPACE_DOUBLE_BYTE, "")
                .trim();
    }

    /**
     * null and "" are returned as given. When neither end holds an ideographic space, the same
     * instance comes back.
     */
    private static String trimDoubleByteSpace(String val) {
        if (val == null || val.length() == 0) {
            return val;
        }
        int len = val.length();
        int st = 0;
        char[] val2 = val.toCharArray();

        while ((st < len) && (val2[st] == CHAR_SPACE_DOUBLE_BYTE)) {
            st++;
        }
        // The st < len guard keeps this scan from passing the first one, so a string made only of
        // U+3000 yields "".
        while ((st < len) && (val2[len - 1] == CHAR_SPACE_DOUBLE_BYTE)) {
            len--;
        }
        return ((st > 0) || (len < val.length())) ? val.substring(st, len) : val;
    }
}

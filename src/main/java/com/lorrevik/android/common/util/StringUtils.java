/*
 * Static string helpers: clipboard copy, turning regex matches into clickable link spans, removing
 * newlines, and trimming. The trimming also handles the ideographic (full-width) space U+3000,
 * which String.trim does not treat as whitespace. trimWhitespace combines String.trim with trim,
 * which strips only U+3000 from both ends, and repeats the two until the text stops changing.
 */
package com.lorrevik.android.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.lorrevik.android.common.custom.TouchFeedbackURLSpan;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringConsumer;

public class StringUtils {

    /**
     * Copy string to clipboard
     *
     * @param context The context.
     */
    public static void copyToClipboard(String label, String stringValue, Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and the copy is then skipped without any error.
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText(label, stringValue);
        clipboard.setPrimaryClip(clip);
    }

    public static SpannableString applyUrlSpans(String source, Map<String, String> urlMap,
                                                int urlColor,
                                                int pressedBackgroundColor,
                                                final StringConsumer onLinkClick) {
        SpannableString spannable = new SpannableString(source);
        // Each map key is a regular expression and each value is the URL for its span; only the
        // first match of a key is linked, and with no match the span covers the empty range 0 to
        // 0.
        for (Map.Entry<String, String> entry : urlMap.entrySet()) {
            int start = 0;
            int end = 0;
            Matcher matcher = Pattern.compile(entry.getKey()).matcher(source);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            spannable.setSpan(
                    new TouchFeedbackURLSpan(entry.getValue(),
                            urlColor,
                            pressedBackgroundColor) {
                        @Override
                        public void onClick(View widget) {
                            // A click hands the span's URL to onLinkClick, so the caller decides
                            // how the link is opened.
                            onLinkClick.accept(getURL());
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    // 全角・半角空白のTrim処理
    // `String.trim()`は「全角空白」をTrim処理しない
    public static String trimWhitespace(String text) {
        String result = text.trim();
        String previous;
        // For text made of an ideographic space, a space, 'a', a space and an ideographic space:
        // String.trim changes nothing, trim strips the outer ideographic spaces, the next trim()
        // removes the spaces, leaving 'a'. A further pass changes nothing and ends the loop. text
        // must not be null.
        do {
            previous = result;
            result = trim(previous).trim();
        } while (result.length() != previous.length());
        return result;
    }

    public static String removeIdeographicSpaces(String text) {
        // Removes every U+3000 anywhere in the string, not only at the ends, then applies
        // String.trim.
        return text.replaceAll("　", "").trim();
    }

    public static String trim(String text) {
        // null and empty inputs are returned unchanged; when no U+3000 is stripped the same
        // instance is returned.
        if (text == null || text.length() == 0) {
            return text;
        }
        int start = 0;
        int end = text.length();
        char[] val = text.toCharArray();

        /* 先頭の空白を取り除く */
        while ((start < end) && ((val[start]) == '　')) {
            start++;
        }
        /* 最後尾の空白を取り除く */
        while ((start < end) && ((val[end - 1]) == '　')) {
            end--;
        }
        return ((start > 0) || (end < text.length()))
                ? text.substring(start, end)
                : text;
    }

    public static String trimLineBreak(String text) {

        // Only \n is removed; the \r of a \r\n pair stays in place.
        return text.replaceAll("\n", "");
    }
}

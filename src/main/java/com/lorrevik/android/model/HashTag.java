/*
 * Defines the hash sign characters and the regexes that find hashtags in text.
 */
package com.lorrevik.android.model;

public class HashTag {

    public static final String PREFIX = "#";

    public static final String PREFIX_MISTAKEN_1 = "\u266F";

    public static final String PREFIX_MISTAKEN_2 = "\uFF03";

    // Pattern
    public static final String PATTERN_FOR_INPUT = "(?:(?<=\\s)|^)[\uFF03\u266F#]\\w*[^\\d\\W]+\\w*";
    /**
     * Accepts only ASCII '#', while the input pattern also takes the two alternative sign
     * characters. Both need the start of text or whitespace before the sign and at least one
     * non-digit word character: "#a1" matches, "#123" doesn't.
     */
    public static final String PATTERN_FOR_LINK = "(?:(?<=\\s)|^)#\\w*[^\\d\\W]+\\w*";

}

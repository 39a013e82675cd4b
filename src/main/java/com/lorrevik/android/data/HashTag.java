package com.lorrevik.android.data;

public class HashTag {
    // '#' has two look-alike characters that may be typed instead of it.
    public static final String PREFIX = "#";
    public static final String PREFIX_MISTAKEN_1 = "♯"; //U+266F
    public static final String PREFIX_MISTAKEN_2 = "＃"; //U+FF03
    /**
     * Only ASCII '#' at the start or after whitespace. At least one non-digit word character is
     * required, so "#123" fails and "#1a" matches.
     */
    public static final String PATTERN_FOR_LINK = "(?:(?<=\\s)|^)#\\w*[^\\d\\W]+\\w*";
    /**
     * Same rule, but any of the three prefix characters starts a tag.
     */
    public static final String PATTERN_FOR_INPUT = "(?:(?<=\\s)|^)[＃♯#]\\w*[^\\d\\W]+\\w*";
}

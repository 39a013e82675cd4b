package com.lorrevik.android.model

import java.util.regex.Pattern

/**
 * Hashtag at start or after whitespace; all-digit tags like #123 don't match.
 */
private val REGEX = Pattern.compile("(?:(?<=\\s)|^)#\\w*[^\\d\\W]+\\w*")

/*
 * Inline wrapper that gives gift codes their own Id type over a plain String.
 */
package com.lorrevik.android.model

@JvmInline
value class PartyGiftId(val code: String) : Id

package com.lorrevik.android.data.source.local.db.migration

/**
 * Private to this file, so only this migration uses the temporary table name.
 */
private const val TABLE_NAME_TEMP = "draft_new"

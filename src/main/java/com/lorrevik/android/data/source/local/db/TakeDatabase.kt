package com.lorrevik.android.data.source.local.db

/**
 * Changing this file name opens a new, empty database.
 */
private const val DB_NAME = "nana.db"

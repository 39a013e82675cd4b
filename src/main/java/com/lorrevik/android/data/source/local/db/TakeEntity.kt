package com.lorrevik.android.data.source.local.db

/**
 * TakeDao queries spell "draft" literally and must change with this.
 */
const val TABLE_NAME = "draft"

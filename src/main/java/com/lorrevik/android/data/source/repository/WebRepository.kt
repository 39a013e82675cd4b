/*
 * WebRepository fulfils WebDataSource without adding or overriding any member.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.WebDataSource

class WebRepository : WebDataSource

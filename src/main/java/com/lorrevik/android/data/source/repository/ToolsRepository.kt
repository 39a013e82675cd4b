/*
 * Declares an empty implementation of the tools data source interface.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.ToolsDataSource

class ToolsRepository : ToolsDataSource

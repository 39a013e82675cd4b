/*
 * ValidateRepository fulfils ValidateDataSource without adding or overriding any member.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.ValidateDataSource

class ValidateRepository : ValidateDataSource

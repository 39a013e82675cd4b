package com.lorrevik.android.data.source.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * TakeDao queries spell "draft" literally and must change with this.
 */
const val TABLE_NAME = "draft"

/**
 * One recorded take kept as a draft. filename and timestamp together are unique, so the same take
 * is stored once.
 */
@Entity(
    tableName = TABLE_NAME,
    indices = [Index(value = ["filename", "timestamp"], unique = true)]
)
data class TakeEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0,
    @ColumnInfo(name = "filename")
    var fileName: String? = null,
    @ColumnInfo(name = "filepath")
    var filePath: String? = null,
    @ColumnInfo(name = "duration")
    var duration: Float = 0f,
    @ColumnInfo(name = "timestamp")
    var timestamp: String? = null
)

package com.lorrevik.android.data.source.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorrevik.android.data.source.local.db.migration.Migration1To2

/**
 * Changing this file name opens a new, empty database.
 */
private const val DB_NAME = "nana.db"

/**
 * The drafts database. Version 1 is the table that the older Orma code wrote into the same file;
 * Migration1To2 carries its rows over.
 */
@Database(entities = [TakeEntity::class], version = 2, exportSchema = false)
abstract class TakeDatabase : RoomDatabase() {
    abstract fun takeDao(): TakeDao

    companion object {

        @Volatile private var instance: TakeDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): TakeDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, TakeDatabase::class.java, DB_NAME)
                    .addMigrations(Migration1To2())
                    .build()
                    .also { instance = it }
            }
        }
    }
}

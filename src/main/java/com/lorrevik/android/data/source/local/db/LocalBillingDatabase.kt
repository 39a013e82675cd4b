/*
 * A Room database holding product details, cached purchases and purchase history, handed out as
 * one process-wide instance through getInstance.
 */
package com.lorrevik.android.data.source.local.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
  entities = [AugmentedProductDetails::class, CachedPurchase::class, HistoryProductDetails::class],
  version = 7,
  exportSchema = false
)
@TypeConverters(PurchaseTypeConverter::class)
abstract class LocalBillingDatabase : RoomDatabase() {
  abstract fun productDetailsDao(): AugmentedProductDetailsDao
  abstract fun purchaseDao(): PurchaseDao
  abstract fun historyProductDetailsDao(): HistoryProductDetailsDao

  companion object {

    // For Singleton instantiation
    @Volatile private var instance: LocalBillingDatabase? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the database is built, and the
     * second check inside synchronized stops two threads from building two instances.
     */
    fun getInstance(context: Context): LocalBillingDatabase {
      return instance ?: synchronized(this) {
        instance ?: buildDatabase(context.applicationContext).also {
          instance = it
        }
      }
    }

    /**
     * Any schema version change without a migration drops and recreates all tables, so cached
     * billing rows are lost rather than migrated.
     */
    private fun buildDatabase(appContext: Context): LocalBillingDatabase {
      return Room.databaseBuilder(appContext, LocalBillingDatabase::class.java, DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()
    }

    private const val DATABASE_NAME = "purchase_db"
  }
}

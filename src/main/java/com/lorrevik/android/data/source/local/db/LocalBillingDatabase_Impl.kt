/*
 * Keeps billing state in three SQLite tables through Room: product details keyed by productId,
 * purchases stored as serialized text with an autoincrement id, and purchase history keyed by
 * productId. createOpenHelper builds the tables on the first open. On each open it hands the
 * connection to Room and starts the invalidation tracker on these tables. Each DAO shares this
 * database; its suspending calls move to the query executor through onDatabase, writes go through
 * write so they run as one transaction, and reads go through read to map cursor rows.
 */
package com.lorrevik.android.data.source.local.db

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The schema, the DAO SQL and the invalidation tracker all use these names, so a rename here
 * reaches all of them.
 */
private const val PRODUCT_DETAILS_TABLE = "AugmentedProductDetails"
private const val PURCHASE_TABLE = "purchase_table"
private const val HISTORY_TABLE = "HistoryProductDetails"

/**
 * The implementation of [LocalBillingDatabase] that Room.databaseBuilder looks up, in the form
 * Room generates: the three billing tables and their DAOs over the database's SQLite connection.
 */
class LocalBillingDatabase_Impl : LocalBillingDatabase() {

    /**
     * Each DAO is built on its first request and the same instance is returned after that.
     */
    private val productDetailsDao by lazy { AugmentedProductDetailsDao_Impl(this) }
    private val purchaseDao by lazy { PurchaseDao_Impl(this) }
    private val historyProductDetailsDao by lazy { HistoryProductDetailsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 7 is the schema version given to RoomOpenHelper; a file on disk with another version
        // goes through its upgrade or downgrade handling.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this run against a file that already has the table, and the
                // productId primary key keeps one row per product.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$PRODUCT_DETAILS_TABLE` (`canPurchase` INTEGER NOT NULL, `productId` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `priceAmountMicros` INTEGER NOT NULL, `originalJson` TEXT, PRIMARY KEY(`productId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$PURCHASE_TABLE` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$HISTORY_TABLE` (`productId` TEXT NOT NULL, `type` TEXT, `purchaseTime` INTEGER NOT NULL, `purchaseToken` TEXT, `developerPayload` TEXT, `originalJson` TEXT, PRIMARY KEY(`productId`))")
                // The single row with id 42 stores the identity hash; on open, RoomOpenHelper
                // reads it back and compares it with the hash passed below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'local_billing_database_7')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$PRODUCT_DETAILS_TABLE`")
                db.execSQL("DROP TABLE IF EXISTS `$PURCHASE_TABLE`")
                db.execSQL("DROP TABLE IF EXISTS `$HISTORY_TABLE`")
                // mCallbacks is null when no callbacks were registered, hence the safe call;
                // registered callbacks hear of the destructive drop.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection is stored and the tracker started before the open callbacks run,
                // so they see a database that can be queried and observed.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, "local_billing_database_7", "local_billing_database_7")
        // The factory from the configuration opens the named file with the callback above, which
        // drives create, upgrade and open.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * The two empty maps mean there are no shadow tables or views, and only the three named tables
     * are watched; createLiveData below depends on these tables being tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), PRODUCT_DETAILS_TABLE, PURCHASE_TABLE, HISTORY_TABLE)

    /**
     * Empties all three tables in one transaction but keeps the schema and the master row.
     */
    override fun clearAllTables() {
        write(this) {
            it.execSQL("DELETE FROM `$PRODUCT_DETAILS_TABLE`")
            it.execSQL("DELETE FROM `$PURCHASE_TABLE`")
            it.execSQL("DELETE FROM `$HISTORY_TABLE`")
        }
    }

    override fun productDetailsDao(): AugmentedProductDetailsDao = productDetailsDao

    override fun purchaseDao(): PurchaseDao = purchaseDao

    override fun historyProductDetailsDao(): HistoryProductDetailsDao = historyProductDetailsDao
}

/**
 * Runs a statement block in one transaction of the database, so its observers hear of the change.
 */
@Suppress("DEPRECATION")
private fun write(db: RoomDatabase, block: (SupportSQLiteDatabase) -> Unit) {
    // Room's beginTransaction and endTransaction are used instead of the connection's own, so the
    // invalidation tracker syncs its triggers at the start and refreshes at the end, which tells
    // observers which tables changed.
    db.beginTransaction()
    try {
        block(db.openHelper.writableDatabase)
        // If block throws, this line is skipped and endTransaction rolls back every statement in
        // the block.
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/**
 * Maps each row with row, and use closes the cursor even if mapping throws; a query with no
 * matches gives an empty list.
 */
private fun <T> read(db: RoomDatabase, sql: String, args: Array<Any?>, row: (Cursor) -> T): List<T> =
    db.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(row(cursor))
        rows
    }

/** The suspending DAO calls run on the database's query executor, off the calling thread. */
private suspend fun <T> onDatabase(db: RoomDatabase, block: () -> T): T =
    withContext(db.queryExecutor.asCoroutineDispatcher()) { block() }

/**
 * Reads a nullable text column as null instead of failing; a column missing from the query makes
 * getColumnIndexOrThrow throw.
 */
private fun Cursor.stringOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

/**
 * insert stores canPurchase as 1 or 0, so any nonzero value reads back as true.
 */
private fun toProductDetails(cursor: Cursor) = AugmentedProductDetails(
    canPurchase = cursor.getInt(cursor.getColumnIndexOrThrow("canPurchase")) != 0,
    productId = cursor.getString(cursor.getColumnIndexOrThrow("productId")),
    type = cursor.stringOrNull("type"),
    price = cursor.stringOrNull("price"),
    title = cursor.stringOrNull("title"),
    description = cursor.stringOrNull("description"),
    priceAmountMicros = cursor.getLong(cursor.getColumnIndexOrThrow("priceAmountMicros")),
    originalJson = cursor.stringOrNull("originalJson")
)

private class AugmentedProductDetailsDao_Impl(private val db: RoomDatabase) : AugmentedProductDetailsDao {

    override suspend fun deleteAll() = onDatabase(db) {
        write(db) { it.execSQL("DELETE FROM $PRODUCT_DETAILS_TABLE") }
    }

    override suspend fun insert(augmentedProductDetails: AugmentedProductDetails) = onDatabase(db) {
        write(db) {
            with(augmentedProductDetails) {
                // OR REPLACE on the productId key overwrites an earlier row. For example,
                // inserting the same product twice with a changed price leaves one row with the
                // newer price.
                it.execSQL(
                    "INSERT OR REPLACE INTO `$PRODUCT_DETAILS_TABLE` (`canPurchase`,`productId`,`type`,`price`,`title`,`description`,`priceAmountMicros`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)",
                    arrayOf(if (canPurchase) 1 else 0, productId, type, price, title, description, priceAmountMicros, originalJson)
                )
            }
        }
    }

    override suspend fun update(productId: String, canPurchase: Boolean) = onDatabase(db) {
        write(db) {
            // Only canPurchase changes; a productId with no row updates nothing and does not fail.
            it.execSQL("UPDATE $PRODUCT_DETAILS_TABLE SET canPurchase = ? WHERE productId = ?", arrayOf(if (canPurchase) 1 else 0, productId))
        }
    }

    override suspend fun getById(productId: String): AugmentedProductDetails? = onDatabase(db) {
        // productId is the primary key, so there is at most one match; no match gives null.
        read(db, "SELECT * FROM $PRODUCT_DETAILS_TABLE WHERE productId = ?", arrayOf(productId), ::toProductDetails).firstOrNull()
    }

    // Not suspending: the LiveData runs its query on Room's executor when it becomes active and
    // again each time the product table is invalidated, with results ordered cheapest first by
    // priceAmountMicros.
    override fun getSubscriptionProductDetails(): LiveData<List<AugmentedProductDetails>> =
        db.invalidationTracker.createLiveData(arrayOf(PRODUCT_DETAILS_TABLE), false) {
            read(db, "SELECT * FROM $PRODUCT_DETAILS_TABLE WHERE type = 'subs' ORDER BY priceAmountMicros", arrayOf(), ::toProductDetails)
        }

    override suspend fun getInappProductDetails(): MutableList<AugmentedProductDetails> = onDatabase(db) {
        // Same query for one-off items, copied into a mutable list for the caller.
        read(db, "SELECT * FROM $PRODUCT_DETAILS_TABLE WHERE type = 'inapp' ORDER BY priceAmountMicros", arrayOf(), ::toProductDetails).toMutableList()
    }
}

private class PurchaseDao_Impl(private val db: RoomDatabase) : PurchaseDao {
    /**
     * Converts between the Purchase and the text of the data column, through toString and
     * toPurchase.
     */
    private val converter = PurchaseTypeConverter()

    override suspend fun getPurchases(): List<CachedPurchase> = onDatabase(db) {
        // The id is set after construction because the CachedPurchase constructor takes only the
        // purchase.
        read(db, "SELECT * FROM $PURCHASE_TABLE", arrayOf()) { cursor ->
            CachedPurchase(converter.toPurchase(cursor.getString(cursor.getColumnIndexOrThrow("data")))).apply {
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            }
        }
    }

    override suspend fun insert(purchase: CachedPurchase) = onDatabase(db) {
        write(db) {
            // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. An
            // unsaved purchase with id 0 gets a new row, while a nonzero id is used as given and
            // fails if that id is already taken, since there is no OR REPLACE.
            it.execSQL(
                "INSERT INTO `$PURCHASE_TABLE` (`data`,`id`) VALUES (?,nullif(?, 0))",
                arrayOf(converter.toString(purchase.data), purchase.id)
            )
        }
    }

    override suspend fun delete(purchase: Purchase) = onDatabase(db) {
        // Matches on the whole serialized text, so a row is deleted only if the converter produces
        // exactly the stored string.
        write(db) { it.execSQL("DELETE FROM $PURCHASE_TABLE WHERE data = ?", arrayOf(converter.toString(purchase))) }
    }

    override suspend fun delete(vararg purchases: CachedPurchase) = onDatabase(db) {
        // All deletions share one transaction: if any statement throws, none of them stays
        // applied; calling with no purchases deletes nothing.
        write(db) { database ->
            purchases.forEach { database.execSQL("DELETE FROM `$PURCHASE_TABLE` WHERE `id` = ?", arrayOf(it.id)) }
        }
    }

    override suspend fun deleteAll() = onDatabase(db) {
        write(db) { it.execSQL("DELETE FROM $PURCHASE_TABLE") }
    }
}

private class HistoryProductDetailsDao_Impl(private val db: RoomDatabase) : HistoryProductDetailsDao {

    private fun toHistory(cursor: Cursor) = HistoryProductDetails(
        productId = cursor.getString(cursor.getColumnIndexOrThrow("productId")),
        type = cursor.stringOrNull("type"),
        purchaseTime = cursor.getLong(cursor.getColumnIndexOrThrow("purchaseTime")),
        purchaseToken = cursor.stringOrNull("purchaseToken"),
        developerPayload = cursor.stringOrNull("developerPayload"),
        originalJson = cursor.stringOrNull("originalJson")
    )

    override suspend fun getById(productId: String): HistoryProductDetails? = onDatabase(db) {
        read(db, "SELECT * FROM $HISTORY_TABLE WHERE productId = ?", arrayOf(productId), ::toHistory).firstOrNull()
    }

    override suspend fun getHistorySubscriptionProductDetails(): List<HistoryProductDetails> = onDatabase(db) {
        // Ordered oldest purchase first by purchaseTime.
        read(db, "SELECT * FROM $HISTORY_TABLE WHERE type = 'subs' ORDER BY purchaseTime", arrayOf(), ::toHistory)
    }

    override suspend fun insert(historyProductDetails: HistoryProductDetails) = onDatabase(db) {
        // OR REPLACE on productId keeps only the latest history entry for each product.
        write(db) {
            with(historyProductDetails) {
                it.execSQL(
                    "INSERT OR REPLACE INTO `$HISTORY_TABLE` (`productId`,`type`,`purchaseTime`,`purchaseToken`,`developerPayload`,`originalJson`) VALUES (?,?,?,?,?,?)",
                    arrayOf(productId, type, purchaseTime, purchaseToken, developerPayload, originalJson)
                )
            }
        }
    }

    override suspend fun deleteAll() = onDatabase(db) {
        write(db) { it.execSQL("DELETE FROM $HISTORY_TABLE") }
    }
}

/*
 * Provides the TakeDatabase that TakeDatabase.getInstance returns for a context, and the TakeDao
 * taken from that database.
 */
package unnamed

import android.content.Context
import com.lorrevik.android.data.source.local.db.TakeDao
import com.lorrevik.android.data.source.local.db.TakeDatabase

object TakeDatabaseModule {
    @JvmStatic
    fun provideTakeDatabase(context: Context): TakeDatabase = TakeDatabase.getInstance(context)

    @JvmStatic
    fun provideTakeDao(database: TakeDatabase): TakeDao = database.takeDao()
}

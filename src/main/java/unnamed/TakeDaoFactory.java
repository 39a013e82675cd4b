/*
 * Dagger factory that gets the DAO from TakeDatabaseModule for the database its provider supplies.
 * The database is fetched afresh on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.db.TakeDao;
import com.lorrevik.android.data.source.local.db.TakeDatabase;
import javax.inject.Provider;

public final class TakeDaoFactory
  implements Factory<TakeDao>
{
  public final Provider<TakeDatabase> databaseProvider;
  
  public TakeDaoFactory(Provider<TakeDatabase> databaseProvider)
  {
    this.databaseProvider = databaseProvider;
  }
  
  public static TakeDaoFactory create(Provider<TakeDatabase> databaseProvider)
  {
    return new TakeDaoFactory(databaseProvider);
  }
  
  public static TakeDao provideTakeDao(TakeDatabase database)
  {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(TakeDatabaseModule.provideTakeDao(database));
  }
  
  @Override
  public TakeDao get()
  {
    return provideTakeDao(this.databaseProvider.get());
  }
}

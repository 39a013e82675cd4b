/*
 * Dagger factory that builds a UserListDataSource from a MyPageDataSource. Each call to get takes
 * a new value from the provider and passes it to RepositoryModule, with no caching in this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.MyPageDataSource;
import javax.inject.Provider;

public final class MyPageRepositoryFactory implements Factory<UserListDataSource> {
    public final Provider<MyPageDataSource> provider;

    public MyPageRepositoryFactory(Provider<MyPageDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public UserListDataSource get() {
        return provideRepository(this.provider.get());
    }

    public static MyPageRepositoryFactory create(Provider<MyPageDataSource> provider) {
        return new MyPageRepositoryFactory(provider);
    }

    public static UserListDataSource provideRepository(MyPageDataSource myPageDataSource) {
        // checkNotNull turns a null from the module into a NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNull(RepositoryModule.provideUserListDataSource(myPageDataSource));
    }
}

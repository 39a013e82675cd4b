/*
 * Builds a ResetPasswordPresenter from a ResetPasswordUseCase via DataSourceFactory, passing the
 * result through checkNotNullFromProvides so a null presenter fails at once.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;import com.lorrevik.android.usecase.ResetPasswordUseCase;

public final class ApiServiceFactory implements Factory<ResetPasswordPresenter> {
    public static ResetPasswordPresenter createService(ResetPasswordUseCase dataSource) {
        return Preconditions.checkNotNullFromProvides(
                DataSourceFactory.createResetPasswordPresenter(dataSource));
    }
}

package unnamed;
import com.lorrevik.android.usecase.ResetPasswordUseCase;

public final class ApiServiceFactory implements Provider2<ResetPasswordPresenter> {
    /**
     * The built presenter goes through checkNotNullFromProvides before it is returned.
     */
    public static ResetPasswordPresenter createService(ResetPasswordUseCase dataSource) {
        return Preconditions3.checkNotNullFromProvides(
                DataSourceFactory.createResetPasswordPresenter(dataSource));
    }
}

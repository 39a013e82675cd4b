package unnamed;

import com.lorrevik.android.model.MyUserData;
import io.reactivex.Single;

/**
 * Supplies the current user's data as a Single: one value or an error.
 */
public interface FetchMyUserUseCase {

    /**
     * Gets single data for myUser.
     *
     * @return MyUserData
     */
    Single<MyUserData> execute();
}

package unnamed;

import com.lorrevik.android.data.CredentialType;

import io.reactivex.Single;

/**
 * Query with one operation that yields a CredentialType through a Single.
 */
public interface TakeQuery {

    /**
     * Executes the operation.
     *
     * @return a {@link Single} which emits the result.
     */
    Single<CredentialType> execute();
}

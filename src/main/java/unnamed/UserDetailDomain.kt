package unnamed

import io.reactivex.Completable

/** Checks with the server that the SNS sign-in token kept in the setup preferences is valid. */
interface UserDetailDomain {
    fun execute(): Completable
}

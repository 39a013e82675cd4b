/*
 * Declares the contract for changing a password from its current value to a new one.
 */
package unnamed

interface PasswordChangeRepository {
    fun changePassword(currentPassword: String, newPassword: String): df0
}

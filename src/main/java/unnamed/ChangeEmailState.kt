/*
 * Immutable holder for one email string, with a custom toString label.
 */
package unnamed

data class ChangeEmailState(val email: String) {
    override fun toString(): String = "ChangeEmailViewModel(email=$email)"
}

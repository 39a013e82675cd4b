package unnamed

/** A parent that shows a child screen's message in its own snackbar. */
interface SnackBarListener {
    fun showSnackBar(message: String)
}

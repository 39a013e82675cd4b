package unnamed

/**
 * The screen behind a search result list's key header: it names the current search key and opens
 * the key choice when the header's button is tapped.
 */
interface HeaderListener {
    val searchKey: String

    fun onClickSearchKeyButton()
}

package unnamed

/**
 * The notice home screen's tab pager, as its presenter drives it.
 */
interface NoticeHomeView {
    fun initViews()

    fun hideProgressBar()
}

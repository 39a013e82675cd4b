/*
 * Shows a report web page in a WebView, loading the URL passed as an intent extra with an
 * auth-token header. onCreate checks the extra, inflates the layout, sets up the WebView, shows or
 * hides the offline view and then loads the page; the retry callback repeats the check and load.
 * For page file uploads, the chrome client stores the WebView's callback and starts a chooser
 * behind a permission check, and the result or a denial answers that callback and clears it.
 * Resume and pause send opposite flags on the event bus.
 */
package com.lorrevik.android.common.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.common.R
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.databinding.ActivityReportBinding
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.model.UserAgent
import com.lorrevik.android.model.event.SendShouldStopToMediaSessionEvent
import com.lorrevik.android.model.util.BuildConfigHelper
import unnamed.CallbackWebViewClient
import unnamed.ErrorLogger
import unnamed.ConnectivityNetworkChecker
import unnamed.RationaleRequest
import unnamed.SnackbarHelper
import unnamed.ViewUtils
import unnamed.launchFileChooserV33WithPermissionCheck
import unnamed.launchFileChooserWithPermissionCheck
import unnamed.onRequestPermissionsResult
import unnamed.showPermissionDialog

class ReportActivity : AbstractActivity(), NetworkErrorView.RetryListener, CallbackWebViewClient.Listener {

    /**
     * Created with the activity; as an inner class it writes the chosen file callback back into
     * this activity.
     */
    private val mWebChromeClient = FileChooserChromeClient()
    /**
     * Pending upload callback from the page; it is answered with the chosen URIs or null, then
     * cleared so a later chooser starts fresh.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var binding: ActivityReportBinding

    /**
     * Set from the intent extra in onCreate before loadUrl is ever called.
     */
    private var reportURL = ""

    private fun initActionBar(binding: ActivityReportBinding) {
        binding.toolbar.setTitle(R.string.lbl_report)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(binding: ActivityReportBinding) {
        // Keeps the spinner drawn above the WebView that shares its layout.
        binding.progressBar.bringToFront()

        val webView = binding.webView
        webView.settings.apply {
            // A secure page will not pull in insecure subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = UserAgent.getUserAgentString(this@ReportActivity)
            javaScriptEnabled = true
        }
        webView.webViewClient = CallbackWebViewClient(this)
        webView.webChromeClient = mWebChromeClient
    }

    /**
     * Builds a new checker on each read, so every check reflects the current connection.
     */
    private val isNetworkAvailable: Boolean
        get() = ConnectivityNetworkChecker.create(this).isNetworkAvailable()

    private fun loadUrl() {
        // Offline, nothing is loaded; the visible error view's retry calls this again.
        if (!isNetworkAvailable)
            return
        val webView = binding.webView
        val reportURL= reportURL
        // These headers go only with this top-level request, not with subresources or later
        // navigations in the page.
        val headers = mapOf(
            "Authorization" to "token " + UserPreferences.getInstance(this).userToken,
            "X-App-Version" to BuildConfigHelper.VERSION_NAME
        ).also {
            // Only the header names are logged so the auth token stays out of the log
            ErrorLogger.debug("REPORT_URL_HEADER= ${it.keys}")
        }
        webView.loadUrl(reportURL, headers)
    }

    private fun setNetworkErrorView(binding: ActivityReportBinding) {
        // The retry listener is attached only while the error view is visible and is detached when
        // hidden.
        if (!isNetworkAvailable) {
            binding.noInternetContainer.visibility = View.VISIBLE
            binding.noInternetContainer.setListener(this)
        } else {
            binding.noInternetContainer.visibility = View.GONE
            binding.noInternetContainer.setListener(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentData = intent.getStringExtra(ARG_REPORT_URL)
        // A null, empty or whitespace-only extra closes the screen before the layout is set, so
        // binding stays uninitialized.
        if (intentData.isNullOrBlank()) {
            finish()
            return
        }
        // isNullOrBlank returned false, so intentData is non-null here.
        reportURL = intentData!!

        // The keyboard starts hidden and the window resizes when it opens, so form fields in the
        // page can stay in view.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        val binding = DataBindingUtil.setContentView<ActivityReportBinding>(this, R.layout.activity_report)
        initActionBar(binding)
        initWebView(binding)
        setNetworkErrorView(binding)
        // Assigned before loadUrl, which reads the field, and before page callbacks can touch the
        // progress bar.
        this.binding = binding
        loadUrl()
    }

    override fun onDestroy() {
        // Skipped when onCreate finished early on a missing URL, since touching binding would then
        // throw.
        if (::binding.isInitialized) {
            ViewUtils.clearDrawables(findViewById(R.id.allview))
            binding.noInternetContainer.setListener(null)
            binding.webView.kill()
        }
        super.onDestroy()
    }

    /**
     * While still offline the error view stays and only a snackbar is shown; once online the view
     * is hidden and the page loads.
     */
    override fun onRetry() {
        val isNetworkAvailable = isNetworkAvailable
        if (!isNetworkAvailable) {
            SnackbarHelper.show(binding.allview, getString(R.string.lbl_no_internet), -1)
        } else {
            setNetworkErrorView(binding)
            loadUrl()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume sends true and pause sends false, so the flag follows whether this screen is in
        // the foreground.
        RxBusProvider.getInstance().send(SendShouldStopToMediaSessionEvent(true))
    }

    override fun onPause() {
        super.onPause()
        RxBusProvider.getInstance().send(SendShouldStopToMediaSessionEvent(false))
    }

    fun launchFileChooser(fileChooserParams: WebChromeClient.FileChooserParams) {
        // Both launch paths use the same request code, so onActivityResult handles either.
        startActivityForResult(fileChooserParams.createIntent(), REQUEST_PICK_CONTACT)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun launchFileChooserV33(fileChooserParams: WebChromeClient.FileChooserParams) {
        startActivityForResult(fileChooserParams.createIntent(), REQUEST_PICK_CONTACT)
    }

    private fun cancelFileChooser() {
        // Passing null tells the page the pick was cancelled.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    fun showDeniedPermissionDialog() {
        // Denied and never-ask paths end the pending upload; the rationale paths do not, because
        // the request can still go ahead.
        cancelFileChooser()
        showPermissionDialog(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showDeniedPermissionDialogV33() {
        cancelFileChooser()
        showPermissionDialog(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    fun showRationalePermissionDialog(request: RationaleRequest) {
        showPermissionDialog(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showRationalePermissionDialogV33(request: RationaleRequest) {
        showPermissionDialog(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    fun showNeverAskPermissionDialog() {
        cancelFileChooser()
        showPermissionDialog(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showNeverAskPermissionDialogV33() {
        cancelFileChooser()
        showPermissionDialog(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and grant results to the imported permission helper.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?, isRedirect: Boolean): Boolean {
        // Returning false lets the WebView load every URL itself.
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Shown on each page start and hidden on finish, so redirects flicker it but it ends
        // hidden.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_PICK_CONTACT) {
            // Missing data only changes the log level; the callback is answered either way.
            intent?.data?.let {
                ErrorLogger.debug("RequestCode : $requestCode / ResultCode : $resultCode / Data : $it")
            } ?: ErrorLogger.warn("ファイルデータなし : RequestCode : $requestCode / ResultCode : $resultCode")
            // parseResult gives null for a cancelled or empty result, which the page treats as no
            // file chosen.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            filePathCallback = null
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    private inner class FileChooserChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            fileChooserParams?.let {
                //ファイルを選択させるIntentを起動
                try {
                    // Stored before the chooser starts so onActivityResult or a denial path can
                    // answer it later.
                    filePathCallback?.let { this@ReportActivity.filePathCallback = it }
                    // API 33 and above take a separate permission-check path from older releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this@ReportActivity.launchFileChooserV33WithPermissionCheck(it)
                    } else {
                        this@ReportActivity.launchFileChooserWithPermissionCheck(it)
                    }
                } catch (e: ActivityNotFoundException) {
                    ErrorLogger.error(e)
                    // Returning false reports to the WebView that no chooser was shown.
                    return false
                }
            } ?: Unit
            return true
        }
    }

    companion object {
        /**
         * Shared by both chooser launches and checked in onActivityResult.
         */
        private const val REQUEST_PICK_CONTACT = 10
        private const val ARG_REPORT_URL = "reportURL"

        @JvmStatic
        fun createIntent(context: Context, reportUrl: String): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(ARG_REPORT_URL, reportUrl)
            return intent
        }
    }
}

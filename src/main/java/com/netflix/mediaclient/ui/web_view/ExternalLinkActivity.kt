package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity

/**
 * Shows a web page (help, privacy, community guidelines, account) in the SDK's own WebView. The
 * url, the member's ucid and the screen to log are read from the intent.
 */
open class ExternalLinkActivity : NetflixActivity() {
    protected lateinit var webView: WebView

    override val uiScreen: AppView?
        get() = intent?.getSerializableExtra(EXTRA_APP_VIEW) as? AppView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            Log.w(TAG, "No url to load, closing")
            finish()
            return
        }
        webView.loadUrl(url)
    }

    companion object {
        private const val TAG = "ExternalLinkActivity"
        const val EXTRA_URL = "url"
        const val EXTRA_UCID = "netflixMembershipUcid"
        const val EXTRA_APP_VIEW = "appView"

        /**
         * With useCustomTabs the page opens in the device's browser instead of the SDK's WebView.
         */
        fun startActivity(
            fromActivity: Activity,
            urlToLoad: String,
            netflixMembershipUcid: String?,
            appView: AppView,
            sessionKey: String,
            useCustomTabs: Boolean = false,
        ) {
            val intent = if (useCustomTabs) {
                Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
            } else {
                Intent(fromActivity, ExternalLinkActivity::class.java)
                    .putExtra(EXTRA_URL, urlToLoad)
                    .putExtra(EXTRA_UCID, netflixMembershipUcid)
                    .putExtra(EXTRA_APP_VIEW, appView)
                    .also { addNetflixActivitySessionKey(it, sessionKey) }
            }
            fromActivity.startActivity(intent)
        }
    }
}

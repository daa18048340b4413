/*
 * Opens a web screen for account settings at a given network URL and lets the loaded page close
 * that screen. Callers go through startActivity, which builds the intent through createIntent,
 * adds the session key and launches the activity. createIntent checks the URL before it is stored
 * under the "url" extra. onCreate then registers a bridge object with the page's JavaScript so
 * that script can end the flow.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.StringUtils

class AccountWebViewActivity : ExternalLinkActivity() {

    override val uiScreen = AppView.accountSettings

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    companion object: LogTag("AccountWebViewActivity") {

        private fun createIntent(context: Context, url: String): Intent {
            // require throws IllegalArgumentException for an empty or non-network URL, so a bad
            // link fails at the call site and no activity is launched.
            require(!StringUtils.isEmpty(url)) { "URL is empty!" }
            require(URLUtil.isNetworkUrl(url)) { "Url $url is not a network URL!" }

            return Intent(context, AccountWebViewActivity::class.java).also {
                it.putExtra("url", url)
            }
        }

        fun startActivity(activity: Activity, url: String, netflixActivitySessionKey: String) {
            with (createIntent(activity, url)) {
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                activity.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Script on the page reaches the bridge as window.nfandroid, so a call to nfandroid.exit()
        // runs exit() below.
        webView.addJavascriptInterface(ResponseToastJSBridge(), "nfandroid")
    }


    // Exposed to the page's JavaScript as "nfandroid"; lets the page close this screen.
    inner class ResponseToastJSBridge {
        @JavascriptInterface
        fun exit() {
            // WebView calls JavascriptInterface methods on a background thread, and this check
            // keeps repeated exit() calls from calling finish() again.
            if (!isFinishing) {
                finish()
            }
        }
    }
}

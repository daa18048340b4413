/*
 * Shows a full-screen error page for a failed status and lets the user act on it.
 * startSdkErrorActivity launches it with status extras, and onCreate decodes the status. If that
 * status passes its check, onCreate hosts SdkErrorFragment; otherwise the activity finishes. The
 * fragment calls back through the Listener methods to retry, finish, log out, update or kill the
 * app. The "lastErrorCode" preference is both the fallback status and the record of the last shown
 * error.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

class SdkErrorActivity: SdkBaseActivity(), SdkErrorFragment.Listener {

    companion object {
        const val TAG = "SdkErrorActivity"
        /**
         * When no code has been stored yet, this returns
         * StatusCode.INTERNAL_ERROR.CompositeMetrics().
         */
        fun getLastErrorCodeValue(context: Context): Int {
            return PreferenceUtils.getIntPref(
                context,
                "lastErrorCode",
                StatusCode.INTERNAL_ERROR.CompositeMetrics()
            )
        }

        /**
         * Writes to the same "lastErrorCode" key that getLastErrorCodeValue reads, and returns the
         * result of PreferenceUtils.putIntPref.
         */
        fun putLastErrorCodeValue(context: Context, statusCode: StatusCode): Boolean {
            return PreferenceUtils.putIntPref(
                context,
                "lastErrorCode",
                statusCode.CompositeMetrics()
            )
        }

        fun startSdkErrorActivity(
            context: Context,
            extras: Bundle?,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, SdkErrorActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context
            // that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            if (extras != null) {
                // With null extras, onCreate has only the stored code to fall back on.
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView = AppView.errorDialog

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored last code is passed as the second argument, so a launch without status extras
        // can still resolve a code.
        val errorCode = StatusBundles.fromIntent(intent, getLastErrorCodeValue(this))
        if (errorCode.diff()) {
            // set current contentview as errorView
            setContentView(R.layout.sdk_error_activity)
            // commitNow applies the replacement synchronously, so the fragment is attached before
            // onCreate continues.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    SdkErrorFragment.newInstance(errorCode),
                    "SdkErrorFragment"
                )
                .commitNow()
            // Records the code that was shown so that later launches use it as their fallback.
            putLastErrorCodeValue(this, errorCode.CompositeMetrics())
        } else {
            Log.d(TAG, "no error found.")
            finish()
        }

        //disable back press beyond this point
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    override fun onFindMoreNetflixGames(reason: String) {
        openFindMoreNetflixGames(reason)
    }

    override fun onFinish() {
        finish()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStore(packageName, "Update")
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    override fun onLogout() {
        // lifecycleScope cancels this coroutine if the activity is destroyed. If the platform, the
        // service locator or the UserAgent is missing, the status is null; that null is logged and
        // onFinish still runs.
        lifecycleScope.launch {
            val logoutResponseStatus = NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator
                ?.getService(UserAgent::class.java)?.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogout)
            Log.d(TAG, "Logout finished with ${logoutResponseStatus}")
            onFinish()
        }
    }

    override fun onRetry() {
        doCheckAuth()
    }
}

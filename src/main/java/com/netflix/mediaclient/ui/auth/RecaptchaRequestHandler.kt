/*
 * Runs a reCAPTCHA check for the "login" action and hands the outcome, a token or a failure
 * status, to a RecaptchaResponseCallback at most once. execute first checks the device with
 * canDoRecaptcha, then asks UserAgent for the login configuration to get a site key and timeout,
 * then chains the Recaptcha init and execute tasks, whose listeners lead to onInitSuccess,
 * onExecuteSuccess and the failure handlers. Every failure goes through putMetric, which cancels
 * the pending timer and calls sendError; success goes through sendSuccess. Both clear
 * pendingCaller before posting to the main handler, so whichever result arrives first wins. The
 * instance observes the activity lifecycle so that the handle from init is closed on destroy.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.internal.ElapsedClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.StatusCode.NGP_ACTIVITY_FINISHED
import com.netflix.mediaclient.StatusCode.NGP_GPS_EXECUTE_ERROR
import com.netflix.mediaclient.StatusCode.NGP_GPS_INELIGIBLE_OTHER
import com.netflix.mediaclient.StatusCode.NGP_GPS_INIT_ERROR
import com.netflix.mediaclient.StatusCode.NGP_GPS_NOT_INSTALLED
import com.netflix.mediaclient.StatusCode.NGP_GPS_OLD_VERSION
import com.netflix.mediaclient.StatusCode.NGP_GPS_TIME_OUT
import com.netflix.mediaclient.StatusCode.NGP_GPS_UPDATING
import com.netflix.mediaclient.StatusCode.NGP_NO_SITE_KEY
import com.netflix.mediaclient.StatusCode.NGP_PLATFORM_NOT_CREATED
import com.netflix.mediaclient.StatusCode.OK
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusCodeStatus
import com.netflix.mediaclient.android.app.StatusHolder
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgent.NgpLoginConfigCallback
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponse
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponseCallback
import com.netflix.mediaclient.util.MainHandler
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

class RecaptchaRequestHandler(
    val activity: ComponentActivity,
    var caller: RecaptchaResponseCallback
) : LifecycleObserver {
    /**
     * Cleared on the first send, so a later result, such as a success after the timeout fired,
     * reaches no one. It is copied from caller once, so reassigning caller afterwards doesn't
     * redirect the response.
     */
    private var pendingCaller: RecaptchaResponseCallback? = caller
    /**
     * Set only when init succeeds; onDestroy closes it if present.
     */
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Created only after a site key is found; putMetric and onExecuteSuccess remove it from the
     * main handler.
     */
    private var timeoutRunnable: TimeoutRunnable? = null

    init {
        // Registers onDestroy for this activity's ON_DESTROY event.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Posted delayed on the main handler; if it runs first, it reports NGP_GPS_TIME_OUT with the
     * configured timeout as the time taken, which consumes pendingCaller.
     */
    private inner class TimeoutRunnable(val timeout: Int) : Runnable {
        override fun run() {
            putMetric(StatusCodeStatus(NGP_GPS_TIME_OUT), timeout)
        }
    }

    /**
     * This will kick off the request for a recaptcha response
     */
    fun execute() {
        val canDoRequestResult = canDoRecaptcha(activity)

        // Log this on all paths, we don't have platform yet
        Log.e(TAG, "canDoRecaptcha result=${canDoRequestResult}")

        // If we can't do it, don't try anything else
        if (canDoRequestResult.diff()) {
            // The code from canDoRecaptcha becomes the failure status, with no time taken.
            putMetric(StatusCodeStatus(canDoRequestResult))
            return
        }

        // Get the site key
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        // Both a missing platform and platform.set() returning false are reported as
        // NGP_PLATFORM_NOT_CREATED.
        if (platform == null || !platform.set()) {
            Log.d(TAG, "platform not ready ")
            putMetric(StatusCodeStatus(NGP_PLATFORM_NOT_CREATED))
            return
        }
        // A null anywhere in this lookup chain ends the request with the same not-created status.
        val userAgent = NetflixPlatformProvider.getNetflixPlatformProperty()?.metric?.diff<UserAgent>(
            UserAgent::class.java)
        if (userAgent == null) {
            putMetric(StatusCodeStatus(NGP_PLATFORM_NOT_CREATED))
            return
        }
        // Asynchronous: the result arrives in one of the two callbacks below, and execute returns
        // without waiting.
        userAgent.getNgpLoginConfiguration(null, object : NgpLoginConfigCallback {
            override fun onLoginConfigSuccess(data: NgpLoginConfigurationQuery.Data) {
                // Check again that the activity is still valid
                if (activity.isFinishing || activity.isDestroyed) {
                    putMetric(StatusCodeStatus(NGP_ACTIVITY_FINISHED))
                    return
                }
                // Both the site key and the timeout come from config.metric; a null config leaves
                // siteKey null and the timeout at its default.
                val config = data.set()
                val siteKey = config?.metric?.CompositeMetrics()

                // Pull the timeout from the server, checked bounds and removed null
                val startTimeMs = ElapsedClock.getTimeSource().now()
                var timeoutMs = 3000
                config?.metric?.let { metric ->
                    val tmpVal: Int = metric.set()
                    // Clamps to 1000..3000: a server value of 500 gives 1000, 5000 gives 3000, and
                    // 2000 stays 2000.
                    timeoutMs = when {
                        tmpVal < 1000 -> 1000
                        tmpVal > 3000 -> 3000
                        else -> tmpVal
                    }
                }
                // No timer is armed yet at this point, so this failure has nothing to cancel.
                if (siteKey == null) {
                    putMetric(StatusCodeStatus(NGP_NO_SITE_KEY))
                    return
                }
                timeoutRunnable = TimeoutRunnable(timeoutMs)
                // One timer covers init plus execute; only onExecuteSuccess or putMetric cancels
                // it.
                MainHandler.getHandler().postDelayed(timeoutRunnable!!, timeoutMs.toLong())
                Log.e(TAG, "calling init ${siteKey}")
                val initTask = Recaptcha.getClient(activity).init(siteKey)

                initTask
                    .addOnSuccessListener { handle ->
                        onInitSuccess(startTimeMs, handle)
                    }
                    .addOnFailureListener { e ->
                        onInitFailure(e)
                    }
            }
            // The failure status from UserAgent is passed through unchanged, with no time taken.
            override fun onLoginConfigFail(res: Status) {
                putMetric(res)
            }
        })

    }

    /**
     * Stores the handle for onDestroy, then runs the "login" action with it while the timer keeps
     * running.
     */
    private fun onInitSuccess(startTimeMs: Long, handle: RecaptchaHandle) {
        this.recaptchaHandle = handle
        Log.e(TAG, "init onSuccess")
        val task = Recaptcha
            .getClient(activity)
            .execute(handle, RecaptchaAction("login"))
        task
            .addOnSuccessListener { result ->
                onExecuteSuccess(startTimeMs, result)
            }
            .addOnFailureListener { e ->
                onExecuteFailure(startTimeMs, e)
            }
    }

    /**
     * Stops the timer, then reports the token with latency taken as now minus startTimeMs; for
     * example, 1000 and 1850 give 850.
     */
    private fun onExecuteSuccess(startTimeMs: Long, recaptchaResultData: RecaptchaResultData) {
        Log.e(TAG, "execute onSuccess")
        timeoutRunnable?.let {
            MainHandler.getHandler().removeCallbacks(it)
        }
        val latencyMs = ElapsedClock.getTimeSource().now() - startTimeMs
        sendSuccess(recaptchaResultData.tokenResult, latencyMs.toInt())
    }

    /**
     * Unlike init failure, which reports -1, this failure carries the elapsed time since the
     * config arrived.
     */
    private fun onExecuteFailure(startTimeMs: Long, e: Exception) {
        Log.e(TAG, e, "execute onFailure")
        val latencyMs = ElapsedClock.getTimeSource().now() - startTimeMs
        putMetric(StatusCodeStatus(NGP_GPS_EXECUTE_ERROR), latencyMs.toInt())
    }

    private fun onInitFailure(e: Exception) {
        Log.e(TAG, e, "init onFailure")
        putMetric(StatusCodeStatus(NGP_GPS_INIT_ERROR))
    }

    /**
     * Single exit for failures; timeTaken defaults to -1 when no duration was measured. Cancelling
     * the timer first stops a later NGP_GPS_TIME_OUT from following this result.
     */
    private fun putMetric(status: Status, timeTaken: Int = -1) {
        // Make sure this is stopped
        timeoutRunnable?.let {
            MainHandler.getHandler().removeCallbacks(it)
        }
        sendError(status, timeTaken)
    }

    private fun sendError(status: Status, timeTaken: Int) {
        // No token; the second field is the text of status.CompositeMetrics().CompositeMetrics().
        val response = RecaptchaResponse(
            null,
            status.CompositeMetrics().CompositeMetrics().toString(),
            timeTaken,
            status
        )
        Log.e(TAG, "sendError ${pendingCaller} ${response}")
        // An identity ErrorOccurred event is logged for every failure, even when pendingCaller is
        // already null.
        ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(
                status.CompositeMetrics().name,
                status.CompositeMetrics().CompositeMetrics().toString(),
                null,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also { Logger.INSTANCE.logEvent(it) }
        // Copy first, then clear, so the posted lambda keeps the callback while any later
        // sendError or sendSuccess finds null.
        val callbackCopy = pendingCaller
        // Once we've sent, no second call back
        pendingCaller = null
        // Post to the UI thread
        MainHandler.getHandler().post {
            callbackCopy?.onRecaptchaResponse(response)
        }
    }

    /**
     * Carries the token with StatusHolder.OK; unlike sendError, it logs no event.
     */
    private fun sendSuccess(token: String, latencyMs: Int) {
        val response = RecaptchaResponse(
            token,
            null,
            latencyMs,
            StatusHolder.OK
        )
        Log.e(TAG, "sendSuccess $pendingCaller $response")
        val callbackCopy = pendingCaller
        // Once we've sent, no second call back
        pendingCaller = null
        // Post to the UI thread
        MainHandler.getHandler().post {
            callbackCopy?.onRecaptchaResponse(response)
        }
    }

    /**
     * Closes the handle only if init succeeded; otherwise there is nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.e(TAG, "close ${recaptchaHandle}")
        val safeHandle = recaptchaHandle
        if (safeHandle == null) {
            return
        }
        Recaptcha.getClient(activity).close(safeHandle)
    }

    companion object {
        private const val TAG = "nf_recaptcha"
        /**
         * Lowest versionCode of the com.google.android.gms package that canDoRecaptcha accepts.
         */
        const val MIN_RECAPTCHA_V3_VERSION = 20200525

        /**
         * Checks run in order, and the first failure wins: a finishing or destroyed activity, a
         * missing package, a versionCode below MIN_RECAPTCHA_V3_VERSION, then
         * GoogleApiAvailability. For example, versionCode 20200101 returns NGP_GPS_OLD_VERSION
         * before availability is asked.
         */
        fun canDoRecaptcha(activity: Activity): StatusCode {
            // If it has been finished or destroyed return right away
            if (activity.isFinishing || activity.isDestroyed) {
                return NGP_ACTIVITY_FINISHED
            }
            try {
                // First check if package is installed and of the correct version
                val pm = activity.packageManager
                // A null PackageManager or PackageInfo reaches the elvis below and counts as not
                // installed, as NameNotFoundException does.
                val pInfo = pm?.getPackageInfo("com.google.android.gms", 0)
                pInfo?.let {
                    val foundVersionCode = PackageInfoCompat.getLongVersionCode(it)
                    Log.e(TAG, "GPS packageInfo found=${foundVersionCode} needed=${MIN_RECAPTCHA_V3_VERSION}")
                    if (foundVersionCode < MIN_RECAPTCHA_V3_VERSION) {
                        return NGP_GPS_OLD_VERSION
                    }
                } ?: return NGP_GPS_NOT_INSTALLED

            } catch (exception: PackageManager.NameNotFoundException) {
                return NGP_GPS_NOT_INSTALLED
            }

            val result = GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(activity)

            // Only SUCCESS maps to OK and SERVICE_UPDATING to NGP_GPS_UPDATING; every other
            // availability code becomes NGP_GPS_INELIGIBLE_OTHER.
            when (result) {
                ConnectionResult.SUCCESS -> {
                    return OK
                }
                ConnectionResult.SERVICE_UPDATING -> {
                    return NGP_GPS_UPDATING
                }
            }
            return NGP_GPS_INELIGIBLE_OTHER
        }
    }
}

/*
 * Reports crypto and DRM failures to the event logger, the app log and the crash reporter, and
 * maps thrown exceptions to app Status values. The companion keeps a 15-minute suppression window
 * for three MediaDrm failure codes, tracked by one timestamp in preferences. shouldSuppress both
 * checks that timestamp and refreshes it, and clearLastErrorTimestamp resets it. Because the
 * window lives in preferences rather than in the instance, every handler using the same context
 * sees the same window.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.crypto.CryptoErrorSource
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class DrmErrorHandler(private val context: Context, private val clLogger: ClLogger) : ErrorHandler {

    companion object {
        /**
         * Fifteen minutes, which is 900,000 ms.
         */
        private val ERROR_WINDOW_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)
        
        fun getWindowMillis(): Long = ERROR_WINDOW_MILLIS
        
        // Stores the current error time and reports whether the previous one lies within the window.
        private fun isWithinErrorWindow(context: Context?): Boolean {
            // A null context neither records a time nor suppresses the error.
            if (context == null) return false
            // The read comes before the write, so the comparison uses the previous error rather
            // than the one just stored. Every call overwrites the timestamp, so errors arriving
            // within 15 minutes of each other keep extending suppression, and a stored 0 means
            // there was no earlier error. Example: last 1,000,000 and now 1,500,000 gives
            // 1,500,000 < 1,900,000, so the result is true.
            val currentTime = Clock.currentTimeMillis()
            val lastErrorTimestamp = PreferenceUtils.getLongPref(context, "nf_drm_last_error_timestamp", 0L)
            PreferenceUtils.putLongPref(context, "nf_drm_last_error_timestamp", currentTime)
            return lastErrorTimestamp != 0L && currentTime < lastErrorTimestamp + getWindowMillis()
        }
        
        private fun isDrmFailure(statusCode: StatusCode): Boolean {
            return when (statusCode) {
                StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST,
                StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE,
                StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED -> true
                else -> false
            }
        }
        
        fun shouldSuppress(context: Context?, statusCode: StatusCode): Boolean {
            // Other status codes return here, so they never read or refresh the stored timestamp.
            if (!isDrmFailure(statusCode)) return false
            return isWithinErrorWindow(context)
        }
        
        @JvmStatic
        fun clearLastErrorTimestamp(context: Context) {
            PreferenceUtils.removePref(context, "nf_drm_last_error_timestamp")
        }
    }

    override fun handleError(errorSource: CryptoErrorSource, statusCode: StatusCode, throwable: Throwable?) {
        // Every call logs an event with ErrorType.drm, carrying the status name, its numeric value
        // as text and the throwable's stack trace.
        clLogger.logEvent(ErrorOccurred(
            null,
            ErrorType.drm,
            null,
            ErrorDetails(
                statusCode.name,
                statusCode.getValue().toString(),
                false,
                Log.getStackTraceString(throwable),
                null
            ),
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        ))
        
        // Only errors that carry a throwable go to the crash reporter; the rest are logged as
        // warnings.
        if (throwable != null) {
            Log.error("nf_cryptoErrorManager", statusCode.toString(), throwable)
            CrashReporterProvider.getReporter().logHandledException(throwable)
        } else {
            Log.warn("nf_cryptoErrorManager", statusCode.toString())
        }
    }

    override fun statusFor(throwable: Throwable): Status {
        // The first matching branch wins. A RuntimeException caused by UnknownHostException maps
        // to NO_NETWORK only while the device is disconnected; when connected it falls through to
        // DRM_FAILURE, as does any other throwable.
        return when {
            throwable is KeyRequestFailedException -> CommonStatus.KEY_REQUEST_FAILED
            throwable is ProvideKeyResponseFailedException -> CommonStatus.PROVIDE_KEY_RESPONSE_FAILED
            throwable is RestoreKeyFailedException -> CommonStatus.RESTORE_KEY_FAILED
            throwable is RuntimeException && 
                throwable.cause is UnknownHostException && 
                !ConnectivityUtils.isConnected(context) -> CommonStatus.NO_NETWORK
            else -> CommonStatus.DRM_FAILURE
        }
    }
}

package com.netflix.games.internal

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppActivities
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityChecks
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ActivityWaiter(
    private val manager: AppActivities,
    private val timeoutMs: Long = 5000,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : CoroutineScope {
    /**
     * Returns the current activity if it matches and is still usable, otherwise waits up to
     * [timeoutMs] for the next matching activity. Returns null on timeout or failure.
     */
    suspend fun waitForActivity(CustomerData: (Activity) -> Boolean = ::acceptAny): Activity? {
        val activity = manager.currentActivity()
        if (activity != null) {
            // The current activity is returned only if it passes the filter and
            // ActivityChecks.isFinishingOrDestroyed reports false. Otherwise it falls through to waiting.
            if (CustomerData(activity) && !ActivityChecks.isFinishingOrDestroyed(activity)) {
                Log.d(TAG, "waitForActivity returned ${activity.componentName}")
                return activity
            }
            Log.d(TAG, "currentActivity $activity destroyed... wait for next activity")
        }
        // Declared outside the try so finally can unregister it.
        var listener: AppActivities.ActivityListener? = null

        return try {
            // On expiry, withTimeout throws TimeoutCancellationException, which the catch below
            // turns into a null result.
            withTimeout(timeoutMs) {
                suspendCancellableCoroutine<Activity> { continuation ->
                    val activityListener = object : AppActivities.ActivityListener {
                        override fun onActivity(activity: Activity) {
                            Log.d(TAG, "waitForActivity notified with ${activity.componentName}")
                            // Non-matching notifications are ignored and the wait continues.
                            // Notified activities are checked only against the filter, not
                            // ActivityChecks.isFinishingOrDestroyed.
                            if (CustomerData(activity) && continuation.isActive) {
                                Log.d(TAG, "waitForActivity returned ${activity.componentName}")
                                continuation.resume(activity)
                            }
                        }
                    }
                    listener = activityListener
                    manager.addActivityListener(activityListener)
                    Log.d(TAG, "waitForActivity add activity listener")
                }
            }
        } catch (ex: Exception) {
            Log.d(TAG, "waitForActivity resulted in ${ex.message}")
            null
        } finally {
            // Runs after a match, a timeout or a failure, so the listener never stays registered.
            // It is still null if the coroutine ended before registration.
            listener?.let { manager.removeActivityListener(it) }
            Log.d(TAG, "waitForActivity remove activity listener")
        }
    }

    companion object {
        private const val TAG = "nf_WaitForActivityHelper"
        private val isNotSdkActivity = { activity: Activity -> activity !is SdkBaseActivity }
        private fun acceptAny(activity: Activity): Boolean = true
    }
}

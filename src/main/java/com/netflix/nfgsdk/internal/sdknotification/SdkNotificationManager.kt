/*
 * Queues notification items and shows each one as a popup over the currently observed activity.
 * enqueue starts one coroutine per item that collects the item's events; each event pushes the
 * item onto a concurrent deque and emits a signal on a replaying shared flow. A single observation
 * job per activity waits an initial delay, then collects that flow and drains the deque one popup
 * at a time on the main thread. Lifecycle callbacks move observation to each newly resumed
 * activity and cancel it on pause, and release undoes the registration and cancels all jobs.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityCallbacksBase
import com.netflix.mediaclient.android.app.ActivityProvider
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.b.NotificationItem
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationPopup
import java.lang.ref.WeakReference
import java.util.Deque
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SdkNotificationManager(
    private val context: Context,
    private val activityProvider: ActivityProvider,
    private val provider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("SdkNotificationManager")
) : CoroutineScope {

    /**
     * Pending items in display order; an item whose display is cancelled before it appears is put
     * back at the head.
     */
    private val notificationQueue: Deque<NotificationItem> = ConcurrentLinkedDeque()

    private val items: MutableList<NotificationItem> = mutableListOf()
    private val mutex = Mutex()
    /**
     * One collector job per enqueue call, all cancelled by release.
     */
    private val eventJobs: Deque<Job> = ConcurrentLinkedDeque()

    // Signals that the queue should be checked (activity change or new notification)
    private val activityChanges = MutableSharedFlow<Unit>(replay = 1)

    // Track the current active activity and its lifecycle observation coroutine
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * At most one job exists at a time, since observeActivity cancels the previous one before
     * launching.
     */
    private var currentActivityObservationJob: Job? = null

    private val lifecycleCallbacks = object : ActivityCallbacksBase() {
        override fun onActivityResumed(activity: Activity) {
            // Resuming the already observed activity keeps its running job instead of restarting
            // the delay.
            if (currentActivity?.get() == activity) return
            observeActivity(activity, RESUME_CHECK_DELAY_MS)
        }
        override fun onActivityPaused(activity: Activity) {
            // Pauses of activities other than the observed one are ignored.
            if (currentActivity?.get() == activity) {
                currentActivity = null
                currentActivityObservationJob?.cancel()
                currentActivityObservationJob = null
            }
        }
    }

    init {
        // An activity already alive at construction waits 3000 ms, while later ones found through
        // onActivityResumed wait 1000 ms.
        activityProvider.getActivity()
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { observeActivity(it, FIRST_CHECK_DELAY_MS) }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun observeActivity(activity: Activity, initialDelay: Long) {
        currentActivity = null
        currentActivityObservationJob?.cancel()
        currentActivityObservationJob = null

        currentActivity = WeakReference(activity)
        currentActivityObservationJob = launch {
            delay(initialDelay)
            // The flow has replay = 1, so this collector receives the latest signal even if it was
            // emitted during the delay.
            activityChanges.collect {
                checkAndShowNotification(activity)
            }
        }

        activityChanges.tryEmit(Unit) // NB: Replayed to the collector once the initial delay has passed
    }

    private suspend fun checkAndShowNotification(activity: Activity) {
        // NB: Wait until the welcome message is gone
        while (provider.isWelcomeMessageShowing(activity)) {
            delay(500)
        }

        // Each showNotification call suspends until dismissal plus the display duration, so popups
        // appear one after another.
        while (notificationQueue.size > 0) {
            // poll can return null if the deque is emptied after the size check; the loop then
            // re-checks the size and ends.
            val item = notificationQueue.poll() ?: continue
            showNotification(item)
        }
    }

    private suspend fun showNotification(item: NotificationItem) {
        // Returns without showing when the activity has been paused or collected.
        val activity = currentActivity?.get() ?: return
        // A fresh id per display lets awaitShown and awaitDismissed refer to this particular
        // display of a repeatedly queued item.
        val id = UUID.randomUUID().toString()
        withContext(Dispatchers.Main) {
            val notificationContext = LocalizationUtils.localizedContext(activity.applicationContext)
            val notificationView = item.createView(notificationContext, id) ?: return@withContext
            val popup = NotificationPopup(LocalizationUtils.localizedContext(activity), provider)

            // Set only after awaitShown returns; it decides whether a cancelled item is queued
            // again.
            var notificationDisplayed = false
            try {
                // The listener removes itself so repeated taps call onClicked once.
                notificationView.setOnClickListener { view ->
                    view.setOnClickListener(null)
                    item.onClicked(activity, id)
                }
                popup.show(activity, notificationView) {
                    item.awaitShown(id)
                    notificationDisplayed = true
                }
                item.awaitDismissed(id)
            } catch (e: CancellationException) {
                Log.d(TAG, "checkAndShowNotification: cancelled")
                if (!notificationDisplayed) {
                    // offerFirst puts the item back at the head, so it is shown before newer items
                    // on the next drain.
                    notificationQueue.offerFirst(item)
                }
            } finally {
                // Runs on every path, including cancellation.
                popup.dismiss()
            }
            // Spaces this popup from the next queued one.
            delay(popup.displayDurationMs())
        }
    }

    fun enqueue(item: NotificationItem) {
        eventJobs.add(launch {
            mutex.withLock { items.add(item) }
            // Each event queues the item again, so one item can be shown many times. This collects
            // until release is called or the scope is cancelled.
            item.events().collect {
                notificationQueue.add(item)
                // Wakes the observing collector; if nothing is observed yet, the replayed value
                // starts a drain once an activity is.
                activityChanges.emit(Unit)
            }
        })
    }

    fun release() {
        (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        currentActivity = null
        currentActivityObservationJob?.cancel()
        currentActivityObservationJob = null
        eventJobs.forEach { it.cancel() }
        eventJobs.clear()
        notificationQueue.clear()
        // Without this reset, a later collector would replay a stale signal.
        activityChanges.resetReplayCache()
        launch {
            // withLock suspends, so the list is cleared from a coroutine.
            mutex.withLock { items.clear() }
        }
    }

    companion object {
        private const val TAG = "TAG"
        private const val FIRST_CHECK_DELAY_MS = 3000L
        private const val RESUME_CHECK_DELAY_MS = 1000L
    }
}

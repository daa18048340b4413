/*
 * Shows achievement notifications over the foreground activity, which it follows through
 * application-wide lifecycle callbacks. Each attach cancels earlier work, optionally waits, and
 * suspends until the repository emits a non-empty list. It then shows that list on the main thread
 * and re-attaches to the same activity without delay. Pausing the attached activity clears it,
 * cancels the job and hides the presenter.
 */
package com.netflix.nfgsdk.internal.progression.achievements.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.injection.AchievementsInjector
import com.netflix.mediaclient.android.app.ActivityLifecycleCallbacksAdapter
import com.netflix.mediaclient.android.app.ActivityProvider
import com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotificationPresenter
import com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotifications
import com.netflix.nfgsdk.internal.progression.achievements.api.NotificationConfig
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AchievementNotificationsImpl internal constructor(
    activityProvider: ActivityProvider,
    errorHandler: String?,
    context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("AchievementNotificationsImpl")
) : CoroutineScope, AchievementNotifications {

    /**
     * Held weakly so an attached activity can still be collected; null means nothing is attached.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var job: Job? = null
    private val processor: NotificationConfig = NotificationConfigImpl(errorHandler)
    private val lifecycleListener = LifecycleListener()

    private inner class LifecycleListener() : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityPaused(activity: Activity) {
            // Only a pause of the attached activity resets; pauses of other activities are
            // ignored.
            if (activityRef?.get() == activity) reset()
        }

        override fun onActivityResumed(activity: Activity) {
            // Resuming the already attached activity keeps its running job instead of restarting
            // it.
            if (activityRef?.get() == activity) return

            attach(activity, 500L)
        }
    }

    val repo: AchievementsRepo = AchievementsInjector.getAchievementsRepo()

    /**
     * Reads all achievements and acknowledges their ids, skipping the acknowledge call when the
     * list is empty.
     */
    private val fetch: suspend () -> Unit = {
        withContext(Dispatchers.IO) {
            val list = repo.getAchievements().map { it.id }
            if (list.isNotEmpty()) {
                repo.acknowledgeAchievements(list)
            }
        }
    }

    val notifications: AchievementNotificationPresenter by lazy {
        AchievementNotificationPresenterImpl(processor)
    }

    init {
        // Finishing or destroyed activities are skipped; otherwise watching starts after a 500 ms
        // delay.
        activityProvider.getCurrentActivity()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
            attach(it, 500L)
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun reset() {
        activityRef = null
        job?.cancel()
        job = null
        // Hide is launched on every reset, even if nothing was shown.
        launch {
            notifications.hide()
        }
    }

    private fun attach(
        activity: Activity,
        delay: Long? = null
    ) {
        // Resetting first keeps a single watching job per instance.
        reset()
        activityRef = WeakReference(activity)

        job = launch {
            delay?.let { delay(it) }
            val list = repo.observeAchievements().filter { it.isNotEmpty() }.firstOrNull()
            if (list != null) {
                withContext(Dispatchers.Main) {
                    // A pause during the wait clears activityRef, so the list is dropped rather
                    // than shown.
                    val ref = activityRef ?: return@withContext
                    // The callback handed to the presenter acknowledges every achievement from the
                    // repository.
                    notifications.show(ref, list) { fetch() }
                    // Keep watching for further achievements on the same activity
                    ref.get()?.let { attach(it) }
                }
            }
        }
    }

    companion object
}

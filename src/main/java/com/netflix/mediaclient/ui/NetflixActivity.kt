/*
 * Ties each SDK activity's lifecycle to shared SDK state. Start and stop move
 * NetflixActivityStateManager's count of visible screens. Creation registers a non-exported
 * receiver that closes the screen on the finish broadcast. A destroy during finish hands
 * netflixActivityResult to NetflixActivityResultHolder under the intent's session key, which
 * resumes the flow waiting there. Subclasses override the open properties to name the screen and
 * pick its result, and every dialog overload falls through to the seven-argument one.
 */
package com.netflix.mediaclient.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo

/**
 * Base of every SDK activity. The starter puts a session key in the intent; when the activity
 * finishes, its result is handed to the flow waiting on that key.
 */
abstract class NetflixActivity : AppCompatActivity() {
    /**
     * The state manager records this value on each stop; it is null unless a subclass names the
     * screen.
     */
    open val netflixActivityName: NetflixActivityStateManager.NetflixActivityName?
        get() = null

    /**
     * This is read only in onDestroy, so a subclass must have settled its value by the time the
     * activity finishes.
     */
    open val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    open val uiScreen: AppView?
        get() = null

    open fun trackingInfo(): TrackingInfo? = null

    /**
     * This is null when the intent lacks the extra, and then onDestroy reports no result.
     */
    val netflixActivitySessionKey: String?
        get() = intent?.getStringExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY)

    /** Finishes this screen when a flow asks every SDK screen to close (ACTION_FINISH_ACTIVITY). */
    private var finishReceiver: FinishNetflixActivitiesReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishReceiver = FinishNetflixActivitiesReceiver(this).also {
            ContextCompat.registerReceiver(
                this, it, IntentFilter(FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY), ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    override fun onStop() {
        NetflixActivityStateManager.onNetflixActivityStop(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate so the receiver does not outlive the activity.
        finishReceiver?.let { unregisterReceiver(it) }
        finishReceiver = null
        // Only a real finish reports a result; a destroy for a configuration change leaves the
        // waiting flow suspended until a later instance finishes.
        if (isFinishing) {
            netflixActivitySessionKey?.let { NetflixActivityResultHolder.setNetflixActivityResult(it, netflixActivityResult) }
        }
        super.onDestroy()
    }

    fun displayServiceAgentDialog(
        dialogTitle: String?,
        dialogMessage: String?,
        dialogCta: String?,
        ctaAction: (() -> Unit)?,
        cancelCta: String?,
        cancelCtaAction: (() -> Unit)?,
        isCancelable: Boolean,
    ): AlertDialog? {
        // Returns null without showing anything once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return null
        val builder = AlertDialog.Builder(this)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setCancelable(isCancelable)
            .setPositiveButton(dialogCta ?: getString(android.R.string.ok)) { _, _ -> ctaAction?.invoke() }
        // Without cancelCta the dialog has only the positive button, whose label falls back to the
        // platform OK text when dialogCta is null.
        if (cancelCta != null) {
            builder.setNegativeButton(cancelCta) { _, _ -> cancelCtaAction?.invoke() }
        }
        return builder.show()
    }

    fun displayServiceAgentDialog(
        dialogTitle: String?,
        dialogMessage: String?,
        dialogCta: String?,
        ctaAction: (() -> Unit)?,
        isCancelable: Boolean,
    ): AlertDialog? = displayServiceAgentDialog(dialogTitle, dialogMessage, dialogCta, ctaAction, null, null, isCancelable)

    fun displayServiceAgentDialog(
        dialogTitle: String?,
        dialogMessage: String?,
        ctaAction: (() -> Unit)?,
        isCancelable: Boolean,
    ): AlertDialog? = displayServiceAgentDialog(dialogTitle, dialogMessage, null, ctaAction, null, null, isCancelable)

    fun displayServiceAgentDialog(
        dialogMessage: String?,
        ctaAction: (() -> Unit)?,
        isCancelable: Boolean,
    ): AlertDialog? = displayServiceAgentDialog(null, dialogMessage, null, ctaAction, null, null, isCancelable)

    companion object {
        const val EXTRA_NETFLIX_ACTIVITY_SESSION_KEY = "netflix_activity_session_key"

        // A null sessionKey still writes the extra, which then reads back as null.
        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, sessionKey: String?) {
            intent.putExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY, sessionKey)
        }
    }
}

/*
 * Runs one share flow from launch to finish. The companion launch method packs the message, URL,
 * start time and transaction id into extras; on first window focus the activity reads them,
 * records the clipboard on older Android, and opens a chooser for a plain-text ACTION_SEND. Two
 * paths can report the outcome: the ShareResultReceiver callback, set just before the chooser
 * opens, and the activity result callback, which skips reporting when shareResult is already set.
 * Each report is logged with latency measured from the requested start time. finishWithDelay then
 * clears the callback and stored result and finishes after an animation-length delay.
 */
package com.netflix.mediaclient.ui.sharing

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.netflix.games.internal.GamesClock
import com.netflix.games.sharing.DefaultShareMetricsLogger
import com.netflix.games.sharing.ShareMetricsLogger
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.MainThreadHandler
import com.netflix.mediaclient.util.ShareContentHelper
import kotlin.properties.Delegates

/**
 * Activity that launches the system share sheet via [Intent.ACTION_SEND]
 * once its window has focus, and reports the share result.
 *
 * Below Android 12 (API 31), clipboard copy detection is done by comparing the
 * clipboard before and after the share sheet.
 */
class ShareActivity : AppCompatActivity() {

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    private lateinit var shareLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only in onWindowFocusChanged after the extras are validated; the pre-API-31 result path
     * reads it.
     */
    private lateinit var shareConfig: ShareModalConfig
    /**
     * Reading this before onWindowFocusChanged assigns it throws, so the missing-extras branch
     * computes latency from requestedStartTime instead.
     */
    private var startTime by Delegates.notNull<Long>()
    /**
     * An empty value means no id was relayed; transactionIdOrFallback substitutes a placeholder
     * string.
     */
    private var transactionId: String = ""

    /**
     * Focus can return several times, for example when the share sheet closes, so the chooser must
     * open only on the first gain.
     */
    private var hasHandledFocus = false
    /**
     * Captured only below API 31, for the clipboard timestamp comparison.
     */
    private var initialClip: ClipData? = null
    /**
     * Non-null means the outcome was already reported by the receiver; finishWithDelay resets it.
     */
    private var shareResult: ShareResult? = null
    private val shareMetricsLogger: ShareMetricsLogger = DefaultShareMetricsLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw edge to edge; the share sheet appears on top.
        enableEdgeToEdge()

        shareLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Skip if ShareResultReceiver already reported the outcome.
            if (shareResult == null) {
                Log.d(TAG, "Received share result from ActivityResult $result, handling")
                // The system adds the chosen component to the result data only when an app target
                // was picked.
                val chosenComponent = result.data?.let {
                    IntentCompat.getParcelableExtra(it, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
                }
                val shareResult = when {
                    // A chosen component with a package name means the share went to that app.
                    chosenComponent?.packageName != null -> {
                        ShareResult.Shared(chosenComponent.packageName)
                    }
                    // API 31+ with no chosen component: the result code tells copy from cancel.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        if (result.resultCode == RESULT_OK) {
                            ShareResult.Copied
                        } else {
                            ShareResult.Cancelled
                        }
                    }
                    // Below API 31, check if the clipboard content has changed between share start/end.
                    else -> {
                        val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
                        val currentClip = clipboardManager?.getPrimaryClip()
                        // Note timestamp is used for comparison as ClipData can not be
                        // compared, either by reference or value.
                        val contentChanged = initialClip?.description?.timestamp != currentClip?.description?.timestamp

                        if (contentChanged) {
                            // Clipboard changed — verify it contains the share text.
                            val copiedText = currentClip?.getItemAt(0)?.text?.toString()
                            val expectedText = ShareContentHelper.shareText(shareConfig)
                            if (copiedText == expectedText) ShareResult.Copied
                            else ShareResult.Cancelled
                        } else {
                            ShareResult.Cancelled
                        }
                    }
                }
                reportResult(shareResult)
            } else {
                Log.d(TAG, "Received share result from ActivityResult $result but already handled by ShareResultReceiver, skipping ")
            }

            // Runs in both branches, so the activity always finishes once the chooser returns.
            finishWithDelay()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasHandledFocus || !hasFocus) return
        hasHandledFocus = true

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            initialClip = ContextCompat.getSystemService(this, ClipboardManager::class.java)?.getPrimaryClip()
        }

        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val url = intent.getStringExtra(EXTRA_URL)
        // Defaults to the current time, so a missing extra yields a latency near zero.
        val requestedStartTime = intent.getLongExtra(EXTRA_START_TIME, GamesClock.timer.nowMillis())
        val requestedTransactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID)

        // Without message or url, nothing is launched; an error is logged and the activity
        // finishes.
        if (message == null || url == null) {
            val msg = "Failed to read ShareModalConfig from ShareActivity intent. Received: shareMessage=$message, shareUrl=$url"
            Log.w(TAG, msg)
            shareMetricsLogger.logShareResult(
                errorMessage = msg,
                latencyMs = GamesClock.timer.nowMillis() - requestedStartTime,
                transactionId = requestedTransactionId ?: transactionIdOrFallback()
            )
            finishWithDelay()
            return
        }

        shareConfig = ShareModalConfig(message = message, url = url)
        startTime = requestedStartTime
        transactionId = requestedTransactionId ?: ""
        Log.d(TAG, "Launching share sheet with config $shareConfig")
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                ShareContentHelper.shareText(shareConfig)
            )
            // The preview URI goes in clipData with a read grant so the chooser can load it;
            // assigning flags replaces any flags set earlier.
            ShareContentHelper.previewUri(applicationContext)?.let { uri ->
                clipData = ClipData.newUri(
                    applicationContext.contentResolver,
                    "sharePreview",
                    uri
                )
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }

        // ShareResultReceiver gets the chooser outcome through this IntentSender.
        val receiver = Intent(applicationContext, ShareResultReceiver::class.java)
        // FLAG_MUTABLE lets the system fill the chosen-target extras into the broadcast; request
        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        val component = PendingIntent.getBroadcast(
            applicationContext,
            0,
            receiver,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        ).intentSender

        val chooser = Intent.createChooser(shareIntent, null, component)

        // Set before launch so a broadcast arriving while the chooser is open finds a callback.
        ShareResultReceiver.shareCallback = { result ->
            handleShareResult(result)
        }

        try {
            shareLauncher.launch(chooser)
        } catch (e: Exception) {
            Log.d(TAG, "Failed to launch share sheet", e)
            val latency = GamesClock.timer.nowMillis() - startTime
            val msg = e.localizedMessage ?: "Failed to launch share sheet: $e"
            shareMetricsLogger.logShareResult(
                errorMessage = msg,
                latencyMs = latency,
                transactionId = transactionIdOrFallback()
            )
            finishWithDelay()
        }
    }

    /**
     * Reports only; finishing is left to the activity result callback, which sees shareResult set
     * and skips a second report.
     */
    private fun handleShareResult(chooserResult: ShareResult) {
        Log.i(TAG, "Received share result from ShareResultReceiver, handling")
        reportResult(chooserResult)
    }

    private fun transactionIdOrFallback(): String {
        return if (transactionId.isEmpty()) {
            "failed-to-relay-start-transaction-id"
        } else {
            transactionId
        }
    }

    /**
     * Setting shareResult first is what makes the activity result callback skip its own report.
     */
    private fun reportResult(result: ShareResult) {
        this.shareResult = result
        shareMetricsLogger.logShareResult(
            result,
            latencyMs = GamesClock.timer.nowMillis() - startTime,
            transactionId = transactionIdOrFallback()
        )
    }

    /**
     * Clearing the callback means a broadcast arriving after this point is logged and dropped by
     * the receiver.
     */
    private fun finishWithDelay() {
        ShareResultReceiver.shareCallback = null
        shareResult = null
        // Stop touch and focus while the activity finishes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // The delay scales with the user's animation setting; if the medium animation time were
        // 400 ms at scale 0.5, finish would run after 200 ms, and scale 0 finishes on the next
        // main-loop pass.
        val duration = (
            resources.getInteger(android.R.integer.config_mediumAnimTime) *
            Settings.Global.getFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
        ).toLong()
        MainThreadHandler.handler.postDelayed({ finish() }, duration)
    }

    companion object {
        private const val TAG = "nf_ShareActivity"
        private const val EXTRA_MESSAGE = "share_message"
        private const val EXTRA_URL = "share_url"
        private const val EXTRA_START_TIME = "share_start_time"
        private const val EXTRA_TRANSACTION_ID = "share_transaction_id"

        /** Launches the share flow. */
        fun launch(context: Context, shareConfig: ShareModalConfig, startTime: Long, transactionId: String) {
            val intent = Intent(context, ShareActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_MESSAGE, shareConfig.message)
                putExtra(EXTRA_URL, shareConfig.url)
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_TRANSACTION_ID, transactionId)
            }
            context.startActivity(intent)
        }
    }
}

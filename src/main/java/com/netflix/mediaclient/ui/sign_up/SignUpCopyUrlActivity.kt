/*
 * An Android sign-up screen shows a Compose copy-link UI and turns view-model events into activity
 * results. SignUpCopyUrlViewModel is built from an auth repository, a user agent and an SDK config
 * agent looked up through NetflixPlatformProvider, plus the CopyLinkData read from the launch
 * Intent. onCreate starts collecting events, sets the content, and refreshes the profile on a
 * timer while resumed. Callers should build the launch Intent with startActivityIntent, which
 * attaches the session key and the CopyLinkData extra that findCopyLink reads back.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.netflix.cl.model.AppView
import com.netflix.compose.ActivityEnvironment
import com.netflix.compose.ProvideActivityEnvironment
import com.netflix.design.theme.TokensTheme
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SignUpCopyUrlActivity : SdkBaseActivity() {
    override val netflixActivityName: NetflixActivityName
        get() = activityName

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = AppView.finishSignUp

    private val activityName = NetflixActivityName.SignUpCopyUrlActivity

    private val userAgent by lazy { findUserAgent() }
    private val sdkConfig by lazy { findSdkConfig() }
    private val sdkAuthRepository by lazy { createSdkAuthRepository() }

    /**
     * The factory runs on the first access to viewModel, which is in onCreate after
     * super.onCreate, so the intent and the lazy agents are ready by then.
     */
    private val viewModel by viewModels<SignUpCopyUrlViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SignUpCopyUrlViewModel(
                    application,
                    sdkAuthRepository,
                    userAgent,
                    sdkConfig,
                    copyLink
                ) as T
            }
        }
    }

    private val activityEnvironment: ActivityEnvironment by lazy { ActivityEnvironment.from(this) }

    /**
     * Null when the extra is absent or the caller passed null data.
     */
    val copyLink: CopyLinkData? by lazy { findCopyLink() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in lifecycleScope whatever the resumed state, so events are handled
        // until the activity is destroyed.
        setupEvents(viewModel)

        setContent {
            ProvideActivityEnvironment(activityEnvironment) {
                TokensTheme {
                    Scaffold(containerColor = Color.Transparent) { paddingValues ->
                        SignUpCopyUrlScreen(paddingValues, viewModel)
                    }
                }
            }
        }

        // Keep refreshing the profile while resumed so a completed registration is picked up
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the activity leaves RESUMED and starts it
            // again on return. Each resume therefore refreshes once at once and then after each
            // interval, and nothing refreshes while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isActive) return@repeatOnLifecycle

                viewModel.refreshProfile()

                while (true) {
                    Log.d("nf_copy_url", "Refreshed profile")
                    // The interval comes from the config in seconds. A config value of 30 gives a
                    // 30-second wait, and a missing agent or null value falls back to
                    // defaultProfileRefreshInterval.
                    delay(sdkConfig?.profileRefreshIntervalSeconds()?.seconds ?: defaultProfileRefreshInterval)

                    if (!isActive) return@repeatOnLifecycle

                    viewModel.refreshProfile()
                }
            }
        }
    }

    private fun setupEvents(viewModel: SignUpCopyUrlViewModel) {
        lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is Event.MemberRegistered -> handleMemberRegistered()
                    is Event.OpenLink -> openLink(it.url)
                    is Event.SignOutClick -> handleSignOut()
                    is Event.DoItLaterClick -> handleDismiss()
                }
            }
        }
    }

    private fun handleDismiss() {
        // Free-trial users and members leave with RESULT_OK, and anyone else leaves with
        // RESULT_DISMISSED, so the caller can tell the two apart.
        if (viewModel.isFreeTrial() || viewModel.isMember()) {
            setResult(RESULT_OK)
            finish()
        } else {
            setResult(RESULT_DISMISSED)
            finish()
        }
    }

    private fun handleMemberRegistered() {
        setResult(RESULT_OK)
        finish()
    }

    private fun handleSignOut() {
        setResult(RESULT_SIGN_OUT_REQUESTED)
        finish()
    }

    private fun openLink(url: String) {
        // ACTION_VIEW with only a data URI lets the system choose which app handles the link.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        startActivity(intent)
    }

    companion object {
        const val EXTRA_COPY_LINK_DATA = "extra:copy_link_data"
        /**
         * RESULT_OK is -1 and RESULT_FIRST_USER is 1, so these custom codes stay apart from the
         * platform ones.
         */
        const val RESULT_SIGN_OUT_REQUESTED = 10
        const val RESULT_DISMISSED = 11

        fun startActivityIntent(
            context: Activity,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
            data: CopyLinkData?
        ): Intent {
            return Intent(context, SignUpCopyUrlActivity::class.java).apply {
                if (newTask) {
                    // Assignment replaces any flags rather than adding to them. This is the only
                    // flag this builder sets.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
                )

                // CopyLinkData is put as a Parcelable so that getParcelableExtra in findCopyLink
                // can restore it.
                putExtra(EXTRA_COPY_LINK_DATA, data)
            }
        }

        private fun createSdkAuthRepository(): SdkAuthRepository {
            return SdkAuthRepository()
        }

        /**
         * Returns null when the platform property or agent provider is absent. requireNotNull
         * throws IllegalArgumentException when a provider exists but has no UserAgent.
         */
        private fun findUserAgent(): UserAgent? {
            return NetflixPlatformProvider.netflixPlatformProperty
                ?.agentProvider
                ?.let { requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent }
        }

        private fun findSdkConfig(): SdkConfigAgent? {
            // Follows the same null and throw rules as findUserAgent, here for SdkConfigAgent.
            return NetflixPlatformProvider.netflixPlatformProperty
                ?.agentProvider
                ?.let { requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent }
        }
    }

    private fun findCopyLink(): CopyLinkData? {
        return intent.getParcelableExtra(EXTRA_COPY_LINK_DATA)
    }
}

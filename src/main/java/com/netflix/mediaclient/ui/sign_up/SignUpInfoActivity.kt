/*
 * Shows the sign-up info screen in Compose and ends the UI flow when it is dismissed. Callers
 * build the launching intent through the companion, which attaches a session key and a full-screen
 * flag that onCreate reads back. Back press and the close callback both set RESULT_OK and finish,
 * but only the close path logs a Navigate event. The help callback opens an external link
 * activity.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.AppTheme
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.FullScreenHelper
import com.netflix.screen.ProvideScreenInfo
import com.netflix.screen.ScreenInfo

internal class SignUpInfoActivity : SdkBaseActivity() {
    /**
     * Built lazily on first use inside setContent, after onCreate has started.
     */
    private val screenInfo by lazy {
        ScreenInfo.fromActivity(this)
    }
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.signUpOrCheckAccount
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag comes from the extra that startActivityIntent sets, and it is false when the
        // extra is absent.
        if (isFullScreen(intent)) FullScreenHelper.enterFullScreen(this)
        // Registered with this activity as lifecycle owner; it replaces the default back handling
        // with setResult(RESULT_OK) and finish, skipping the logging that onClose does.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        )
        setContent {
            ProvideScreenInfo(screenInfo) {
                AppTheme { Surface(color = Color.Transparent) { SignUpInfoScreen(onClose, onHelp) } }
            }
        }
    }

    /**
     * Held as a lambda field and passed into SignUpInfoScreen; it starts a logger session for a
     * Navigate from okButton and ends it at once.
     */
    private val onClose = {
        val request = Navigate(AppView.okButton, AppView.signUpOrCheckAccount, null, null)
        Logger.INSTANCE.endSession(Logger.INSTANCE.startSession(request))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A fresh session key is generated from "openHelp" on each tap.
     */
    private val onHelp = {
        ExternalLinkActivity.startActivity(
            this,
            "https://www.streaming.example/help?source=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openHelp")
        )
    }

    companion object {
        private fun isFullScreen(intent: Intent) = intent.getBooleanExtra("extra_full_screen", false)

        fun startActivity(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) = context.startActivity(
            startActivityIntent(context, fullScreen, newTask, netflixActivitySessionKey)
        )

        fun startActivityIntent(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ): Intent = Intent(context, SignUpInfoActivity::class.java).apply {
            // Assigning flags replaces any flags already set; a new-task flag is what Android
            // requires when context isn't an activity.
            if (newTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The caller's key is passed through NetflixActivitySessionKeyGenerator.generate
            // before it is attached, rather than stored as given.
            NetflixActivity.addNetflixActivitySessionKey(
                this,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )
            putExtra("extra_full_screen", fullScreen)
        }
    }
}

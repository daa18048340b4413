/*
 * Shows a moderation message in a Compose screen driven by ModerationViewModel, and carries out
 * the actions that screen asks for. Callers launch it through the companion helper, which puts the
 * message into the intent as a parcelable extra. onCreate reads that extra, builds or retrieves
 * the view model, routes back presses to it and sets the content. onNewIntent swaps in a later
 * message. The view model calls back through the ModerationActionHandler overrides to check
 * access, open the guidelines, show toasts or dismiss.
 */
package com.netflix.mediaclient.ui.moderation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.netflix.cl.model.AppView
import com.netflix.design.tokens.VvvProvider
import com.netflix.hawkins.consumer.tokens.TokenContext
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformContextProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.ConfigUtils
import com.netflix.mediaclient.util.DeviceInfoUtil
import com.netflix.mediaclient.util.WebUrlBuilder
import com.netflix.theme.NetflixTheme
import com.netflix.theme.NetflixThemeConfig

class SdkModerationActivity : SdkBaseActivity(), ModerationActionHandler {

    companion object : LogTag("SdkModerationActivity") {
        /**
         * NEW_TASK lets a non-activity context start this screen. The extra key must match the one
         * both onCreate and onNewIntent read, or the activity finishes at once.
         */
        fun startSdkModerationActivity(
            context: Context,
            netflixActivitySessionKey: String,
            message: ModerationMessage
        ) {
            Log.debug(logTag, "Start SdkModerationActivity")
            val intent = Intent(context, SdkModerationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(
                    "moderation_message",
                    message as android.os.Parcelable
                )
            }
            context.startActivity(intent)
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SdkModerationActivity

    private lateinit var viewModel: ModerationViewModel
    private val themeConfig: NetflixThemeConfig by lazy {
        NetflixThemeConfig.fromActivity(this)
    }
    private var backPressedCallback: androidx.activity.OnBackPressedCallback? = null

    /**
     * Reads the lateinit view model, so using it before onCreate assigns viewModel throws
     * UninitializedPropertyAccessException.
     */
    override val uiScreen: AppView get() {
        return viewModel.parentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.debug(logTag, "onCreate called")
        super.onCreate(savedInstanceState)

        // On API 33 and above the type-checked overload is used; older versions fall back to the
        // deprecated untyped call.
        val moderationMessage = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ModerationMessage>(
                "moderation_message"
            )
        }
        // A missing or unreadable extra closes the activity before any view model or UI is built,
        // which also leaves viewModel unassigned.
        if (moderationMessage == null) {
            finish()
            return
        }

        // Stays null when no platform or agent provider is available; a missing user agent is an error
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.serviceLocator
            ?.let { requireNotNull(it.getService(UserAgent::class.java)) }
        val cl = ModerationCLImpl()
        // Passes null as the default, so the factory gets null when the config key is absent.
        val gameLogoUrl = ConfigUtils.getString(application, "netflixGameLogoUrlForDiscoveryMenu", null)
        val factory = ModerationViewModelFactory(
            message = moderationMessage,
            userAgent = userAgent,
            moderationCL = cl,
            actionHandler = this,
            cachedGamesLogoUrl = gameLogoUrl
        )
        // The provider hands back a retained view model across configuration changes, so the
        // factory's initial message is used only on first creation; its handler is this activity,
        // not the one that created it.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory)[ModerationViewModel::class.java]
        viewModel.handler = this

        // Enabled from the start, so every back press goes to the view model rather than the
        // default finish behaviour.
        val callback = object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackPressed()
            }
        }
        // Registered against this lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
        // Kept in a field so onNewIntent can switch it back on for a new message.
        backPressedCallback = callback

        setContent {
            ActivityContent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        Log.debug(logTag, "onNewIntent called")
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest message, not the
        // launching one.
        setIntent(intent)

        val moderationMessage = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ModerationMessage>(
                "moderation_message"
            )
        }
        if (moderationMessage == null) {
            finish()
            return
        }

        // Reuses the existing view model and only swaps its message, keeping its other state.
        viewModel.setMessage(moderationMessage)
        backPressedCallback?.isEnabled = true
    }

    /**
     * Wraps the screen in theme, token provider, surface and SDK background, in that nesting
     * order, with ModerationScreen innermost.
     */
    @Composable
    private fun ActivityContent() {
        NetflixTheme(themeConfig) {
            ModalContent()
        }
    }

    @Composable
    private fun ModalContent() {
        VvvProvider {
            SurfaceContent(it)
        }
    }

    @Composable
    private fun SurfaceContent(vvvDataContext: TokenContext) {
        Surface {
            NetflixContainerContent()
        }
    }

    @Composable
    private fun NetflixContainerContent() {
        NetflixContainerWithSDKBackground {
            ModerationScreenContent()
        }
    }

    @Composable
    private fun ModerationScreenContent() {
        ModerationScreen(model = viewModel)
    }

    /**
     * Hands the access check to the base class's doCheckAuth.
     */
    override fun checkPlayerAccess() {
        doCheckAuth()
    }

    /**
     * The locale comes from the platform client context and is null when there is none. Each
     * opening gets a freshly generated session key.
     */
    override fun showCommunityGuidelines(playerId: String?) {
        val platformClientContext = PlatformContextProvider.getPlatformClientContext()
        val communityGuidelinesUrl = WebUrlBuilder.buildUrl(
            "https://help.netflix.com/legal/gamescommunityguidelines",
            locale = platformClientContext?.getLocale(),
            deviceInfo = DeviceInfoUtil.getDeviceInfo(this)
        )
        ExternalLinkActivity.startActivity(
            this,
            communityGuidelinesUrl,
            playerId,
            AppView.communityGuideline,
            NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
        )
    }

    override fun showToast(messageResId: Int) {
        // Resolves the resource to text here, so an unknown id throws Resources.NotFoundException.
        android.widget.Toast.makeText(this, resources.getText(messageResId), android.widget.Toast.LENGTH_LONG).show()
    }

    /**
     * With moveTaskToBack true the activity stays alive and its task goes to the background;
     * otherwise the activity is finished.
     */
    override fun dismiss(moveTaskToBack: Boolean) {
        if (moveTaskToBack) {
            moveTaskToBack(true)
        } else {
            finish()
        }
    }

    /**
     * Reports EndUiFlow as this activity's result to the base class.
     */
    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow
}

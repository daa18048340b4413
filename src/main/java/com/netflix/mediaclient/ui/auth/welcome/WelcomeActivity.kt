/*
 * Hosts the welcome screen for a guest player: onCreate builds a WelcomeViewModel, asks it to
 * fetch welcome assets, observes its navigateTo events and renders WelcomeScreen inside themed
 * Compose wrappers. Each event goes through handleEvent, which opens an external link, shows a
 * dialog, or finishes the activity with a result intent. The activity also registers as a
 * player-access EventHandler in onCreate and unregisters in onDestroy, so an access-gained event
 * can close the screen from outside the UI. Callers build the launch intent with
 * startActivityIntent and read the outcome with getResultFromIntent, which reads the extra key the
 * three result builders write.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.netflix.compose.ActivityTheme
import com.netflix.compose.WithHawkinsTheme
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.WithEquipmentLevel
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoDialogFragment
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.ActivityConfigurator
import com.netflix.nfgsdk.R
import java.io.Serializable

class WelcomeActivity : NetflixActivity(), EventHandler {

    /**
     * Built on first read, which happens when ActivityContent composes inside setContent, after
     * super.onCreate has run; the theme is created once per activity instance.
     */
    private val discoveryAgent: ActivityTheme by lazy {
        ActivityTheme.create(this)
    }

    /**
     * Assigned in onCreate before the observer and setContent are set up; WelcomeContent reads it
     * during composition, so that order must hold or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WelcomeViewModel

    /**
     * Opens the privacy page in ExternalLinkActivity with a session key generated from a fixed
     * string; it runs only as the callback handed to PlayerGateDialog.showIfConfigured in
     * handleEvent.
     */
    private fun openPrivacyPolicy(index: Int) {
        val gameId = "privacyPolicy"
        ExternalLinkActivity.startActivity(
            this,
            "https://help.vendor.example/legal/privacy?headless=true&appsource=android",
            null,
            AppView.privacyPolicy,
            NetflixActivitySessionKeyGenerator.generate(gameId),
        )
    }

    /**
     * Innermost composable: passes the shared view model and the current window size class so
     * WelcomeScreen can fit its layout to the window width.
     */
    @Composable
    private fun WelcomeContent() {
        WelcomeScreen(
            welcomeViewModel = viewModel,
            widthSizeClass = currentWindowAdaptiveInfo().windowSizeClass,
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Outermost composable: applies the lazily built theme, then nests the equipment-level and
     * Surface layers down to WelcomeContent.
     */
    @Composable
    private fun ActivityContent() = WithHawkinsTheme(discoveryAgent) {
        WellEquipped()
    }

    @Composable
    private fun WellEquipped() = WithEquipmentLevel { equipment ->
        SurfaceBody(equipment)
    }

    @Composable
    private fun SurfaceBody(equipment: ThemeTokens) {
        Surface {
            WelcomeContent()
        }
    }

    /**
     * Dispatches each event from viewModel.navigateTo: ShowSignIn and FinishWithSuccessAsGuest end
     * the activity with a result, ShowPrivacy, ShowHelp and ShowUrl open external links, and
     * ShowCorpInfo shows a dialog.
     */
    private fun handleEvent(event: WelcomeViewModel.Event) {
        Log.d("WelcomeGuestActivity", "VM navigate event $event")
        when (event) {

            WelcomeViewModel.Event.ShowSignIn -> {
                Log.d("WelcomeGuestActivity", "showSignIn")
                // Starts and at once ends a Navigate session so the sign-in tap is logged as
                // navigation away from the nmLanding view before the activity closes.
                val l = Logger.startSession(
                    Navigate(
                        AppView.signInButton,
                        AppView.nmLanding,
                        null,
                        null,
                    ),
                )
                Logger.endSession(l)
                // setResult comes before finish so the caller receives RESULT_OK with the SIGN_IN
                // extra that getResultFromIntent decodes.
                setResult(RESULT_OK, getResultIntentForSignIn())
                finish()
                // override the exit animation
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            WelcomeViewModel.Event.FinishWithSuccessAsGuest -> {
                Log.d("WelcomeGuestActivity", "FinishWithSuccessAsGuest")
                setResult(RESULT_OK, getResultIntentForSuccessAsGuest())
                finish()
                // override the exit animation
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            WelcomeViewModel.Event.ShowPrivacy -> {
                Log.d("WelcomeGuestActivity", "showPrivacy")
                Logger.logEvent(
                    Selected(
                        AppView.privacyPolicy,
                        AppView.nmLanding,
                        CommandValue.SelectCommand,
                        null,
                    ),
                )
                // The policy is opened from the dialog's callback, not directly, so the link opens
                // only when that callback fires.
                PlayerGateDialog.showIfConfigured(supportFragmentManager, PlayerGateLocation.PRIVACY_POLICY) {
                    openPrivacyPolicy(it)
                }
            }

            is WelcomeViewModel.Event.ShowCorpInfo -> {
                // Looks up the tag first so repeated ShowCorpInfo events, such as a double tap,
                // don't stack a second dialog; the lookup tag and the show tag must stay
                // identical.
                if (supportFragmentManager.findFragmentByTag("CorpInfoDialogFragment") == null) {
                    CorpInfoDialogFragment().show(supportFragmentManager, "CorpInfoDialogFragment")
                }
            }

            WelcomeViewModel.Event.ShowHelp -> {
                Log.d("WelcomeGuestActivity", "showHelp")
                val gameId = "privacyPolicy"
                ExternalLinkActivity.startActivity(
                    this,
                    "https://help.vendor.example/help?",
                    null,
                    AppView.help,
                    NetflixActivitySessionKeyGenerator.generate(gameId),
                )
            }

            is WelcomeViewModel.Event.ShowUrl -> showUrl(event.url)
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName? get() {
        return NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity
    }

    override val netflixActivityResult: NetflixActivityResult get() {
        return NetflixActivityResult.EndUiFlow
    }

    /**
     * Matches the nmLanding view used as the source in the logging events in handleEvent.
     */
    override val uiScreen: AppView get() {
        return AppView.nmLanding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, so onPlayerAccessChanged can finish this
        // screen for as long as it exists.
        NetflixGames.getInstance().accessApi.registerEventHandler(this)
        ActivityConfigurator.configure(this)
        // An always-enabled callback with an empty body swallows every back press, so the screen
        // closes only through one of the result paths.
        super.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed on this screen.
            }
        })

        // ViewModelProvider keeps the same WelcomeViewModel across configuration changes, though
        // fetchWelcomeGuestAssets is still called on every onCreate.
        val provider = ViewModelProvider(this, WelcomeViewModelFactory())

        viewModel = provider.get(WelcomeViewModel::class.java)

        viewModel.fetchWelcomeGuestAssets(this@WelcomeActivity)
        // Using the activity as LifecycleOwner delivers events only while it is started and drops
        // the observer when it is destroyed.
        viewModel.navigateTo.observe(this) { event -> handleEvent(event) }

        setContent {
           ActivityContent()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no access event reaches an activity that is being
        // torn down.
        NetflixGames.getInstance().accessApi.unregisterEventHandler(this)
        // And finally call the super.
        super.onDestroy()
    }

    override fun onNetflixUiHidden() {
        // no-op
    }

    override fun onNetflixUiShown() {
        // no-op
    }

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        // Only ACCESS_GAINED finishes the screen; other event types are ignored. It uses the same
        // setResult-then-finish order and fade transition as the in-screen result paths.
        if (playerAccessEvent.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
            Log.d("WelcomeGuestActivity", "finishWithSuccessAsAccessGained")
            setResult(RESULT_OK, getResultIntentForAccessGained())
            finish()
            // override the exit animation
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onPlayerTransfer(info: PlayerTransferInfo) {
        super.onPlayerTransfer(info)
    }

    /**
     * Also reached from ShowUrl events; opens any URL in ExternalLinkActivity tagged as the
     * webLink view.
     */
    fun showUrl(url: String) {
        Log.d("WelcomeGuestActivity", "showUrl: $url")
        val gameId = "privacyPolicy"
        ExternalLinkActivity.startActivity(
            this,
            url,
            null,
            AppView.webLink,
            NetflixActivitySessionKeyGenerator.generate(gameId),
        )
    }

    companion object {
        const val TAG: String = "WelcomeGuestActivity"

        /**
         * Stored as a Serializable extra in the result intent; each builder below writes exactly
         * one value.
         */
        enum class Result {
            SUCCESS_CREATING_GUEST,
            SIGN_IN,
            ACCESS_GAINED,
        }

        /**
         * Returns null when the extra is missing or of another type. On API 33 and up the typed
         * overload is used; older releases use the untyped call plus a type check. Example: an
         * intent from getResultIntentForSignIn yields SIGN_IN on either path.
         */
        fun getResultFromIntent(intent: Intent): Result? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("WelcomeGuestActivity.EXTRA_RESULT", Result::class.java)
            } else {
                val extra = intent.getSerializableExtra("WelcomeGuestActivity.EXTRA_RESULT")
                if (extra is Result) {
                    extra
                } else {
                    null
                }
            }
        }

        /**
         * The three builders differ only in the Result value; their key string must match the one
         * getResultFromIntent reads.
         */
        fun getResultIntentForAccessGained(): Intent {
            val intent = Intent()
            intent.putExtra(
                "WelcomeGuestActivity.EXTRA_RESULT",
                Result.ACCESS_GAINED as Serializable,
            )
            return intent
        }

        fun getResultIntentForSignIn(): Intent {
            val intent = Intent()
            intent.putExtra(
                "WelcomeGuestActivity.EXTRA_RESULT",
                Result.SIGN_IN as Serializable,
            )
            return intent
        }

        fun getResultIntentForSuccessAsGuest(): Intent {
            val intent = Intent()
            intent.putExtra(
                "WelcomeGuestActivity.EXTRA_RESULT",
                Result.SUCCESS_CREATING_GUEST as Serializable,
            )
            return intent
        }

        /**
         * Builds the intent that starts [WelcomeActivity].
         */
        fun startActivityIntent(activity: Activity, netflixActivityId: String): Intent {
            val intent = Intent(activity, WelcomeActivity::class.java)
            // Attaches the given activity id as the session key extra before the intent is
            // returned for the caller to launch.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivityId)
            return intent
        }
    }
}

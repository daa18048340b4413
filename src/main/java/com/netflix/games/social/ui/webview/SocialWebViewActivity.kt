/*
 * Hosts a social web view inside an activity: companion entry points build intents that name a
 * SocialView and an optional player ID, and handleIntent reads them back to load that view through
 * the view model. onCreate takes a web view from SocialWebViewImpl.obtain, points its
 * MutableContextWrapper at this activity and attaches it. It then collects the view model's
 * events, which show or hide the loader, open dialogs, reset the web view or finish. A session
 * from the session tracker runs from onCreate until finish stops it, or until a bridge error with
 * code 8001 ends it early. onDestroy hands the web view's context back to the application context.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.util.TypedValueCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.sendFinishNetflixActivitiesBroadcast
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.games.social.session.SessionTracker
import com.netflix.games.social.ui.viewmodel.ErrorType
import com.netflix.games.social.ui.viewmodel.SocialWebViewModel
import com.netflix.games.social.ui.viewmodel.SocialWebViewModelFactory
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.setSDKBackground
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.WebViewConfigurator
import com.netflix.mediaclient.util.text.TemplateFormatter
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Activity to display Netflix Game Social content
 */
class SocialWebViewActivity : SdkBaseActivity() {
    /**
     * Each entry point builds its intent through buildIntent and starts it from the given context.
     * The three player-scoped ones assign FLAG_ACTIVITY_NEW_TASK with "=", which replaces any
     * flags already set instead of adding to them.
     */
    companion object : LogTag("nf_SocialWebviewActivity") {
        fun openPrivacySettings(context: Context) {
            context.startActivity(buildIntent(context, SocialView.PRIVACY_SETTINGS, displayBackground = true))
        }

        fun openBlockPlayer(context: Context, blockedPlayerId: String) {
            context.startActivity(
                buildIntent(context, SocialView.BLOCK_PLAYER, blockedPlayerId, willNavigateAway = true).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
        }

        fun openReportPlayer(context: Context, reportedPlayerId: String) {
            context.startActivity(
                buildIntent(context, SocialView.REPORT_PLAYER, reportedPlayerId, willNavigateAway = true).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
        }

        fun openFriendsList(context: Context) {
            context.startActivity(buildIntent(context, SocialView.FRIENDS_LIST, displayBackground = true))
        }

        fun openPlayerAction(context: Context, playerId: String) {
            context.startActivity(
                buildIntent(context, SocialView.PLAYER_ACTION, playerId, willNavigateAway = true).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
        }

        fun openBlockedPlayers(context: Context) {
            context.startActivity(buildIntent(context, SocialView.BLOCKED_PLAYERS, displayBackground = true))
        }

        /**
         * The extra keys written here must match the ones read in onCreate and handleIntent. A
         * session key from NetflixActivitySessionKeyGenerator is attached to every intent,
         * whatever view is chosen.
         */
        private fun buildIntent(
            context: Context,
            socialView: SocialView,
            playerId: String? = null,
            willNavigateAway: Boolean = false,
            displayBackground: Boolean = false,
        ) = Intent(context, SocialWebViewActivity::class.java).apply {
            // Fails with IllegalArgumentException only when willNavigateAway is true and playerId
            // is null. For example, openBlockPlayer(ctx, "p1") passes, while buildIntent(ctx,
            // view) with both defaults also passes because willNavigateAway is false.
            require(!willNavigateAway || playerId != null) { "Player ID is missing!" }
            putExtra("extra_display_background", displayBackground)
            putExtra("extra_social_view", socialView)
            // The player ID extra is written only when present, so handleIntent receives null for
            // the list and settings views.
            playerId?.let { putExtra("extra_player_id", it) }
            NetflixActivity.addNetflixActivitySessionKey(
                this,
                NetflixActivitySessionKeyGenerator.generate("friendsActivity"),
            )
        }
    }

    /**
     * These three overrides report the activity's name, its result type and its screen to the base
     * class.
     */
    override val netflixActivityName get() = NetflixActivityStateManager.NetflixActivityName.SocialWebViewActivity

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView get() = AppView.webView

    /**
     * Set in onCreate; onStart, finish and onDestroy read it and cast it to SocialWebViewImpl, so
     * they depend on onCreate having run.
     */
    private lateinit var webView: SocialWebView
    private var session: Session? = null
    private var displayBackground = false
    private lateinit var viewModel: SocialWebViewModel
    private lateinit var loadingView: ProgressBar
    private lateinit var contentView: ViewGroup
    private lateinit var webViewContainer: FrameLayout
    /**
     * Cancelled in onDestroy, which stops the event collection and any alert actions still
     * running.
     */
    private val scope = MainScope()
    private val sessionTracker: SessionTracker = DefaultSessionTracker()
    /**
     * Makes sure the render navigation session ends only once, as Success or Failed, whichever of
     * Rendered or RenderFailed arrives first.
     */
    private var renderPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While the bridge is READY, back presses go to the web view's own history. Otherwise the
        // callback disables itself and dispatches again, so the next handler, normally the default
        // finish, runs. Nothing shown here re-enables it.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d(Companion.logTag, "handleOnBackPressed")
                    if (webView.getBridgeState().value == BridgeState.READY) {
                        webView.goBack()
                    } else {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )

        WebViewConfigurator.prepare(this)
        setContentView(R.layout.social_webview_container_activity)
        contentView = findViewById<ViewGroup>(android.R.id.content)!!
        webViewContainer = findViewById<FrameLayout>(R.id.webview_container)!!
        loadingView = findViewById<ProgressBar>(R.id.loading_view)!!

        // The same flag later decides the exit animation in finish.
        displayBackground = intent.getBooleanExtra("extra_display_background", false)
        if (displayBackground) {
            setSDKBackground()
            overridePendingTransition(R.anim.fade_in, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        // Stopped in finish, or ended early by closeSession; both clear the field so the session
        // is never ended twice.
        session = sessionTracker.start()

        // The web view's context must be a MutableContextWrapper or this cast throws. Swapping its
        // base to this activity lets the view resolve against the current activity, and onDestroy
        // swaps it back.
        val obtainedView = SocialWebViewImpl.obtain(this)
        (obtainedView.context as MutableContextWrapper).baseContext = this
        webView = obtainedView as SocialWebView
        // The factory receives this same web view, so the view model and the activity act on one
        // instance.
        viewModel = ViewModelProvider(this, SocialWebViewModelFactory(webView))[SocialWebViewModel::class.java]

        // addView throws IllegalStateException for a child that still has a parent, so the view is
        // detached from any earlier container first.
        val socialWebView = webView as SocialWebViewImpl
        // Remove webview from current parent if it exists
        (socialWebView.parent as? ViewGroup)?.removeView(socialWebView)
            ?.also { Log.d(Companion.logTag, "Removed singleton webview from previous parent before adding it") }

        socialWebView.apply {
            id = R.id.social_webview
            // Hidden by default so we choose when to show it
            visibility = View.INVISIBLE
            webViewContainer.addView(this)
            // A transparent background lets the SDK background set by setSDKBackground show
            // through.
            setBackgroundColor(0)

            settings.apply {
                WebViewConfigurator.configure(this)
            }
            // Each inset change is pushed into the page as CSS variables by applySafeAreaInsets.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                return@setOnApplyWindowInsetsListener applySafeAreaInsets(v, insets)
            }
        }

        // MainScope runs on the main thread, so every handler below may touch views directly.
        scope.launch {
            viewModel.events.collect { event ->
                Log.d(Companion.logTag, "webViewEvents: $event")
                when (event) {
                    // isInvisible keeps the web view laid out while it is hidden, whereas the
                    // loader is removed with isGone once content arrives.
                    WebViewEvent.Loading -> {
                        loadingView.isVisible = true
                        (webView as SocialWebViewImpl).isInvisible = true
                    }
                    WebViewEvent.Loaded -> {
                        loadingView.isGone = true
                        (webView as SocialWebViewImpl).isVisible = true
                    }
                    WebViewEvent.Rendered -> {
                        loadingView.isGone = true
                        (webView as SocialWebViewImpl).isVisible = true
                        if (renderPending) {
                            renderPending = false
                            endRenderNavigationLevelSession(RenderCompletionReason.Success)
                        }
                    }
                    // finish already chose a transition from displayBackground; this call then
                    // sets the fade pair regardless.
                    WebViewEvent.Dismissed -> {
                        finish()
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                    // Broadcasts for all Netflix activities to finish instead of finishing only
                    // this one.
                    WebViewEvent.ExitRequested -> {
                        sendFinishNetflixActivitiesBroadcast()
                    }
                    WebViewEvent.RenderFailed -> {
                        if (renderPending) {
                            renderPending = false
                            endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                        }
                    }
                    WebViewEvent.NavigatedHome -> {
                        // If the activity is already finishing or destroyed, nothing is done.
                        // Otherwise the reset keeps the session, and because finishActivity
                        // defaults to true, the activity still finishes.
                        if (isFinishing || isDestroyed) {
                            Log.d(
                                Companion.logTag,
                                "webViewEvents: ResetWebView - state valid, do nothing",
                            )
                        } else {
                            Log.d(
                                Companion.logTag,
                                "webViewEvents: ResetWebView - navigated home, resetting webview",
                            )
                            resetWebView(
                                clearSession = false,
                                reason = DefaultSessionTracker.ResetReason.NAVIGATED_HOME,
                            )
                        }
                    }
                    is WebViewEvent.BridgeError -> {
                        // The dialog depends on errorType: INIT resets and clears the session,
                        // BRIDGE does the same but also passes the code, and NETWORK only closes
                        // the activity without resetting. The session handling and tracking after
                        // the when run right away, before the user answers the dialog.
                        loadingView.isGone = true
                        when (event.errorType) {
                            ErrorType.INIT ->
                                showErrorDialog(
                                    title = getString(R.string.error_login_failure_unknown_title),
                                    msg = errorText(R.string.error_login_failure_unknown_message, event.code),
                                    positiveBtnText = getString(R.string.label_ok),
                                    onPrimary = {
                                        resetWebView(reason = DefaultSessionTracker.ResetReason.DIALOG_ERROR_INIT)
                                    },
                                )

                            ErrorType.BRIDGE ->
                                showErrorDialog(
                                    title = getString(R.string.error_login_failure_unknown_title),
                                    msg = errorText(R.string.error_try_again_later, event.code),
                                    positiveBtnText = getString(R.string.label_ok),
                                    onPrimary = {
                                        resetWebView(
                                            errorCode = event.code,
                                            reason = DefaultSessionTracker.ResetReason.DIALOG_ERROR_BRIDGE,
                                        )
                                    },
                                )
                            ErrorType.NETWORK ->
                                showErrorDialog(
                                    title = getString(R.string.error_no_network_title),
                                    msg = errorText(R.string.error_no_network_message, event.code),
                                    positiveBtnText = getString(R.string.label_ok),
                                    onPrimary = {
                                        finish()
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    },
                                )
                        }
                        // Only for code 8001 is the session ended with sessionTracker.finish
                        // instead of the stop in finish. Because session becomes null, a later
                        // finish() skips stop.
                        if (event.code == 8001) {
                            closeSession()
                        }
                        sessionTracker.trackError(event.code.toLong())
                    }
                    is WebViewEvent.AlertRequested -> {
                        // The primary button always runs handleAlertAction with the primary type.
                        // The negative button does so only when secondaryButtonType is non-null;
                        // otherwise it just closes the dialog. Both run in scope, so they are
                        // cancelled with the activity.
                        loadingView.isGone = true
                        event.alert.also { alert ->
                            showErrorDialog(
                                title = alert.contentTitle,
                                msg = alert.contentDescription,
                                positiveBtnText = alert.primaryButtonText,
                                onPrimary = {
                                    scope.launch {
                                        webView.handleAlertAction(alert, alert.primaryButtonType)
                                    }
                                },
                                negativeBtnText = alert.secondaryButtonText,
                                onNegative = {
                                    alert.secondaryButtonType?.let {
                                        scope.launch {
                                            webView.handleAlertAction(alert, it)
                                        }
                                    }
                                },
                            )
                        }
                        // The alert is tracked when it is shown, not when it is answered.
                        sessionTracker.trackAlert(event.alert)
                    }
                }
            }
        }

        // This check comes after the collector is started, so a missing intent finishes the
        // activity and no view is ever loaded.
        if (intent == null) {
            Log.e("SdkBaseActivity", "Started with no intent! It should no happen!")
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            handleIntent(intent)
        }
    }

    /**
     * A new intent reuses the same web view and view model and loads the requested view in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("SdkBaseActivity", "Received new intent when UI is visible")
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A bridge left in ERROR is reloaded on every start without closing the activity.
        // clearSession keeps its default of true.
        if (webView.getBridgeState().value == BridgeState.ERROR) {
            Log.w(Companion.logTag, "Bridge is in error state, calling resetWebView")
            resetWebView(
                reason = DefaultSessionTracker.ResetReason.ON_START_BRIDGE_IN_ERROR_STATE,
                finishActivity = false,
                forceReload = true,
            )
        }
        // Sent again on every start, so the page gets the current game play session ID after
        // returning to the foreground.
        webView.setGamePlaySessionId(NetflixPlatformProvider.gamePlaySessionId)
    }

    override fun onDestroy() {
        val socialWebView = webView as SocialWebViewImpl
        (socialWebView.context as MutableContextWrapper).baseContext = applicationContext
        webViewContainer.removeView(socialWebView)
        scope.cancel()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Clearing session after stop keeps a repeated finish() from stopping it twice.
        session?.let {
            sessionTracker.stop(it)
            session = null
        }
        webViewContainer.removeView(webView as SocialWebViewImpl)
        if (displayBackground) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Joins the message and an error-code line, filling the template's errorCode placeholder with
     * a "NGP-2-" prefix. For example, code 8001 gives the message, a newline, then the label with
     * "NGP-2-8001".
     */
    private fun errorText(errorMsgId: Int, errorCode: Int): String =
        "${getString(errorMsgId)}\n${TemplateFormatter.from(
            getString(R.string.label_error_code),
        ).put("errorCode", "NGP-2-$errorCode").format()}"

    /**
     * Intents whose extra is missing or is not a SocialView are silently ignored.
     */
    private fun handleIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("extra_social_view")?.let { it as? SocialView }
            ?.let { socialView -> loadView(socialView, intent.getStringExtra("extra_player_id")) }
    }

    private fun loadView(view: SocialView, playerId: String?) {
        Log.d(Companion.logTag, "loadView $view with playerID $playerId")
        (webView as SocialWebViewImpl).apply {
            webChromeClient = SocialWebChromeClient()
            // Pulls focus to the web view on press and release so it can take input. Returning
            // false leaves the touch event to the web view.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!hasFocus()) requestFocus()
                }
                false
            }
        }
        viewModel.loadView(view, playerId)
    }

    private fun showErrorDialog(
        title: String,
        msg: String,
        positiveBtnText: String,
        onPrimary: () -> Unit,
        negativeBtnText: String? = null,
        onNegative: (() -> Unit)? = null,
    ) {
        // Routes every error and alert dialog through the base class's service-agent dialog with
        // the optional negative button.
        displayServiceAgentDialog(
            title,
            msg,
            positiveBtnText,
            onPrimary,
            negativeBtnText,
            onNegative,
            false,
        )
    }

    private fun applySafeAreaInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Uses the union of system bars, display cutout and IME, so the bottom inset grows while
        // the keyboard is open.
        val systemBarInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )
        // Pixels are turned into dp before being written as CSS px. For example, a 72 px top inset
        // at density 3.0 becomes '24.0px'.
        val displayMetrics = (webView as SocialWebViewImpl).context.resources.displayMetrics
        (webView as SocialWebViewImpl).evaluateJavascript(
            """
            document.documentElement.style.setProperty('--android-safe-area-inset-top', '${TypedValueCompat.pxToDp(systemBarInsets.top.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-right', '${TypedValueCompat.pxToDp(systemBarInsets.right.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '${TypedValueCompat.pxToDp(systemBarInsets.bottom.toFloat(), displayMetrics)}px');
            document.documentElement.style.setProperty('--android-safe-area-inset-left', '${TypedValueCompat.pxToDp(systemBarInsets.left.toFloat(), displayMetrics)}px');
            """,
            null,
        )
        // Returns the insets unchanged, so they are not consumed here.
        return insets
    }

    /**
     * By default the session is cleared and the activity finishes. onStart overrides this to keep
     * the activity open and force a reload.
     */
    private fun resetWebView(
        clearSession: Boolean = true,
        finishActivity: Boolean = true,
        errorCode: Int? = null,
        forceReload: Boolean = false,
        reason: DefaultSessionTracker.ResetReason,
    ) {
        // The web view is reset before finish so the shared instance is clean for the next
        // activity that obtains it.
        webView.reset(clearSession, reason, forceReload, errorCode)
        if (finishActivity) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Ends the session with sessionTracker.finish; it is called only for bridge error code 8001.
     */
    private fun closeSession() {
        session?.let {
            sessionTracker.finish(it)
            session = null
        }
    }
}

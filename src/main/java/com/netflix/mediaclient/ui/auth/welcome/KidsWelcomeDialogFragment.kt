/*
 * Shows a dialog that picks one of three Compose welcome screens. It shows the registration screen
 * when the shared auth view model enables registration, the Kids screen when the Kids config
 * reports Kids mode, and the plain welcome screen otherwise. onCreate and onCreateDialog use
 * isKidsMode to make the window full screen and transparent, and onCreateView fetches the
 * activity-scoped view models, logs the display and returns a ComposeView. Button callbacks log
 * through Logger or KidsWelcomeLogger, then hand login, trial or privacy to SdkAuthViewModel, and
 * dismiss for login and trial. onViewCreated sets the width of the non-Kids dialogs last.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.flags.FlagProvider
import com.netflix.flags.ProvideFlags
import com.netflix.hawkins.theme.NetflixHawkins
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLogger
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLoggerImpl
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.kids.KidsConfig
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.internal.qoe.api.QoeApi

/**
 * Welcome dialog that picks which welcome page to show (registration, Kids or regular).
 * Part of KidsWelcome
 * - has a KidsWelcomeViewModel to handle calling of the KidsImageData API and providing image urls for composable pages
 * - has a Logger field that logs various events
 */
class KidsWelcomeDialogFragment : NetflixDialogFragment() {
    // Flag to check whether registration is enabled
    private var enableRegistration: Boolean = false

    /**
     * Assigned in onCreateView, so every click handler below depends on onCreateView having run
     * first.
     */
    private lateinit var sdkAuthViewModel: SdkAuthViewModel

    // ViewModel for KidsWelcome
    private lateinit var kidsWelcomeViewModel: KidsWelcomeViewModel

    // Config for Kids mode
    private val kidsConfig: KidsConfig by lazy {
        // The lazy body calls requireContext, which throws before the fragment is attached, so the
        // first read of isKidsMode (in onCreate) must come after attach.
        createKidsConfig(this)
    }

    // Flag to check whether it's in Kids mode
    private val isKidsMode: Boolean by lazy { kidsConfig.isKidsModeEnabled }

    //Flag provider
    private val flagProvider: FlagProvider by lazy { createFlagProvider(this) }

    // Logger
    private val kidsWelcomeLogger: KidsWelcomeLogger by lazy { createKidsWelcomeLogger() }

    private fun createKidsWelcomeLogger(): KidsWelcomeLogger = KidsWelcomeLoggerImpl(Logger)

    private fun createKidsConfig(fragment: KidsWelcomeDialogFragment): KidsConfigImpl = KidsConfigImpl(fragment.requireContext())

    private fun createFlagProvider(fragment: KidsWelcomeDialogFragment): FlagProvider = FlagProvider.fromActivity(
            fragment.requireActivity()
    )

    companion object {
        const val TAG = "WelcomeDialogFragment_TAG"
    }

    // Use a full screen style in Kids mode
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isKidsMode) {
            // setStyle only takes effect before the dialog is built, which is why this runs in
            // onCreate rather than in onCreateDialog.
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }

    // Override onCreateDialog to customize the dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent background applies in both modes; Kids mode additionally stretches the
        // window to MATCH_PARENT in both directions.
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (isKidsMode) {
            // Make the dialog full screen when in Kids mode
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window?.let {
                // Turning off decor fitting lets the Compose content draw behind the system bars
                // for an edge-to-edge Kids page.
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val activity = requireActivity()
        // The provider is keyed on the activity, so this instance lives with the activity and
        // outlasts the dialog.
        sdkAuthViewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        // Read once per view creation; the Compose branch and onViewCreated both use this stored
        // value.
        enableRegistration = sdkAuthViewModel.enableRegistration

        // Only assigned in Kids mode; reading the lateinit field otherwise throws, so
        // KidsWelcomeScreen must only touch it in its Kids branch.
        if (isKidsMode) {
            // Initialize the ViewModel for Kids mode
            kidsWelcomeViewModel = ViewModelProvider(
                activity,
                KidsWelcomeViewModelFactory(activity)
            )[KidsWelcomeViewModel::class.java]
        }

        if (isKidsMode) {
            // The cast requires the host activity to be a NetflixActivity, otherwise a
            // ClassCastException is thrown here.
            kidsWelcomeLogger.onDialogShown(this.activity as NetflixActivity)
        } else {
            // If QoeApi has no instance or navigation logger, the landing navigation is simply not
            // logged.
            QoeApi.getInstance()?.navigationLogger()?.let {
                it.logNavigation(this.activity as NetflixActivity, AppView.nmLanding)
            }
        }

        val onGetStarted = { onGetStartedClicked() }
        val onSignIn = { onSignInClicked() }
        val onPrivacyPolicy = { onPrivacyPolicyClicked() }

        return ComposeView(requireContext()).apply {
            setContent {
                KidsWelcomeContent(
                    onGetStarted = onGetStarted,
                    onSignIn = onSignIn,
                    onPrivacyPolicy = onPrivacyPolicy
                )
            }
        }
    }

    @Composable
    private fun KidsWelcomeContent(onGetStarted: () -> Unit, onSignIn: () -> Unit, onPrivacyPolicy: () -> Unit) {
        ProvideFlags(flagProvider) {
            NetflixHawkins {
                KidsWelcomeScreen(
                    onGetStarted = onGetStarted,
                    onSignIn = onSignIn,
                    onPrivacyPolicy = onPrivacyPolicy,
                )
            }
        }
    }

    @Composable
    private fun KidsWelcomeScreen(onGetStarted: () -> Unit, onSignIn: () -> Unit, onPrivacyPolicy: () -> Unit) {
        // Registration is checked first, so with both registration and Kids mode enabled the
        // registration screen wins.
        if (enableRegistration) {
            KrakenWelcomeLoginScreen(
                onGetStarted = onGetStarted,
                onSignIn = onSignIn,
                onPrivacyPolicy = onPrivacyPolicy,
            )
        } else if (isKidsMode) {
            // Only Async.Success yields data; Loading, Fail and Uninitialized all map to null, so
            // dynUrl is null and KidsWelcomeUi gets only the default billboard URL. Each new
            // emission from the flow recomposes this branch.
            val kidsImageData = kidsWelcomeViewModel.kidsImageData.collectAsState().value.let { urls ->
                when (urls) {
                    is Async.Loading, is Async.Fail, Async.Uninitialized -> null
                    is Async.Success -> urls()
                }
            }
            val dynUrl = kidsImageData?.imageUrl
            val defaultBpUrl = kidsWelcomeViewModel.defaultBillboardUrl
            // onImageLoaded is given the kidsImageData from this composition, so the tracking info
            // logged matches the URL that was passed in.
            KidsWelcomeUi(
                onNextButtonClicked = { onNextButtonClicked() },
                onPrivacyClicked = { onPrivacyClicked() },
                kidsImageUrl = dynUrl,
                defaultBillboardImageUrl = defaultBpUrl,
                onImageLoaded = { hasDyn -> onImageLoaded(kidsImageData, hasDyn) }
            )
        } else {
            WelcomeUi(onSignIn = onSignIn, onPrivacyPolicy = onPrivacyPolicy)
        }
    }

    private fun onGetStartedClicked() {
        // The session is opened and closed at once, recording the navigation as a single event
        // before the trial flow starts.
        val trialSessionId = Logger.startSession(Navigate(AppView.getStartedButton, AppView.nmLanding, null, null))
        Logger.endSession(trialSessionId)
        sdkAuthViewModel.handleTrial()
        // Dismissed only after handleTrial has been called, so the view model receives the request
        // while the fragment is still attached.
        dismiss()
    }

    private fun onSignInClicked() {
        val loginSessionId = Logger.startSession(Navigate(AppView.signInButton, AppView.nmLanding, null, null))
        Logger.endSession(loginSessionId)
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    private fun onPrivacyPolicyClicked() {
        Logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
        // Unlike sign-in and get-started, privacy does not dismiss, so the dialog stays open
        // behind the policy.
        sdkAuthViewModel.handlePrivacy(null)
    }

    private fun onPrivacyClicked() {
        kidsWelcomeLogger.onPrivacyClick()
        sdkAuthViewModel.handlePrivacy(null)
    }

    /**
     * Method to log loading of server image in KidsWelcomePage
     *
     * @param data image url data
     * @param isFromServer should be true if url comes from server, otherwise false (use default url)
     */
    private fun onImageLoaded(data: KidsImageUrlData?, isFromServer: Boolean) {
        // When no server data loaded, data is null and the tracking info passed is null as well.
        kidsWelcomeLogger.onServerImageLoad(isFromServer, data?.trackingInfo)
    }

    /**
     * Method to log button click, start login and dismiss dialog
     *
     */
    private fun onNextButtonClicked() {
        // The Kids next button goes to handleLogin, not handleTrial, and is logged through the
        // Kids logger instead of a Navigate session.
        kidsWelcomeLogger.onNextButtonClick(activity as NetflixActivity)
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (enableRegistration) {
            // Registration passes the wider maxWidthInDP of 840 and returns early, so the 360
            // limit below is never applied to it.
            this.setWidthPercent(95, maxWidthInDP = 840)
            return
        }
        // Kids mode gets no width call here, keeping the MATCH_PARENT layout set in
        // onCreateDialog.
        if (!isKidsMode) {
            this.setWidthPercent(95, maxWidthInDP = 360)
        }
    }
}

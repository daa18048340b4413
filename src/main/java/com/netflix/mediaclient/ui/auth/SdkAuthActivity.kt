/*
 * Runs the whole sign-in and sign-up flow from one host activity. A view model emits navigation
 * and error events, which are collected only while the activity is at least started and turned
 * into dialog fragments, child activities or a finish. Each show helper looks up its fragment by
 * tag first, so a repeated event resets or skips an existing dialog instead of stacking a second
 * copy. Child activities report back through result launchers, and the profiles gate reports back
 * through the older onActivityResult path. Those handlers either call back into the view model,
 * reopen the profiles gate or finish. Launch intents built in the companion carry extras that pick
 * the starting point; onCreate reads them only on a fresh start, and onNewIntent reads them again.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity.Companion.UpsellSourceType
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.AuthFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event.ShowServerErrorWithChoice
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.auth.register.AccountFoundDialogFragment
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.register.RegisterFragment
import com.netflix.mediaclient.ui.auth.register.TrialOverDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.KidsWelcomeDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeActivity.Companion.Result
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.sign_up.SignUpCopyUrlActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.ErrorMessageFormatter
import com.netflix.mediaclient.util.SystemMetricsLoggerDelegate
import com.netflix.mediaclient.util.ActivityConfigurator
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.TextSeparators
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import kotlinx.coroutines.launch

/**
 * Hosts the auth flow and shows the welcome, login, register and related
 * dialogs/activities as the view model navigates.
 */
class SdkAuthActivity : SdkBaseActivity() {

    /**
     * Assigned in onCreate before the event collector starts; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SdkAuthViewModel
    /**
     * Guard that keeps showProfileGate from launching a second profiles gate. It is set true on
     * launch and cleared only in the requestCode 9091 branch of onActivityResult. It is saved in
     * instance state, so a gate already on screen is not relaunched after recreation.
     */
    private var isProfileGateShowing: Boolean = false
    /**
     * Reason read from the launch or new intent. The PROFILES_GATE flow consumes it once and nulls
     * it, so a later PROFILES_GATE falls back to checkAccessProfileReselectionRequired.
     */
    private var profileGateReason: ProfileGateReason? = null

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

    /**
     * Always reports nonMemberHome, whichever dialog or child screen is currently showing.
     */
    override val uiScreen: AppView
        get() = AppView.nonMemberHome

    /**
     * Set to EndUiFlow only on the FinishWithSuccess event, just before finish().
     */
    var diff: NetflixActivityResult? = null

    /**
     * All launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; registering them later in a callback would
     * throw. This one routes the WelcomeActivity result to handleWelcomeResult.
     */
    private val welcomeLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::handleWelcomeResult
    )

    /**
     * Receives the AccountTransferActivity result, which is launched after a successful profiles
     * gate when the view model asks for it.
     */
    private val accountTransferLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::handleAccountTransferResult
    )

    /**
     * Whatever result comes back through this launcher, onFinishResult finishes this activity.
     */
    private val finishLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::onFinishResult
    )

    /**
     * Used by showCopyUrl for both the SIGN_UP and COPY_URL flows; results go to
     * handleCopyUrlResult.
     */
    private val copyUrlLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::handleCopyUrlResult
    )

    /**
     * Always EndUiFlow, independent of the value held in diff.
     */
    override val netflixActivityResult: NetflixActivityResult get() {
        return NetflixActivityResult.EndUiFlow
    }

    @Deprecated("TODO: Replace with registerForActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the profiles gate
        if (requestCode == 9091) {
            // Cleared for every result code so a later showProfileGate call can launch the gate
            // again. Any code other than RESULT_OK leaves the activity open and takes no further
            // step.
            isProfileGateShowing = false
            if (resultCode == Activity.RESULT_OK) {
                // Once a profile is chosen, the view model decides whether account transfer comes
                // next. If it does not, the flow is complete and the activity finishes.
                if (viewModel.shouldShowAccountTransfer()) {
                    val intent = AccountTransferActivity.startActivityIntent(
                        activity = this,
                        netflixActivityId = NetflixActivitySessionKeyGenerator.generate(
                            "showAccountTransfer"
                        )
                    )
                    accountTransferLauncher.launch(intent)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the window no longer finish the activity, so the user cannot bypass the
        // auth dialogs by tapping around them.
        setFinishOnTouchOutside(false)

        // On a fresh start there is no bundle and the flag defaults to false. After recreation it
        // keeps the earlier gate from being launched a second time.
        isProfileGateShowing = savedInstanceState?.getBoolean(SAVED_STATE_PROFILE_GATE_SHOWING)
            ?: false

        ActivityConfigurator.configure(this)

        // ViewModelProvider returns the same SdkAuthViewModel across configuration changes, so
        // flow state outlives a rotation; the factory receives this activity.
        viewModel = ViewModelProvider(
            this,
            SdkAuthViewModelFactory(this)
        )[SdkAuthViewModel::class.java]

        // repeatOnLifecycle cancels the collection when the activity stops and restarts it on the
        // next start. This keeps fragment transactions and launches from being attempted while the
        // activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateTo.collect { event ->
                    addDebugLog("VM navigate event $event")
                    // A NavigateTo destination is handed to checkConfiguration with handleAuthFlow
                    // as the callback. The flow runs only when the delegate invokes that callback.
                    if (event is Event.NavigateTo) {
                        addDebugLog("navigate ${event.destination}")
                        val flow = event.destination
                        SystemMetricsLoggerDelegate.getInstance(this@SdkAuthActivity)
                            .checkConfiguration(this@SdkAuthActivity) {
                                handleAuthFlow(flow)
                            }
                    } else if (event is Event.ShowError) {
                        addDebugLog("showErrorDialog and launch flow: ${event.destination} error: ${event.status}")
                        // Dispatches a Status error on its destination. Every destination not
                        // matched below finishes the activity.
                        when (event.destination) {
                            is AuthFlow.LOGIN -> {
                                // This is an identity check against the shared status object. The
                                // app-update status skips the dialog and runs
                                // completeOnAppUpdateRequiredFlow in its own lifecycleScope
                                // coroutine, outside repeatOnLifecycle, so stopping the activity
                                // does not cancel it.
                                if (event.status === Statuses.ngpAccessAppUpdateRequired) {
                                    addDebugLog("Starting onAppUpdateRequired workflow")
                                    lifecycleScope.launch {
                                        completeOnAppUpdateRequiredFlow()
                                    }
                                } else {
                                    // showStatusErrorDialog itself opens or resets the login
                                    // dialog with this back-press flow before it shows the error.
                                    showStatusErrorDialog(
                                        event.status,
                                        event.destination.loginBackPressFlow
                                    )
                                }
                            }

                            is AuthFlow.REGISTER -> {
                                // The register dialog is shown or reset first so the error appears
                                // over it. showStatusErrorDialog then also opens or resets the
                                // login dialog with BACK_TO_DISMISS.
                                showRegisterFragment(
                                    event.destination.registerBackPressFlow,
                                    event.destination.prepopulateEmail
                                )
                                showStatusErrorDialog(
                                    event.status,
                                    LoginBackPressFlow.BACK_TO_DISMISS
                                )
                            }

                            AuthFlow.ACCOUNT_FOUND -> {
                                // Login is dismissed before the account-found dialog opens.
                                // showStatusErrorDialog then opens the login dialog again under
                                // the error.
                                dismissLoginFragment()

                                showAccountFoundDialog(null)
                                showStatusErrorDialog(
                                    event.status,
                                    LoginBackPressFlow.BACK_TO_DISMISS
                                )
                            }

                            else -> finish()
                        }
                    } else if (event is Event.ShowServerError) {
                        // Server errors arrive with title, message and code already supplied, so
                        // they go to showServerErrorDialog instead of the Status-to-text mapping.
                        addDebugLog("showErrorDialog and launch flow: ${event.destination} error: ${event.errorCode}")

                        when (event.destination) {
                            is AuthFlow.LOGIN -> {
                                // Only the code string is known here, so app-update-required is
                                // recognised by comparing it with the formatted code of
                                // ngpAccessAppUpdateRequired.
                                if (event.errorCode == ErrorMessageFormatter.errorCode(Statuses.ngpAccessAppUpdateRequired.CompositeMetrics())) {
                                    addDebugLog("Starting onAppUpdateRequired workflow")
                                    lifecycleScope.launch {
                                        completeOnAppUpdateRequiredFlow()
                                    }
                                } else {
                                    showServerErrorDialog(
                                        event.title,
                                        event.message,
                                        event.errorCode
                                    )
                                }
                            }

                            is AuthFlow.REGISTER -> {
                                showRegisterFragment(
                                    event.destination.registerBackPressFlow,
                                    event.destination.prepopulateEmail
                                )
                                showServerErrorDialog(
                                    event.title,
                                    event.message,
                                    event.errorCode
                                )
                            }

                            AuthFlow.ACCOUNT_FOUND -> {
                                // The account-found dialog is created without a choice event; if
                                // it is already showing, it stays as it is.
                                showAccountFoundDialog(null)
                                showServerErrorDialog(
                                    event.title,
                                    event.message,
                                    event.errorCode
                                )
                            }

                            // NONE shows only the error dialog, with no screen opened behind it.
                            AuthFlow.NONE -> {
                                showServerErrorDialog(
                                    event.title,
                                    event.message,
                                    event.errorCode
                                )
                            }

                            else -> finish()
                        }
                    } else if (event is Event.ShowServerErrorWithChoice) {
                        addDebugLog("showServerErrorDialogWithChoice and launch flow: ${event.destination} error: ${event.errorCode}")
                        // Only a REGISTER destination is supported. The event itself goes to
                        // AccountFoundDialogFragment, which shows over the register dialog; any
                        // other destination finishes.
                        if (event.destination is AuthFlow.REGISTER) {
                            val destination: AuthFlow.REGISTER =
                                event.destination as AuthFlow.REGISTER
                            showRegisterFragment(
                                destination.registerBackPressFlow,
                                destination.prepopulateEmail
                            )
                            showAccountFoundDialog(event)
                        } else {
                            finish()
                        }
                    } else if (event == Event.FinishWithSuccess) {
                        addDebugLog("VM navigate close event")
                        diff = NetflixActivityResult.EndUiFlow
                        finish()
                    }
                }
            }
        }
        val intent = intent
        // A profile gate reason in the intent makes the flow start with the profiles gate.
        profileGateReason = getProfileGateReason(intent)

        // Populated only on a fresh start; after recreation the retained view model keeps its flow
        // and is not populated again. Without any extras, every argument is false or null.
        if (savedInstanceState == null) {
            viewModel.populateAuthFlowStatus(
                applicationContext = applicationContext,
                shouldShowProfileGate = profileGateReason != null,
                upsellSignInType = getUpsellSignInType(getIntent()),
                upsellSignUpType = getUpsellSignUpType(getIntent()),
                upsellRegister = getUpsellRegister(getIntent()),
                shouldConfirmTrialAsStartingPoint = getConfirmTrial(getIntent())
            )
        }
    }

    override fun onDestroy() {
        addDebugLog("onDestroy() activity")
        super.onDestroy()
    }

    override fun finish() {
        addDebugLog("finishing activity...")
        super.finish()
    }

    override fun onNewIntent(intent: Intent) {
        addDebugLog("onNewIntent")
        super.onNewIntent(intent)
        // Overwritten even when the new intent has no reason, which drops any reason still pending
        // from an earlier intent.
        profileGateReason = getProfileGateReason(intent)
        val upsellSignInType = getUpsellSignInType(intent)
        val upsellSignUpType = getUpsellSignUpType(intent)
        val upsellRegister = getUpsellRegister(intent)
        val shouldConfirmTrial = getConfirmTrial(intent)
        // Repopulates only when the intent carries a gate reason, an upsell source or the register
        // flag. An intent carrying just EXTRA_CONFIRM_TRIAL=true leaves the current flow
        // unchanged.
        if (profileGateReason != null || upsellSignInType != null || upsellSignUpType != null || upsellRegister) {
            viewModel.populateAuthFlowStatus(
                applicationContext = applicationContext,
                shouldShowProfileGate = profileGateReason != null,
                upsellSignInType = upsellSignInType,
                upsellSignUpType = upsellSignUpType,
                upsellRegister = upsellRegister,
                shouldConfirmTrialAsStartingPoint = shouldConfirmTrial,
            )
        }
    }

    override fun onPause() {
        addDebugLog("onPause()")
        super.onPause()
    }

    override fun onResume() {
        addDebugLog("onResume()")
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the guard that onCreate restores.
        outState.putBoolean(SAVED_STATE_PROFILE_GATE_SHOWING, isProfileGateShowing)
    }

    /**
     * Maps each destination to one screen. Every dialog uses a fixed tag and a lookup before
     * show(), so a repeated NavigateTo leaves a single instance.
     */
    private fun handleAuthFlow(flow: AuthFlow) {
        if (flow is AuthFlow.WELCOME) {
            // Outside kids mode the welcome screen is a separate activity launched for a result.
            // In kids mode it is a non-cancelable dialog under the tag that dismissWelcomeDialog
            // looks up.
            if (!KidsConfigImpl(this).isKidsModeEnabled()) {
                addDebugLog("launching welcome activity")
                welcomeLauncher.launch(
                    WelcomeActivity.startActivityIntent(
                        activity = this,
                        netflixActivityId = NetflixActivitySessionKeyGenerator.generate(
                            "showWelcome"
                        )
                    )
                )
                // Called right after launch so the fade applies to the transition into
                // WelcomeActivity.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                if (supportFragmentManager.findFragmentByTag("WelcomeDialogFragment_TAG") == null) {
                    KidsWelcomeDialogFragment().apply {
                        isCancelable = false
                        show(supportFragmentManager, "WelcomeDialogFragment_TAG")
                    }
                }
            }
        } else if (flow is AuthFlow.LOGIN) {
            val loginBackPressFlow = flow.loginBackPressFlow
            val upsellSourceType = flow.upsellSourceType
            // Only the kids welcome dialog is dismissed here; a WelcomeActivity already started is
            // not affected.
            dismissWelcomeDialog()
            // No email or password is prefilled. If a login dialog already exists it is reset, and
            // the upsell source only drives navigation tracking.
            launchLoginScreen(
                email = null,
                pwd = null,
                upsellSourceType = upsellSourceType,
                loginBackPressFlow = loginBackPressFlow
            )
        } else if (flow is AuthFlow.PROFILES_GATE) {
            // Example: with a null pending reason, the gate opens with
            // checkAccessProfileReselectionRequired. Clearing the reason afterwards makes the next
            // PROFILES_GATE use that default too.
            val reason = profileGateReason ?: ProfileGateReason.checkAccessProfileReselectionRequired
            profileGateReason = null
            showProfileGate(reason)
        } else if (flow is AuthFlow.WEB_BROWSER) {
            val tocUrl: String? = flow.url
            addDebugLog("showPrivacy")
            // The privacy page opens from the PlayerGateDialog callback. A null url falls back to
            // the default in openPrivacyPolicy.
            PlayerGateDialog.showIfConfigured(
                supportFragmentManager,
                PlayerGateLocation.PRIVACY_POLICY
            ) { enhancedPrivacyEnabled: Int ->
                openPrivacyPolicy(tocUrl, enhancedPrivacyEnabled)
            }
        } else if (flow is AuthFlow.REGISTER) {
            showRegisterFragment(
                flow.registerBackPressFlow,
                flow.prepopulateEmail
            )
        } else if (flow is AuthFlow.SIGN_UP) {
            showCopyUrl()
        } else if (flow is AuthFlow.CONFIRM_TRIAL) {
            Log.e(TAG, "navigate CONFIRM_TRIAL start")
            // Login and register dialogs are dismissed first, so the trial confirmation is the
            // only auth dialog left. It is shown only if no dialog already holds its tag.
            dismissLoginFragment()
            Log.e(TAG, "navigate CONFIRM_TRIAL 1")
            dismissRegisterFragment()
            Log.e(TAG, "navigate CONFIRM_TRIAL 2")
            if (supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.TAG) == null) {
                ConfirmTrialDialogFragment().apply {
                    isCancelable = false
                    show(supportFragmentManager, ConfirmTrialDialogFragment.TAG)
                }
            }
            Log.e(TAG, "navigate CONFIRM_TRIAL end")
        } else if (flow == AuthFlow.ACCOUNT_FOUND) {
            dismissLoginFragment()
            dismissRegisterFragment()

            showAccountFoundDialog(null)
        } else if (flow is AuthFlow.END_TRIAL) {
            // Non-cancelable, and shown only once while a fragment holds
            // TrialOverDialogFragment.TAG.
            if (supportFragmentManager.findFragmentByTag(TrialOverDialogFragment.TAG) == null) {
                TrialOverDialogFragment().apply {
                    isCancelable = false
                    show(supportFragmentManager, TrialOverDialogFragment.TAG)
                }
            }
        } else if (flow is AuthFlow.COPY_URL) {
            showCopyUrl()
        } else {
            // An unmatched flow is only logged; the activity stays as it is.
            addDebugLog("Flow ${flow.javaClass.name} is not handled yet.")
        }
    }

    private fun onFinishResult(result: ActivityResult) {
        // The result is ignored.
        finish()
    }

    private fun handleAccountTransferResult(result: ActivityResult) {
        // Only RESULT_OK with data is acted on; every other result leaves the activity unchanged.
        // Cancelling the transfer returns to the profiles gate, and completing it ends the flow.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                when (AccountTransferActivity.getResultFromIntent(it)) {
                    AccountTransferActivity.Companion.Result.TRANSFER_CANCEL -> showProfileGate(
                        ProfileGateReason.checkAccessProfileReselectionRequired
                    )

                    AccountTransferActivity.Companion.Result.TRANSFER_COMPLETE -> finish()
                    null -> {}
                }
            }
        }
    }

    private fun handleCopyUrlResult(result: ActivityResult) {
        // RESULT_OK lets the view model handle the dismissal; a false return finishes the
        // activity. RESULT_CANCELED does nothing.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                if (!viewModel.handleCopyUrlDismiss()) {
                    finish()
                }
            }

            Activity.RESULT_CANCELED -> Unit

            // Result code 10 calls handleSignOut, and 11 finishes this activity together with
            // those below it in the task through finishAffinity.
            10 -> viewModel.handleSignOut()

            11 -> finishAffinity()

            else -> if (DebugUtils.isDebugBuild()) {
                // In debug builds error() throws IllegalStateException for any other code. In
                // other builds the result is ignored.
                error("Unsupported result code: ${result.resultCode}")
            }
        }
    }

    internal fun launchLoginScreen(
        email: String? = null,
        pwd: String? = null,
        upsellSourceType: UpsellSourceType? = null,
        loginBackPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
    ) {
        // For IN_GAME, navigation tracking starts with the inGameUi view, but only when QoeManager
        // and its navigation both exist; the null-safe chain skips it otherwise.
        when (upsellSourceType) {
            UpsellSourceType.IN_GAME -> QoeManager.getInstance()
                ?.getNavigation()
                ?.let { NavigationTracker.startNavigationWithDefaults(it, this, AppView.inGameUi) }
            UpsellSourceType.MENU -> Unit // no appView update needed
            null -> Unit
        }
        val registerLoginTag = "LoginFragment_TAG"
        val fragment = supportFragmentManager.findFragmentByTag(registerLoginTag)
        // email, pwd and loginBackPressFlow apply only when a new dialog is created. An existing
        // LoginDialogFragment is reset instead, and a fragment of another type under the tag is
        // left alone.
        if (fragment == null) {
            val mFragment = LoginDialogFragment.newInstance(
                email,
                pwd,
                loginBackPressFlow
            ).apply {
                isCancelable = false
            }
            mFragment.show(supportFragmentManager, registerLoginTag)
        } else {
            (fragment as? LoginDialogFragment)?.reset()
        }
    }

    private fun showRegisterFragment(
        registerBackPressFlow: RegisterBackPressFlow,
        prepopulateEmail: String?
    ) {
        // The kids welcome dialog is closed so it is not left underneath the register dialog.
        dismissWelcomeDialog()
        val registerTag = "RegisterFragment_TAG"
        val fragment = supportFragmentManager.findFragmentByTag(registerTag)
        // reset if already exist
        if (fragment == null) {
            // registerBackPressFlow and prepopulateEmail are used only on creation. An existing
            // RegisterFragment keeps its arguments and is reset.
            val mFragment = RegisterFragment.newInstance(
                registerBackPressFlow,
                prepopulateEmail
            ).apply {
                isCancelable = false
            }
            mFragment.show(supportFragmentManager, registerTag)
        } else {
            (fragment as? RegisterFragment)?.reset()
        }
    }

    /**
     * A null errorWithChoice shows the plain account-found dialog.
     */
    private fun showAccountFoundDialog(errorWithChoice: ShowServerErrorWithChoice?) {
        val accountFoundTag = "AccountFoundDialogFragment_TAG"

        // If the dialog is already showing, a new choice event is dropped and does not update it.
        if (supportFragmentManager.findFragmentByTag(accountFoundTag) == null) {
            val mFragment = AccountFoundDialogFragment.newInstance(errorWithChoice)
                .apply {
                    isCancelable = false
                }
            mFragment.show(supportFragmentManager, accountFoundTag)
        }
    }

    private fun dismissWelcomeDialog() {
        addDebugLog("dismissWelcomeDialog")
        val welcomTag = "WelcomeDialogFragment_TAG"
        val fragment = supportFragmentManager.findFragmentByTag(welcomTag)
        (fragment as? KidsWelcomeDialogFragment)?.dismiss()
    }


    fun dismissLoginFragment() {
        val loginTag = "LoginFragment_TAG"
        val fragment = supportFragmentManager.findFragmentByTag(loginTag)
        (fragment as? LoginDialogFragment)?.dismiss()
    }


    private fun dismissRegisterFragment() {
        val registerTag = "RegisterFragment_TAG"
        val fragment = supportFragmentManager.findFragmentByTag(registerTag)
        (fragment as? RegisterFragment)?.dismiss()
    }


    private fun showStatusErrorDialog(
        status: Status,
        loginBackPressFlow: LoginBackPressFlow
    ) {
        dismissWelcomeDialog()
        // The login dialog is opened or reset before the status check, so even the two silent
        // statuses below leave it on screen.
        launchLoginScreen(
            loginBackPressFlow = loginBackPressFlow
        )
        var cta = getString(R.string.label_ok)
        val errorCode = ErrorMessageFormatter.errorCode(status.CompositeMetrics())
        // Placed between a custom platform message and the error code
        val separator = TextSeparators.SEPARATOR

        // These statuses show no dialog
        if (status == Statuses.userSigninFailureIncorrectUserLoginId || status == Statuses.ngpLoginIncorrectPhoneNumber) {
            return
        }

        var title: String
        var message: String
        var ctaAction: Runnable? = null
        var cancelCta: String? = null

        // The status is checked against known cases in order, and the first match picks the title,
        // message and buttons; cta stays OK unless a branch replaces it. Incorrect password and
        // password-not-set both add a help link action and a second retry-style button.
        if (status == Statuses.userSigninFailureIncorrectPassword) {
            title = getString(R.string.error_incorrect_password_title)
            message =
                ErrorMessageFormatter.formatMessage(applicationContext, R.string.error_incorrect_password_message, errorCode)
            cta = getString(R.string.error_cta_reset_password)
            ctaAction = Runnable { openLoginHelpFromDialog() }
            cancelCta = getString(R.string.error_cta_retry)
        } else if (status == Statuses.userSigninThrottled) {
            title = getString(R.string.error_login_throttling_title)
            message =
                ErrorMessageFormatter.formatMessage(applicationContext, R.string.error_login_throttling_message, errorCode)
        } else if (status == Statuses.userSigninFailureIneligible) {
            title = getString(R.string.error_not_eligible_games_title)
            message =
                ErrorMessageFormatter.formatMessage(applicationContext, R.string.error_not_eligible_games_message, errorCode)
        } else if (status == Statuses.ngpAccessAppUpdateRequired) {
            title = getString(R.string.error_game_update_title)
            message =
                ErrorMessageFormatter.formatMessage(applicationContext, R.string.error_game_update_message, errorCode)
            cta = getString(R.string.error_game_update_cta)
            ctaAction = Runnable { openPlayStore() }
        } else if (status == Statuses.errorAccountPasswordNotSet) {
            title = getString(R.string.label_password_required)
            message =
                ErrorMessageFormatter.formatMessage(applicationContext, R.string.description_password_required, errorCode)
            cta = getString(R.string.error_cta_create_password)
            ctaAction = Runnable { openLoginHelp() }
            cancelCta = getString(R.string.error_cta_try_again)
        } else if (status.CompositeMetrics().getMetric()) {
            title = getString(R.string.error_no_network_title)
            message = ErrorMessageFormatter.formatMessage(applicationContext, R.string.error_no_network_message, errorCode)
        } else {
            title = getString(R.string.error_login_failure_unknown_title)
            message =
                ErrorMessageFormatter.formatMessage(
                    applicationContext,
                    R.string.error_login_failure_unknown_message,
                    errorCode
                )
        }
        // When status.setIsValid() is true, putMetric() supplies a custom message. A non-blank one
        // replaces the formatted message with the message, then SEPARATOR, then the error_code
        // string, for example "Try later" + SEPARATOR + the code text. A null or blank message
        // keeps the formatted one.
        val customPlatformMsg = if (status.setIsValid()) status.putMetric() else null
        // The dialog is non-cancelable, and its cancel button, when present, has no action beyond
        // closing.
        displayServiceAgentDialog(
            dialogTitle = title,
            dialogMessage = customPlatformMsg?.takeIf { !it.isBlank() }?.let {
                "$it$separator${getString(R.string.error_code, errorCode)}"
            } ?: message,
            dialogCta = cta,
            ctaAction = ctaAction,
            cancelCta = cancelCta,
            cancelCtaAction = null,
            isCancelable = false
        )
    }


    private fun showServerErrorDialog(title: String?, message: String?, errorCode: String?) {
        val cta = getString(R.string.label_ok)

        // formatMessage combines the server message and error code; title is passed through as
        // given and may be null.
        val errorMessage = ErrorMessageFormatter.formatMessage(applicationContext, message, errorCode)

        // Shows a single non-cancelable OK button with no action.
        displayServiceAgentDialog(
            dialogTitle = title,
            dialogMessage = errorMessage,
            dialogCta = cta,
            ctaAction = null,
            cancelCta = null,
            cancelCtaAction = null,
            isCancelable = false
        )
    }

    private fun showProfileGate(reason: ProfileGateReason) {
        // At most one gate is launched until onActivityResult clears the flag. A second request
        // while it is showing is only logged, and its reason is discarded.
        if (isProfileGateShowing) {
            addDebugLog("showProfilesGateDialog already showing")
        } else {
            addDebugLog("showProfilesGate and wait for result")
            isProfileGateShowing = true
            ProfilesGateActivity.startProfilesGatesActivityForResult(
                activity = this,
                reason = reason,
                netflixActivityId = NetflixActivitySessionKeyGenerator.generate(
                    "showProfileGate"
                )
            )
        }
    }

    private fun openPlayStore() {
        val packageName = packageName
        // Opens the store entry for this app's own package name with the label "Update".
        goPlayStore(packageName, "Update")
    }

    private fun openLoginHelpFromDialog() {
        openLoginHelp()
    }

    private fun openLoginHelp() {
        // Opens the login help page inside ExternalLinkActivity, tagged with the help app view.
        ExternalLinkActivity.startActivity(
            this,
            "https://www.streaming.example/loginhelp?source=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openLoginHelp")
        )
    }

    private fun showCopyUrl() {
        // Skipped while finishing, so an event that arrives late does not start a child activity.
        // Its result goes to handleCopyUrlResult.
        if (!isFinishing) {
            val intent = SignUpCopyUrlActivity.startActivityIntent(
                context = this,
                newTask = false,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(
                    "showCopyUrl"
                ),
                data = viewModel.copyLinkData
            )
            copyUrlLauncher.launch(intent)
        }
    }

    private fun openPrivacyPolicy(url: String?, enhancedPrivacyEnabled: Int) {
        val defaultPrivacyUrl =
            "https://help.streaming.example/legal/privacy?headless=true&source=android"
        // A null url falls back to defaultPrivacyUrl.
        ExternalLinkActivity.startActivity(
            this,
            url ?: defaultPrivacyUrl,
            null,
            AppView.privacyPolicy,
            NetflixActivitySessionKeyGenerator.generate("privacyPolicy")
        )
    }

    /**
     * Callback for isProfileReadyToUse. A profile that is not ready reopens the gate with
     * guestCreationFailedToSelectProfile; a ready one ends the flow.
     */
    private fun onProfileReady(isReady: Boolean) {
        if (!isReady) {
            showProfileGate(ProfileGateReason.guestCreationFailedToSelectProfile)
        } else {
            finish()
        }
    }

    private fun handleWelcomeResult(result: ActivityResult) {
        // Only RESULT_OK with data is acted on. A missing or unrecognised result leaves the
        // activity open.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                when (WelcomeActivity.getResultFromIntent(it)) {
                    Result.SUCCESS_CREATING_GUEST -> {
                        viewModel.isProfileReadyToUse(::onProfileReady)
                    }

                    Result.SIGN_IN -> {
                        // The sign-in path depends on guest mode: the view model gets the
                        // welcome-guest variant when it is enabled and the plain login otherwise.
                        if (viewModel.isGuestModeEnabled) {
                            viewModel.handleLoginFromWelcomeGuest()
                        } else {
                            viewModel.handleLogin()
                        }
                    }

                    Result.ACCESS_GAINED -> {
                        finish()
                    }

                    null -> {}
                }
            }
        }
    }

    companion object {
        // Launch flags: new task, clear top
        private const val stable: Int = ((android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                ) and android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP.inv())

        /**
         * Adds no extras, so a fresh instance populates the view model with no gate, no upsell, no
         * register and no trial confirmation.
         */
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                flags = stable
            }.also { context.startActivity(it) }
        }


        /**
         * Bundle key shared by onSaveInstanceState and onCreate for the profile-gate guard.
         */
        const val SAVED_STATE_PROFILE_GATE_SHOWING = "SAVED_STATE_PROFILE_GATE_SHOWING"

        /**
         * Starts this activity with the trial confirmation as the starting point.
         */
        fun startSdkAuthActivityForConfirmTrial(
            context: Context,
            netflixActivitySessionKey: String
        ) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                flags = stable
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(EXTRA_CONFIRM_TRIAL, true)
            }.also { context.startActivity(it) }
        }

        /**
         * Sets only the register flag. On a new intent, that flag alone is enough to make
         * onNewIntent repopulate the flow.
         */
        fun startSdkAuthActivityForUpsellRegister(
            context: Context,
            netflixActivitySessionKey: String
        ) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                flags = stable
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(EXTRA_UPSELL_REGISTER, true)
            }.also { context.startActivity(it) }
        }

        /**
         * Starts this activity for a sign up from the given upsell source.
         */
        fun startSdkAuthActivityForUpsellSignUp(
            context: Context,
            netflixActivitySessionKey: String,
            upsellSourceType: UpsellSourceType
        ) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                flags = stable
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(EXTRA_UPSELL_SIGN_UP, upsellSourceType.name)
            }.also { context.startActivity(it) }
        }

        /**
         * Starts this activity for a sign in from the given upsell source.
         */
        fun startSdkAuthActivityForUpsellSignIn(
            context: Context,
            netflixActivitySessionKey: String,
            upsellSourceType: UpsellSourceType
        ) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                flags = stable
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(EXTRA_UPSELL_SIGN_IN, upsellSourceType.name)
            }.also { context.startActivity(it) }
        }

        /**
         * The reason travels by its enum name. getProfileGateReason turns an unknown name into
         * null, and the flow then starts without the gate.
         */
        fun startSdkAuthActivityForProfileGate(
            context: Context,
            reason: ProfileGateReason,
            netflixActivitySessionKey: String
        ) {
            Intent(
                context,
                SdkAuthActivity::class.java
            ).apply {
                flags = stable
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                putExtra(EXTRA_PROFILE_GATE_REASON, reason.name)
            }.also { context.startActivity(it) }
        }

        /**
         * The extra must be an UpsellSourceType name; any other string makes valueOf throw
         * IllegalArgumentException. A missing extra gives null.
         */
        private fun getUpsellSignInType(intent: Intent): UpsellSourceType? {
            val extra = intent.getStringExtra(EXTRA_UPSELL_SIGN_IN)
            return extra?.let { UpsellSourceType.valueOf(it) }
        }

        private fun getUpsellSignUpType(intent: Intent): UpsellSourceType? {
            val extra = intent.getStringExtra(EXTRA_UPSELL_SIGN_UP)
            return extra?.let { UpsellSourceType.valueOf(it) }
        }

        /**
         * A missing extra reads as false.
         */
        private fun getUpsellRegister(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_UPSELL_REGISTER, false)
        }

        private fun getConfirmTrial(intent: Intent): Boolean {
            return intent.getBooleanExtra(EXTRA_CONFIRM_TRIAL, false)
        }

        /**
         * Unlike the upsell parsers, an unknown name is caught here and read as null, the same as
         * a missing extra.
         */
        private fun getProfileGateReason(intent: Intent): ProfileGateReason? {
            val extra = intent.getStringExtra(EXTRA_PROFILE_GATE_REASON)
            return try {
                extra?.let { ProfileGateReason.valueOf(it) }
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }

        private const val TAG = "nf_SdkAuthActivity"

        /**
         * Unlike the other keys, this one is not prefixed with TAG. EXTRA_UPSELL_SIGN_IN, for
         * example, is "nf_SdkAuthActivity EXTRA_UPSELL_SIGN_IN".
         */
        private const val EXTRA_PROFILE_GATE_REASON =
            "reason"

        private const val EXTRA_UPSELL_SIGN_IN = "$TAG EXTRA_UPSELL_SIGN_IN"
        private const val EXTRA_UPSELL_SIGN_UP = "$TAG EXTRA_UPSELL_SIGN_UP"
        private const val EXTRA_UPSELL_REGISTER = "$TAG EXTRA_UPSELL_REGISTER"

        private const val EXTRA_CONFIRM_TRIAL = "$TAG EXTRA_CONFIRM_TRIAL"

        /**
         * Constants travel by name in intent extras and are parsed back with valueOf, so the
         * launch helpers and the parsers must agree on every name.
         */
        enum class UpsellSourceType {
            IN_GAME,
            MENU
        }
    }

    private fun addDebugLog(logMessage: String) {
        // Logs at debug level under the same string as TAG.
        Log.d("nf_SdkAuthActivity", logMessage)
    }
}

/*
 * Shows a sign-in dialog that takes an email address or phone number and a password, checks them,
 * and sends a password login through the shared SdkAuthViewModel. The login is sent only after a
 * player gate callback runs and a recaptcha token request returns. Arguments set by newInstance
 * give prefill values and a back press flow, which decides whether close and back go to the view
 * model or fall through to the dialog's default back handling. onCreateView must run first: it
 * creates the binding, reads the arguments and sets the view model that onViewCreated and the
 * listeners rely on. Login errors come back as ShowError events collected from the view model and
 * become inline messages plus accessibility text on the fields, and typing that looks like a phone
 * number shows a country picker whose choice is sent with the login.
 */
package com.netflix.mediaclient.ui.auth.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.view.ViewUtils
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.ProfileIconSize
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.InputChecks
import com.netflix.mediaclient.util.TouchAreaUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeMetrics
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationSession
import kotlinx.coroutines.launch

/**
 * Dialog that lets the user sign in with an email address or phone number and a password.
 */
class LoginDialogFragment : NetflixDialogFragment() {
    /**
     * Starts the login navigation session, builds and stores the binding, reads the three
     * arguments, and connects to the activity-scoped view model before returning the root view.
     * The activity cast in the session call throws if the host activity is not of the cast type.
     */
    @SuppressLint("VisibleForTests", "SetTextI18n")
    /**
     * This gets called when the login layout should be displayed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Make sure the navigation session is started.
        QoeMetrics.getInstance()?.navigationSession?.let {
            NavigationSession.start(it, activity as NetflixActivity, AppView.login)
        }

        // Make sure we end the current navigation session
        endNavigateSession()

        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself; the binding is kept in a field so onViewCreated and later helpers can reach the
        // same views.
        binding = LoginLayoutBinding.bind(
            inflater.inflate(R.layout.login_layout, container, false)
        )

        // The non-null assertions require the fragment to have an arguments bundle, as newInstance
        // always sets one; a fragment built any other way throws here.
        fillInEmail = getFillInEmail(arguments!!)
        fillInPassword = getFillInPassword(arguments!!)
        backPressFlow = getBackPressFlow(arguments!!)

        // A transparent window background lets only the layout's own card show instead of the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        activity?.let {
            // The view model is scoped to the activity rather than this fragment, so the same
            // instance outlives this dialog and is shared with anything else that asks the same
            // activity for it; viewModel stays uninitialized when activity is null.
            viewModel = ViewModelProvider(
                it, SdkAuthViewModelFactory(it)
            ).get(SdkAuthViewModel::class.java)

            // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
            // relaunches it on the next start, so errors are only turned into inline messages
            // while the fragment is started.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only ShowError events are handled here; any other event type emitted on
                    // navigateTo is ignored by this dialog.
                    viewModel.navigateTo.collect { event ->
                        if (event is SdkAuthViewModel.Event.ShowError) {
                            handleInlineErrors(event)
                        }
                    }
                }
            }

            // The fragment itself is the lifecycle owner of this observer, and a null country code
            // is skipped so the picker keeps its current flag.
            viewModel.currentCountryCode.observe(this) { countryCode ->
                if (countryCode != null) {
                    selectCountry(countryCode.id)
                }
            }
        }
        // binding was assigned a few lines above, so the assertion cannot fail here.
        return binding!!.root
    }

    /**
     * setLoading(false) is called only from here, so this public method is what re-enables the
     * buttons and hides the progress overlay once signIn has turned loading on.
     */
    fun reset() {
        setLoading(false)
    }

    /**
     * Called when the view is destroyed. The binding is set to null as a memory leak precaution.
     */
    override fun onDestroyView() {
        // Clearing binding after super means any later call that dereferences it, such as
        // setLoading or hideLoginForm, throws after the view is gone.
        super.onDestroyView()
        binding = null
        QoeMetrics.getInstance()?.navigationSession?.let {
            // Ends the login navigation session begun in onCreateView; signIn also ends it after a
            // login request is sent.
            it.end(
                activity as NetflixActivity,
                AppView.login
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // paused is true between onPause and onResume and is read only by the log line below.
        paused = true
        Log.d(TAG, "Login is paused$paused")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Focus returns to the email field each time the dialog comes back to the foreground.
        emailField?.requestFocus()
    }

    /**
     * Called when the view has been created. This is where we actually get to start working with the view hierarchy.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Caches the views from the binding, connects every listener, and sets the initial
        // visibility of the close button, the sign-up section, the recaptcha disclaimer and the
        // back handling.
        super.onViewCreated(view, savedInstanceState)
        // Update the width of the card according to size of the screen.
        setWidthPercent(this, 90, 740)

        // Lookup all of the views we need later.
        val content = binding!!.content
        // The close button appears only when a back press flow was passed; with NONE it is hidden
        // and the dialog cannot be closed from the card.
        val closeBtn = content.closeButton
        if (backPressFlow != LoginBackPressFlow.NONE) {
            closeBtn.visibility = VISIBLE
            closeBtn.setOnClickListener {
                handleBack()
            }
        } else {
            closeBtn.visibility = View.GONE
        }

        // The fields are copied into nullable properties so listeners and helper methods can reach
        // them without going through binding.
        emailField = content.emailField
        passwordField = content.passwordField

        // Prefill the fields if an email or password was passed to the fragment.
        fillInEmail?.let { email ->
            emailField?.setText(email)
        }
        // A prefilled password passes through the password watcher like typed text, so the
        // show-password toggle becomes visible when the value is non-empty.
        fillInPassword?.let { password ->
            passwordField?.setText(password)
        }

        emailContainer = content.emailContainer
        passwordContainer = content.passwordContainer

        // The minimum accessibility size is read once and passed to both TouchAreaUtils.expand
        // calls for the email and password clear buttons.
        val touchAreaBoundsMin = resources
            .getDimensionPixelSize(R.dimen.accessibility_button_min_size)
        TouchAreaUtils.expand(content.emailClearButton, content.emailField, touchAreaBoundsMin)

        TouchAreaUtils.expand(content.passwordClearButton, content.passwordField, touchAreaBoundsMin)
        forgotPasswordButton = content.forgotPasswordButton

        loadingContainer = binding!!.loadingContainer
        // The progress bar is found by id from the root view rather than through a binding
        // property.
        loadingView = binding!!.root.findViewById<ProgressBar>(R.id.loading_view)
        progressLabel = binding!!.progressLabel

        showPasswordButton = content.showPasswordButton
        passwordErrorText = content.passwordErrorText
        emailErrorText = content.emailErrorText
        recaptchaDisclaimer = content.recaptchaDisclaimer
        signUpButton = content.signUpButton
        countryFlagPicker = content.countryFlagPicker
        // Tapping the flag opens the country selector, seeded with the country already chosen in
        // the view model or, if none, the app locale's country.
        countryFlagPicker?.setOnClickListener {
            activity?.also { act ->
                val dialogTag = "CountrySelectorTakeoverDialogFragment"

                // Looking up the tag first stops repeated taps from stacking a second selector
                // over one that is already showing.
                if (act.supportFragmentManager.findFragmentByTag(dialogTag) == null) {
                    val currentCountryCode =
                        viewModel.currentCountryCode.value?.id
                            ?: viewModel.getCurrentAppLocale(act).countryCode

                    // The selector is shown on the activity's fragment manager under the same tag,
                    // so the lookup above finds it on the next tap.
                    CountrySelectorTakeoverDialogFragment.newInstance(currentCountryCode)
                        .show(act.supportFragmentManager, dialogTag)
                }
            }
        }

        // After focus is requested, each container's selected state is set to match its field's
        // focus so the container can style itself as focused.
        emailField?.requestFocus()

        if ((emailField?.hasFocus() == true)) {
            emailContainer?.setSelected(true)
        } else {
            emailContainer?.setSelected(false)
        }

        // From here on the listener keeps the email container's selected state equal to the
        // field's focus.
        emailField?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus ->
            emailContainer?.setSelected(hasFocus)
        }

        if ((passwordField?.hasFocus() == true)) {
            passwordContainer?.setSelected(true)
        } else {
            passwordContainer?.setSelected(false)
        }

        // The password listener reads the field's focus directly rather than the hasFocus
        // argument, which gives the same value when the field itself changes focus.
        passwordField?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                passwordContainer?.setSelected(passwordField?.hasFocus() == true)
            }

        emailField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // Hiding the error text, restoring the normal background and removing the error
                // accessibility delegate undo what showInlineError or signIn set, so a stale error
                // never outlives the text that caused it.
                emailErrorText?.visibility = GONE
                emailContainer?.setBackgroundResource(R.drawable.login_input_background)
                emailField?.accessibilityDelegate = null
                val value = charSequence.toString()

                // Check if input is a phone number
                if (isValidPhoneInput(value)) {
                    switchToPhoneNumberUI()
                } else {
                    switchToEmailUI()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Lets the keyboard submit the form from the password field.
        passwordField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            private fun isSubmitAction(actionId: Int): Boolean {
                // Three action ids count as submit: the layout's custom login action, IME_NULL,
                // which comes with a hardware Enter key, and IME_ACTION_DONE.
                return actionId == resources.getInteger(R.integer.ime_action_login) ||
                        actionId == EditorInfo.IME_NULL ||
                        actionId == EditorInfo.IME_ACTION_DONE
            }

            override fun onEditorAction(
                textView: TextView,
                id: Int,
                keyEvent: KeyEvent?,
            ): Boolean {
                Log.v(TAG, "Editor action: $id, keyEvent: $keyEvent")
                // The key-up half of a key press returns false without signing in, so one press
                // cannot start a second login.
                if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP) {
                    Log.v(TAG, "ACTION_UP detected")
                    return false
                }
                // Only a non-null key-down event with a submit id calls signIn; a null keyEvent
                // falls through to the final return false.
                if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN &&
                    isSubmitAction(id)
                ) {
                    Log.v(TAG, "Logging in")
                    signIn()
                    return true
                }
                Log.v(TAG, "Doing nothing")
                return false
            }
        })

        // Clears the password error once the field is empty or reaches the minimum length, and
        // shows the show-password toggle only while the field has text.
        passwordField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // With MIN_PASSWORD_CHARS at 4, typing "abc" after an error leaves the error
                // visible, while "abcd" or clearing the field removes it.
                if ((passwordField?.length() == 0 ||
                            (passwordField?.text?.length ?: 0) >= MIN_PASSWORD_CHARS)
                ) {
                    passwordErrorText?.visibility = GONE
                    passwordContainer?.setBackgroundResource(R.drawable.login_input_background)
                    passwordField?.accessibilityDelegate = null
                }
                if ((passwordField?.getText().toString().length > 0)) {
                    showPasswordButton?.visibility = VISIBLE
                } else {
                    showPasswordButton?.visibility = GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Switches the password between plain and masked text; passwordVisible records which state
        // the field is in so the next tap does the opposite.
        showPasswordButton?.setOnClickListener {
            if (!passwordVisible) {
                // A null transformation method shows the password as typed, and setSelection then
                // puts the cursor back at the end of the text.
                passwordField?.setTransformationMethod(null)
                passwordField?.text?.let {
                    passwordField?.setSelection(it.length)
                }
                showPasswordButton?.text = getString(R.string.login_password_hide_label)
                passwordVisible = true
            } else {
                // A new PasswordTransformationMethod masks the text again, and the button label
                // switches back to the show label.
                passwordField?.setTransformationMethod(PasswordTransformationMethod())
                passwordField?.text?.let {
                    passwordField?.setSelection(it.length)
                }
                showPasswordButton?.text = getString(R.string.login_password_show_label)
                passwordVisible = false
            }
        }

        // Setup the sign in button
        content.signInButton.setOnClickListener {
            // Log the action
            val vSession = Logger.startSession(
                Navigate(AppView.signInButton, AppView.login, null, null)
            )
            // The session is started and ended at once, so it records a single navigate action
            // from the login screen.
            Logger.endSession(vSession)

            // A password shorter than the minimum, such as "abc" at length 3, gets the inline
            // error, the error background and an accessibility delegate before signIn runs; signIn
            // checks the password again and stops before any login request.
            if (passwordField?.getText().toString().length < MIN_PASSWORD_CHARS) {
                passwordErrorText?.visibility = VISIBLE
                passwordContainer?.setBackgroundResource(
                    R.drawable.login_input_error_background
                )
                passwordContainer?.requestFocus()
                // The delegate replaces the text a screen reader announces for the field with the
                // inline error message.
                passwordField?.accessibilityDelegate =
                    object : View.AccessibilityDelegate() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfo,
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            // Announce the inline password error
                            info.text = passwordErrorText?.text
                        }
                    }
            }
            // signIn runs whether or not the length check above found an error.
            this.signIn()
        }

        // Setup the "Get Started" button
        val btn = content.getStartedButton
        // Logs the navigation, dismisses the dialog and passes the email field's current text to
        // handleTrial.
        btn.setOnClickListener {
            // Log the navigation action
            val vSession = Logger.startSession(
                Navigate(AppView.getStartedButton, AppView.login, null, null)
            )
            Logger.endSession(vSession)
            this.dismiss()
            viewModel.handleTrial(binding!!.content.emailField.text?.toString())
        }

        // Setup the navigation to the help web view page
        content.helpButton.setOnClickListener {
            // The help page opens from the callback passed to the player gate for the help page
            // location.
            PlayerGateDialog.showIfConfigured(
                parentFragmentManager,
                PlayerGateLocation.SDK_HELP_PAGE,
            ) {
                ExternalLinkActivity.startActivity(
                    requireActivity(),
                    HELP_URL,
                    null,
                    AppView.help,
                    NetflixActivitySessionKeyGenerator.generate("openHelp"),
                )
            }
        }
        // Setup the navigation to forgot password flow
        forgotPasswordButton?.setOnClickListener {
            // The forgot-password link also opens from a gate callback, for the reset-password
            // location, and shows LOGIN_HELP_URL.
            PlayerGateDialog.showIfConfigured(
                parentFragmentManager,
                PlayerGateLocation.RESET_PASSWORD,
            ) {
                ExternalLinkActivity.startActivity(
                    requireActivity(),
                    LOGIN_HELP_URL,
                    null,
                    AppView.help,
                    NetflixActivitySessionKeyGenerator.generate("openLoginHelp"),
                )
            }
        }
        // Set up navigation to config driven sign up page
        signUpButton?.setOnClickListener {
            // Undoes hideLoginForm: the form fields, sign-in button and forgot-password link come
            // back, and the sign-up parts return only when registration is enabled, matching the
            // setup near the end of this method.
            val signUpEnabled = viewModel.enableRegistrationInLoginFlow

            // Show the login form
            emailContainer?.visibility = VISIBLE
            passwordContainer?.visibility = VISIBLE
            content.signInButton.visibility = VISIBLE
            content.signUpContainer.visibility = if (signUpEnabled) VISIBLE else GONE
            content.signUpLabel.visibility = if (signUpEnabled) VISIBLE else GONE
            content.getStartedButton.visibility = if (signUpEnabled) VISIBLE else GONE
            forgotPasswordButton?.visibility = VISIBLE
            content.loginGroup?.visibility = VISIBLE
            if (signUpEnabled) {
                // 0.54 is the guideline position used whenever the sign-up section is shown, both
                // here and in the setup below.
                content.guideline?.setGuidelinePercent(0.54f)
            }
            // The sign-up button hides itself once the form is back, and the learn-more link can
            // hide the form again.
            signUpButton?.visibility = GONE

            // The learn more link hides the login form again
            recaptchaDisclaimer?.setupLearnMore(parentFragmentManager) {
                // Opening the learn-more link hides the form, which again shows the sign-up button
                // to restore it.
                hideLoginForm()
            }
        }

        // Load up recaptcha disclaimer if enabled
        recaptchaManager = activity?.let { RecaptchaManager(it) }
        // The disclaimer is visible only when a RecaptchaManager was created and reports it can do
        // recaptcha; its listener also hides the login form.
        recaptchaDisclaimer?.let {
            it.visibility = if (recaptchaManager?.canDoRecaptcha() == true) VISIBLE else GONE
            it.setupRecaptchaListener(parentFragmentManager) {
                hideLoginForm()
            }
        }

        // Pre-initialize login form UI state for sign up
        if (viewModel.enableRegistrationInLoginFlow) {
            // The sign-up section starts visible or hidden according to
            // enableRegistrationInLoginFlow, with the guideline at 0.54 when shown and 1.0 when
            // hidden.
            content.signUpContainer.visibility = VISIBLE
            content.signUpLabel.visibility = VISIBLE
            content.getStartedButton.visibility = VISIBLE
            content.loginGroup?.visibility = VISIBLE
            content.signUpContainer.visibility = VISIBLE
            content.guideline?.setGuidelinePercent(0.54f)
        } else {
            content.signUpContainer.visibility = GONE
            content.signUpLabel.visibility = GONE
            content.getStartedButton.visibility = GONE
            content.loginGroup?.visibility = GONE
            content.guideline?.setGuidelinePercent(1.0f)
        }

        (requireDialog() as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // With a back press flow set, back behaves like the close button; with NONE the
                // callback turns itself off and passes the press back to the dispatcher.
                override fun handleOnBackPressed() {
                    if (backPressFlow != LoginBackPressFlow.NONE) {
                        handleBack()
                    } else {
                        // Disabling the callback before dispatching again keeps the dispatcher
                        // from calling this same callback in a loop, and it stays disabled for
                        // every later back press.
                        isEnabled = false
                        (requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )
    }

    /**
     * Performs the login with the provided email and password.
     * [recaptchaManager] will attempt to generate a token before calling the login.
     */
    private fun signIn() {
        // Clears any EditText error set on either field before the new checks run.
        emailField?.setError(null)
        passwordField?.setError(null)
        val email = emailField?.getText().toString()
        // view holds the field to focus on failure; the email check runs after the password check,
        // so the email field wins when both are invalid.
        var view: View? = null

        val password = passwordField?.getText().toString()

        // Check email and password
        var hasError = false
        // An invalid password gets its inline text, hides the keyboard and opens a service agent
        // dialog whose first action opens the login help page and whose second reads as try again.
        if (isPasswordInvalid(password)) {
            // Show password required error
            passwordErrorText?.text = getString(R.string.label_password_inline_error)
            passwordField?.let { ViewUtils.hideKeyboard(it) }
            view = passwordField
            hasError = true
            (requireActivity() as SdkBaseActivity).displayServiceAgentDialog(
                getString(R.string.label_password_required),
                getString(R.string.description_password_required_to_play),
                getString(R.string.error_cta_create_password),
                {
                    ExternalLinkActivity.startActivity(
                        requireActivity(),
                        LOGIN_HELP_URL,
                        null,
                        AppView.help,
                        NetflixActivitySessionKeyGenerator.generate("openLoginHelp"),
                    )
                },
                getString(R.string.error_cta_try_again),
                null,
                false
            )
        }
        // Email validity comes from InputChecks through isEmailInvalid; a failure shows the
        // invalid-email text under the field.
        if (isEmailInvalid(email.toString())) {
            emailErrorText?.visibility = VISIBLE
            emailErrorText?.text = getString(R.string.invalid_email)
            view = emailField
            hasError = true
        }
        // Any validation error returns here, before the gate, the loading state and the login
        // request.
        if (hasError) {
            Log.i(TAG, "There was an error - skipping login and showing error msg")
            view?.requestFocus()
            return
        }

        // pendingEmail records the email of the attempt that passed validation; it is written only
        // here in this class.
        pendingEmail = email.toString()

        // Show parental gate if it is config enabled
        PlayerGateDialog.showIfConfigured(
            parentFragmentManager,
            PlayerGateLocation.SIGN_IN,
        ) {
            // Everything from here runs in the player gate callback for sign-in: the progress
            // label is set, the keyboard is hidden and the buttons are disabled before the
            // recaptcha request.
            progressLabel?.setText(R.string.login_progress_signing_in)
            passwordField?.let { ViewUtils.hideKeyboard(it) }

            setLoading(true)
            Log.i(TAG, "can we do recaptcha:" + recaptchaManager?.canDoRecaptcha())

            // Attempt to get a recaptcha token before signing in
            recaptchaManager?.getRecaptcha(
                object : RecaptchaManager.RecaptchaResponseCallback {
                    // The login request is built inside the recaptcha callback, carrying the
                    // token, response time and error from the response together with the country
                    // values set by selectCountry, which are null until a country has been
                    // selected.
                    override fun onRecaptchaResponse(it: RecaptchaManager.RecaptchaResponse) {
                        viewModel.login(
                            LoginParams.PasswordLogin(
                                email.toString(),
                                password,
                                formattedCountryCode,
                                selectedCountryCode,
                                false,
                                it.responseTime,
                                it.token,
                                it.error,
                                ProfileIconSize.SIZE_320,
                            ),
                        )

                        // The login navigation session ends once the login request has been handed
                        // to the view model.
                        QoeMetrics.getInstance()?.navigationSession?.let { session ->
                            session.end(
                                activity as NetflixActivity,
                                AppView.login,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Handle the back action according to the back pressed flow
     */
    private fun handleBack() {
        // Records the back navigation, hands the current back press flow to the view model, then
        // dismisses the dialog.
        val vSession = Logger.startSession(
            Navigate(AppView.backButton, AppView.login, null, null),
        )
        Logger.endSession(vSession)
        viewModel.handleLoginBack(backPressFlow)
        this.dismiss()
    }

    /**
     * Hide the login form & display the login related hyperlinks.
     */
    private fun hideLoginForm() {
        // Hide the login form
        emailContainer?.visibility = GONE
        // Hides every part of the login form, including both inline errors, and shows the sign-up
        // button, whose listener restores the form.
        passwordContainer?.visibility = GONE
        val content = binding!!.content
        content.signInButton.visibility = GONE
        content.signUpContainer.visibility = GONE
        content.signUpLabel.visibility = GONE
        content.getStartedButton.visibility = GONE
        forgotPasswordButton?.visibility = GONE
        emailErrorText?.visibility = GONE
        passwordErrorText?.visibility = GONE

        // The sign-up button is the control that brings the hidden form back.
        signUpButton?.visibility = VISIBLE

        // Remove the margins
        content.loginGroup?.visibility = GONE
        // Guideline 1.0 is the same position used when the sign-up section is disabled.
        content.guideline?.setGuidelinePercent(1.0f)
        // The cast to InputMethodManager throws if context is null, because the safe call then
        // yields null.
        val inputMethodManager =
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager

        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity?.currentFocus

        // If no view currently has focus, create a new one, just so we can grab a window token
        // from it
        if (view === null) {
            view = View(context)
        }

        // Passing 0 as flags hides the keyboard without extra conditions, using the token of the
        // focused view or the new placeholder view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Set is the view to loading mode or not. Loading mode will disable the buttons and display an indeterminate
     * progress bar.
     */
    private fun setLoading(isLoading: Boolean) {
        // Loading disables the sign-in, get-started and forgot-password buttons and shows the
        // overlay and progress bar; leaving it re-enables and hides them, and the progress label
        // text is left as it is.
        val content = binding!!.content
        content.signInButton.isEnabled = !isLoading
        content.getStartedButton.isEnabled = !isLoading
        forgotPasswordButton?.isEnabled = !isLoading

        loadingContainer?.visibility = if (isLoading) VISIBLE else GONE
        loadingView?.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * Displays inline errors under login fields
     */
    @SuppressLint("VisibleForTests")
    private fun showInlineError(statusCode: StatusCode) {
        // Maps a status code to an inline error on one field: the three unrecognized codes mark
        // the email field as account not found, the two phone codes mark it as phone not found,
        // and the two password codes mark the password field. Each branch sets the error text, the
        // error background and an accessibility delegate, then focuses the field; other codes are
        // only logged.
        when (statusCode) {
            StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
            StatusCode.ERROR_UNRECOGNIZED_EMAIL,
            StatusCode.ERROR_UNRECOGNIZED_REDIRECT,
            -> {
                emailErrorText?.visibility = VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailErrorText?.setText(R.string.error_account_not_found_email_inline)
                emailField?.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                    getString(R.string.error_account_not_found_email_inline),
                    getString(R.string.login_email_or_phone_label)
                )
                emailField?.requestFocus()
            }

            // Phone errors use the email field too, because the same field takes both phone
            // numbers and email addresses.
            StatusCode.ERROR_UNRECOGNIZED_PHONE,
            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER,
            -> {
                emailErrorText?.visibility = VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailErrorText?.setText(R.string.error_account_not_found_phone_inline)
                emailField?.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                    getString(R.string.error_account_not_found_phone_inline),
                    getString(R.string.login_email_or_phone_label)
                )
                emailField?.requestFocus()
            }

            StatusCode.ERROR_INCORRECT_PASSWORD -> {
                passwordErrorText?.visibility = VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordErrorText?.setText(R.string.error_incorrect_password_inline)
                passwordField?.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                    getString(R.string.error_incorrect_password_inline),
                    getString(R.string.login_password_label)
                )
                passwordField?.requestFocus()
            }

            // In this branch the visible text and the accessibility text come from different
            // string resources.
            StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                passwordErrorText?.visibility = VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordErrorText?.setText(R.string.error_incorrect_password_inline)
                passwordField?.accessibilityDelegate = LoginErrorAccessibilityDelegate(
                    getString(R.string.label_no_password_inline_error),
                    getString(R.string.login_password_label)
                )
                passwordField?.requestFocus()
            }

            else -> {
                Log.d(TAG, "Unhandled Status code: " + statusCode.name)
            }
        }
    }

    /**
     * Updates the UI to reflect the selected country flag and phone code
     */
    private fun selectCountry(countryCode: String) {
        // Stores the country id, then looks up its phone code in the view model's country list,
        // matching ids without regard to case so "us" finds "US". formattedCountryCode becomes
        // null when the list is not loaded or has no match, while the flag is updated with the
        // given code in every case.
        selectedCountryCode = countryCode

        // Find the phone code for the selected country
        formattedCountryCode = viewModel.countries.value?.firstOrNull { country ->
            countryCode.equals(country.id, ignoreCase = true)
        }?.let { country ->
            PhoneCode(
                country.id,
                country.name?.value ?: "",
                country.phoneCode?.prefix ?: "",
            ).formattedCountryCode
        }

        countryFlagPicker?.updateFlag(countryCode)
    }

    /**
     * Only three statuses get an inline error: unrecognizedEmail, incorrectPassword and
     * incorrectPhone. Every ShowError event, handled or not, is then logged as a failed password
     * sign-in.
     */
    private fun handleInlineErrors(event: SdkAuthViewModel.Event.ShowError) {
        when (event.status) {
            AppStatus.unrecognizedEmail -> {
                showInlineError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
            }

            AppStatus.incorrectPassword -> {
                showInlineError(StatusCode.ERROR_INCORRECT_PASSWORD)
            }

            AppStatus.incorrectPhone -> {
                showInlineError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
            }
        }
        // The error details carry the status code's name and its numeric value as a string.
        val statusCode = event.status.statusCode
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    statusCode.name,
                    statusCode.value.toString(),
                    true,
                    null,
                    null,
                ),
                AuthType.password,
            ),
        )
    }

    /**
     * Phone validation uses a regex pattern. If the input contains only digits and
     * ., (, ), -, +, or spaces AND the length is > 1, then it is a valid phone number.
     *
     * All other cases are treated as an email address.
     */
    private fun isValidPhoneInput(input: String): Boolean {
        // The pattern allows only digits, plus, parentheses, dot, hyphen and space, and needs at
        // least one of them: "+1 (555) 123" and "12" pass, "1" fails the length check, and "555a"
        // or "" fail the pattern.
        val phonePattern = Regex("^[\\d+().\\- ]+$")
        return phonePattern.matches(input) && input.length > 1
    }

    private fun switchToEmailUI() {
        // Only the picker is hidden; selectedCountryCode and formattedCountryCode keep their last
        // values.
        countryFlagPicker?.visibility = GONE
    }

    private fun switchToPhoneNumberUI() {
        // Every switch to the phone UI reselects the country chosen in the selector. The app
        // locale's country is used only when nothing has been selected.
        (viewModel.currentCountryCode.value?.id ?: context?.let {
            viewModel.getCurrentAppLocale(it).countryCode
        })?.let { countryCode ->
            selectCountry(countryCode)
        }
        // The picker is shown even when no country code could be found, in which case
        // selectCountry is not called.
        countryFlagPicker?.visibility = VISIBLE
    }

    /**
     * Makes a screen reader announce a field's error message as its text and the field's label as
     * its hint, instead of the text that was typed.
     */
    class LoginErrorAccessibilityDelegate(
        private val errorText: String,
        private val hintText: String,
    ) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = errorText
            info.hintText = hintText
        }
    }

    /**
     * Set in onCreateView only when an activity is attached, and read without a check by
     * onViewCreated, signIn and the listeners.
     */
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * The containers carry the selected state that mirrors focus and the normal or error
     * background of each field.
     */
    private var emailContainer: View? = null
    private var passwordContainer: View? = null

    /** The field that should contain the user's email address for login.  */
    private var emailField: EditText? = null

    /** The field that should contain the user's password for login.  */
    private var passwordField: EditText? = null

    /** Error text view for the email field  */
    private var emailErrorText: TextView? = null

    /** Error text view for the password field  */
    private var passwordErrorText: TextView? = null

    /**
     * Visible only while the password field has text; tapping it toggles masking.
     */
    private var showPasswordButton: NetflixTextButton? = null

    /** The forgot password button  */
    private var forgotPasswordButton: NetflixTextButton? = null

    /** The sign up button  */
    private var signUpButton: NetflixTextButton? = null

    /** The layer that indicates loading  */
    private var loadingContainer: View? = null

    /**
     * The progress bar that indicates that something is happening in the background and the user
     * should wait
     */
    private var loadingView: ProgressBar? = null

    /**
     * The label that tells the user why they should wait, e.g. "signing in".
     */
    private var progressLabel: TextView? = null

    /** Picker on the flag icon to change country for phone input  */
    private var countryFlagPicker: CountryFlagPicker? = null

    /**
     * Non-null from onCreateView until onDestroyView; helpers that assert it must run within that
     * window.
     */
    private var binding: LoginLayoutBinding? = null

    /** Disclaimer shown when recaptcha is available. */
    private var recaptchaDisclaimer: RecaptchaDisclaimer? = null

    /** In charge of retrieving recaptcha tokens  */
    private var recaptchaManager: RecaptchaManager? = null

    /** Current back press flow state  */
    private var backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
    /**
     * Read from the arguments in onCreateView and written into the fields once in onViewCreated.
     */
    private var fillInEmail: String? = null
    private var fillInPassword: String? = null

    private var pendingEmail: String? = null
    /**
     * Set by selectCountry and sent with every password login, whether the user typed a phone
     * number or an email address.
     */
    private var selectedCountryCode: String? = null
    private var formattedCountryCode: String? = null

    /** Whether the password is visible  */
    private var passwordVisible = false

    /**
     * Set by onPause and onResume; the only read is the log line in onPause.
     */
    private var paused = false

    companion object {
        /**
         * TAG is also the prefix of every argument key below.
         */
        const val TAG = "LoginFragment_TAG"
        /**
         * Opened by the forgot-password button and by the first action of the password-required
         * dialog in signIn.
         */
        const val LOGIN_HELP_URL = "https://www.service.example/loginhelp?appsource=android"
        /**
         * Shared by the password watcher, the sign-in button check and isPasswordInvalid, so
         * changing it changes all three together.
         */
        const val MIN_PASSWORD_CHARS = 4
        private fun isEmailInvalid(email: String): Boolean {
            return InputChecks.isInvalidEmail(email)
        }

        private fun isPasswordInvalid(password: String): Boolean {
            // Empty is rejected, and with MIN_PASSWORD_CHARS at 4, any password of length 3 or
            // less is rejected.
            return password.isEmpty() || password.length < MIN_PASSWORD_CHARS
        }

        /**
         * Returns null when the key is absent or when newInstance stored a null password.
         */
        private fun getFillInPassword(bundle: Bundle): String? {
            return bundle.getString(LoginFragment_TAGARG_KEY_FILL_IN_PWD)
        }

        private fun getFillInEmail(bundle: Bundle): String? {
            return bundle.getString(LoginFragment_TAGARG_KEY_FILL_IN_EMAIL)
        }

        /**
         * A missing key falls back to "NONE"; a stored name that matches no LoginBackPressFlow
         * value makes valueOf throw IllegalArgumentException.
         */
        private fun getBackPressFlow(bundle: Bundle): LoginBackPressFlow {
            return LoginBackPressFlow.valueOf(
                bundle.getString(LoginFragment_TAGARG_KEY_BACK_PRESS_FLOW, "NONE"),
            )
        }

        /**
         * Each key is TAG followed by a suffix, so this one is
         * "LoginFragment_TAGARG_KEY_FILL_IN_PWD".
         */
        private const val LoginFragment_TAGARG_KEY_FILL_IN_PWD = "$TAG${"ARG_KEY_FILL_IN_PWD"}"
        private const val LoginFragment_TAGARG_KEY_FILL_IN_EMAIL = "$TAG${"ARG_KEY_FILL_IN_EMAIL"}"
        private const val LoginFragment_TAGARG_KEY_BACK_PRESS_FLOW = "$TAG${"ARG_KEY_BACK_PRESS_FLOW"}"
        /**
         * Opened by the help button through the player gate.
         */
        private const val HELP_URL = "https://www.service.example/help?appsource=android"

        /**
         * Builds the fragment with its arguments bundle; null prefill values are stored as null,
         * and the back press flow is stored by name so getBackPressFlow can rebuild it with
         * valueOf.
         */
        fun newInstance(
            fillInEmail: String? = null,
            fillInPwd: String? = null,
            backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE,
        ): LoginDialogFragment {
            return LoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(LoginFragment_TAGARG_KEY_FILL_IN_EMAIL, fillInEmail)
                    putString(LoginFragment_TAGARG_KEY_FILL_IN_PWD, fillInPwd)
                    putString(LoginFragment_TAGARG_KEY_BACK_PRESS_FLOW, backPressFlow.name)
                }
            }
        }
    }
}

/*
 * Shows a registration form as a dialog, built from a server-supplied registration configuration,
 * and sends the entered email, password and checkbox choices through an activity-scoped
 * SdkAuthViewModel. onCreateView reads the arguments, inflates the layout, obtains the view model,
 * collects its error events and observes its country code. onViewCreated then observes the
 * registration configuration and hands each value to setupViews, which caches view references and
 * wires listeners, hints, legal text and checkbox rows. submitRegistration checks the fields
 * locally, needs the stored configuration's flow token, switches the dialog into its loading state
 * and calls register. Server errors come back as ShowError events and are mapped to inline field
 * errors, while reset takes the dialog out of the loading state; checkedState and checkboxItems
 * are shared by the checkbox rows, the submit-enable check and the submit payload.
 */
package com.netflix.mediaclient.ui.auth.register

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.keyboard.KeyboardUtils
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.RegisterBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.TextConstants
import com.netflix.mediaclient.util.TouchTargetUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.RegisterCheckboxItemBinding
import com.netflix.nfgsdk.databinding.RegisterFormBinding
import com.netflix.nfgsdk.databinding.RegisterLayoutBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.CheckboxValueInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.qoe.api.QoeProvider
import kotlinx.coroutines.launch

class RegisterFragment : NetflixDialogFragment() {
    /**
     * Holds the binding from onCreateView until onDestroyView sets it to null; binding exposes it
     * as nullable, so the methods that use binding!! must only run while the view exists.
     */
    private var _binding: RegisterLayoutBinding? = null
    private val binding get() = _binding

    /**
     * These view references start as null and are filled by setupViews (or, for some, kept from
     * the binding), which is why every use goes through safe calls.
     */
    private var signInProgress: TextView? = null
    private var loadingView: ProgressBar? = null
    private var showPasswordButton: NetflixTextButton? = null
    private var emailContainer: View? = null
    private var passwordContainer: View? = null
    private var emailField: EditText? = null
    private var passwordField: EditText? = null
    private var emailError: TextView? = null
    private var passwordError: TextView? = null
    private var loadingOverlay: View? = null
    private var formLayout: View? = null
    /**
     * Set by setupViews to whether the configuration carries heading or description text, then
     * read by headingAndDescription.
     */
    private var showHeading = false
    private var showDescription = false
    /**
     * Mirrors the last setLoading call; the system back callback does nothing while this is true.
     */
    private var isLoading = false
    private var isPasswordShown = false
    private var countryFlagPicker: CountryFlagPicker? = null
    /**
     * Kept by setupViews so that submitRegistration can later read the signup flow token from it.
     */
    private var registrationData: NgpRegistrationConfigurationMutation.Data? = null
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * Holds only the checkboxes marked required; updateSubmitEnabled requires each of their keys
     * to be true in checkedState.
     */
    private var checkboxItems: List<ModeFields.Checkbox> = emptyList()
    /**
     * Maps every checkbox key, required or not, to its current value, and all of its entries are
     * sent with the registration; mutableMapOf keeps insertion order, so they are sent in
     * configuration order.
     */
    private val checkedState = mutableMapOf<String, Boolean>()
    private var countryId: String? = null
    private var countryCode: String? = null
    private var email: String? = null
    private var recaptchaManager: RecaptchaManager? = null

    /**
     * Replaced from the arguments in onCreateView and passed to handleRegisterBack on both back
     * paths.
     */
    private var backPressFlow: RegisterBackPressFlow = RegisterBackPressFlow.BACK_TO_LOGIN

    companion object {
        private const val ARG_KEY_BACK_PRESS_FLOW = "RegisterFragment_TAGARG_KEY_BACK_PRESS_FLOW"
        private const val ARG_KEY_PREPOPULATE_EMAIL = "RegisterFragment_TAGARG_KEY_PREPOPULATE_EMAIL"

        /**
         * Opened by openHelp through openLink.
         */
        private val helpUri = Uri.parse("http://www.help.example/help?source=android")

        /**
         * Inclusive on both ends: lengths 6 and 60 pass, while 5 and 61 fail.
         */
        val validPasswordLengthRange = 6..60

        const val TAG = "RegisterFragment_TAG"


        fun isValidEmail(email: String?): Boolean {
            if (email.isNullOrBlank()) return false
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * The blank check runs first, so six spaces fail even though their length is in range;
         * otherwise only the length counts, so " abcdef" (7 characters) passes.
         */
        fun isValidPassword(password: String?): Boolean {
            if (password.isNullOrBlank()) return false
            return password.length in validPasswordLengthRange
        }

        /**
         * Falls back to BACK_TO_LOGIN when the key is absent; a stored name that is not an enum
         * constant makes valueOf throw IllegalArgumentException.
         */
        private fun getBackPressFlow(arguments: Bundle): RegisterBackPressFlow {
            return RegisterBackPressFlow.valueOf(
                arguments.getString(ARG_KEY_BACK_PRESS_FLOW, RegisterBackPressFlow.BACK_TO_LOGIN.name)
            )
        }

        /**
         * Stores the flow by enum name so getBackPressFlow can restore it with valueOf; a null
         * email is stored as null and later skipped by the blank check in onCreateView.
         */
        fun newInstance(backPressFlow: RegisterBackPressFlow, prepopulateEmail: String?): RegisterFragment {
            return RegisterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_BACK_PRESS_FLOW, backPressFlow.name)
                    putString(ARG_KEY_PREPOPULATE_EMAIL, prepopulateEmail)
                }
            }
        }
    }

    /**
     * Reached from the submit button and from the password field's IME action.
     */
    fun submitRegistration() {
        // Clear existing errors
        emailField?.error = null
        passwordField?.error = null

        // Calling toString on a null reference yields the text "null", which has no "@" and is
        // four characters, so a missing field fails both checks.
        email = emailField?.text.toString()
        val password = passwordField?.text.toString()
        var hasError = false
        var errorView: View? = null

        // Password is checked before email so that, when both fail, errorView ends up as the email
        // field and focus lands on the upper field, while both messages stay visible.
        if (!isValidPassword(password)) {
            showPasswordError(getString(R.string.label_password_inline_error_2))
            errorView = passwordField
            hasError = true
        }

        if (!isValidEmail(email)) {
            showEmailError(getString(R.string.invalid_email_2))
            errorView = emailField
            hasError = true
        }

        // Returns before any logging session or network call, so the form stays editable.
        if (hasError) {
            Log.e(TAG, "There was an error - skipping registration and showing error msg")
            errorView?.requestFocus()
            return
        }

        // Until a configuration with a flow token has arrived, submitting does nothing more, and
        // the loading state is never entered.
        val config = registrationData ?: return
        val signupState = config.registrationConfiguration?.signupFlowState ?: return
        val flowToken = signupState.flowToken ?: return

        signInProgress?.setText(R.string.login_progress_signing_in)
        signInProgress?.visibility = View.VISIBLE

        passwordField?.let { KeyboardUtils.hideKeyboard(it) }

        // Hides the form behind the overlay; in this class only setLoading(false) through reset
        // brings the form back.
        setLoading(true)
        val sessionId = Logger.startSession(
            Navigate(
                AppView.nextButton,
                AppView.registration,
                null,
                null
            )
        )
        // The session id goes into NextButtonSessionIdHolder rather than a field of this fragment.
        NextButtonSessionIdHolder.setSessionId(sessionId)
        // The checkbox list is built from checkedState even when it is empty, so presentIfNotNull
        // always marks it present; email and password are plain strings here, never null.
        val registrationFields = NGPSignupRegistrationInputFields(
            Optional.presentIfNotNull(email),
            Optional.presentIfNotNull(password),
            Optional.presentIfNotNull(
                checkedState.map { (key, value) ->
                    CheckboxValueInput(key, value)
                }
            )
        )

        viewModel.register(flowToken, registrationFields)

        // Ends the QoE navigation started in onCreateView; onDestroyView ends it again.
        QoeProvider.getInstance()?.navigationTracker?.let {
            it.endNavigation(activity as NetflixActivity, AppView.registration)
        }
    }

    /**
     * Takes the hint from the layout at call time, which may be the server hint set by setupViews;
     * the delegate makes screen readers announce the error as the field text along with that hint.
     */
    private fun showEmailError(message: String) {
        val hint = binding!!.views.emailInputLayout.hint?.toString() ?: ""
        emailError?.text = message
        emailError?.visibility = View.VISIBLE
        emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        emailField?.let {
            it.accessibilityDelegate = LoginErrorAccessibilityDelegate(message, hint)
        }
    }

    private fun showPasswordError(message: String) {
        // The password hint comes from a fixed string resource, not from the layout.
        val hint = getString(R.string.login_password_label)

        passwordError?.text = message
        passwordError?.visibility = View.VISIBLE
        passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
        passwordField?.let {
            it.accessibilityDelegate = LoginErrorAccessibilityDelegate(message, hint)
        }
    }

    /**
     * Replaces the node's text and hint after the default setup has filled them; the text watchers
     * remove it by setting the delegate back to null once the input becomes valid.
     */
    class LoginErrorAccessibilityDelegate(
        private val errorText: String,
        private val hintText: String
    ) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = errorText
            info.hintText = hintText
        }
    }

    /**
     * A null status is treated as UNKNOWN, and only three statuses map to inline messages; every
     * error, mapped or not, is logged as an identity ErrorOccurred event with the status code's
     * name and numeric value.
     */
    private fun handleInlineErrors(showError: SdkAuthViewModel.Event.ShowError) {
        val status = showError.status ?: CommonStatus.UNKNOWN
        when (status) {
            CommonStatus.UNRECOGNIZED_EMAIL -> showStatusError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
            CommonStatus.INCORRECT_PASSWORD -> showStatusError(StatusCode.ERROR_INCORRECT_PASSWORD)
            CommonStatus.INCORRECT_PHONE_NUMBER -> showStatusError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
        }

        Logger.logEvent(ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(
                status.statusCode.name,
                status.statusCode.value.toString(),
                null,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        )
    }

    /**
     * Null codes are ignored; the id is matched case-insensitively against the view model's
     * country list, and a match is turned into a PhoneCode (missing name or prefix become empty
     * strings) only to read formattedCountryCode.
     */
    private fun onCountryCodeChanged(code: PhoneCode?) {
        if (code == null) return
        countryId = code.id

        // Load the country code
        val countryList = viewModel.countries?.value
        val country = countryList?.firstOrNull { countryId.equals(it.id, ignoreCase = true) }
        // Yields null when no country matches or the match has no id.
        countryCode = country?.let { PhoneCode(it.id ?: return@let null, it.name?.value ?: "", it.phonePrefix?.code ?: "").formattedCountryCode }
        // The flag is updated from countryId even when no country in the list matched.
        countryFlagPicker?.updateFlag(countryId)
    }

    /**
     * Runs for each registrationConfig value and expects it to be non-null; it stores the data for
     * submitRegistration and binds every server-driven part of the form.
     */
    private fun setupViews(data: NgpRegistrationConfigurationMutation.Data?) {
        registrationData = data
        val fields = data!!.registrationConfiguration?.signupFlowState?.mode?.modeFields?.registrationMode
        binding!!.let { binding ->
            binding.views.let { views ->
                emailField = views.emailField
                passwordField = views.passwordField
                emailContainer = views.emailContainer
                passwordContainer = views.passwordContainer
                // Expands the touch area of each input to at least the accessibility minimum size
                // in pixels.
                val minTouchTargetPx = resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
                TouchTargetUtils.ensureMinTouchTarget(views.emailInputLayout, views.emailField, minTouchTargetPx)
                TouchTargetUtils.ensureMinTouchTarget(views.passwordInputLayout, views.passwordField, minTouchTargetPx)
                formLayout = views.formLayout
                with(views.formLayout) {
                    minWidth = resources.getDimensionPixelOffset(R.dimen.welcome_login_dialog_width)
                }
                loadingOverlay = binding.loadingOverlay
                // The loading view is looked up by id from the root rather than read from the
                // binding.
                loadingView = binding.root.findViewById(R.id.loading_view)
                signInProgress = binding.signInProgress
                showPasswordButton = views.showPasswordButton
                passwordError = views.passwordError
                emailError = views.emailError
                countryFlagPicker = views.countryFlagPicker
                countryFlagPicker?.setOnClickListener {
                    showCountrySelector()
                }

                // Set up action listeners
                views.submitButton.setOnClickListener {
                    submitRegistration()
                }

                views.helpLink.setOnClickListener {
                    openHelp()
                }

                views.backButton.setOnClickListener {
                    onBackClick()
                }

                // EMAIL
                emailField?.requestFocus()
                // The container's selected state follows the field's focus so the container can be
                // styled while the field is active.
                emailContainer?.isSelected = emailField?.hasFocus() == true
                emailField?.setOnFocusChangeListener { _, hasFocus ->
                    emailContainer?.isSelected = hasFocus
                }

                // Server hints replace the layout hints only when present; otherwise the layout
                // defaults stay.
                fields?.emailField?.inputFieldFields?.hint?.text?.let { views.emailInputLayout.hint = it }
                fields?.passwordField?.inputFieldFields?.hint?.text?.let { views.passwordInputLayout.hint = it }

                // PASSWORD
                passwordContainer?.isSelected = passwordField?.hasFocus() == true
                passwordField?.setOnFocusChangeListener { _, _ ->
                    passwordContainer?.isSelected = passwordField?.hasFocus() == true
                }

                // An error is only cleared here once the text becomes valid and never raised, so
                // new errors come only from submitting or from the server.
                emailField?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (isValidEmail(emailField?.text.toString())) {
                            emailField?.accessibilityDelegate = null
                            emailError?.visibility = View.GONE
                            emailContainer?.setBackgroundResource(R.drawable.login_input_background)
                        }
                        updateSubmitEnabled()
                    }
                    override fun afterTextChanged(s: Editable) {}
                })

                // Set up IME action listener for the password field
                passwordField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                        Log.v(
                            TAG,
                            "Editor action: $actionId, keyEvent: $keyEvent"
                        )
                        // Three action ids submit: the app's own login action id from resources,
                        // IME_NULL as sent for a hardware Enter key, and IME_ACTION_DONE;
                        // returning true consumes the action.
                        val isLoginAction = (actionId == view.resources.getInteger(R.integer.ime_action_login))
                        val isImeNull = (actionId == EditorInfo.IME_NULL)
                        val isImeDone = (actionId == EditorInfo.IME_ACTION_DONE)
                        if (isLoginAction || isImeNull || isImeDone) {
                            submitRegistration()
                            return true
                        }
                        return false
                    }
                })

                // PASSWORD
                passwordField?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    // Clears the password error once the length is in range, and shows the
                    // show/hide button only while the field has non-blank text.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (isValidPassword(passwordField?.text?.toString())) {
                            passwordField?.accessibilityDelegate = null
                            passwordError?.visibility = View.GONE
                            passwordContainer?.setBackgroundResource(R.drawable.login_input_background)
                        }
                        if (!passwordField?.text?.toString().isNullOrBlank()) {
                            showPasswordButton?.visibility = View.VISIBLE
                        } else {
                            showPasswordButton?.visibility = View.GONE
                        }
                        updateSubmitEnabled()
                    }
                    override fun afterTextChanged(s: Editable) {}
                })

                showPasswordButton?.setOnClickListener {
                    togglePasswordVisibility()
                }

                recaptchaManager = activity?.let { RecaptchaManager(it) }

                // Visibility is decided by whether text is present, before the texts themselves
                // are assigned below.
                showHeading = fields?.heading?.localizedTextFields?.text != null
                showDescription = fields?.description?.localizedTextFields?.text != null
                headingAndDescription(views)
                fields?.heading?.localizedTextFields?.text?.let { binding.views.headingText.text = it }
                fields?.description?.localizedTextFields?.text?.let { binding.views.descriptionText.text = it }

                // Submit button label
                fields?.submitAction?.label?.localizedTextFields?.text?.let { binding.views.submitButton.text = it }

                // Set up legal text
                binding.views.legalText.visibility = if (fields?.legalLines?.isNotEmpty() == true) View.VISIBLE else View.GONE

                // Each legal line's text is joined with TextConstants.SEPARATOR, so lines "A" and
                // "B" become A, the separator, then B.
                fields?.legalLines?.let { links ->
                    val linkText = links.map { link -> link.localizedTextFields.text }
                    binding.views.legalText.text = linkText.joinToString(TextConstants.SEPARATOR)
                }

                // Handle privacy link
                fields?.privacyUrl?.let { privacyUrl ->
                    binding.views.privacyLink.visibility = View.VISIBLE
                    binding.views.privacyLink.setOnClickListener {
                        openLink(privacyUrl)
                    }
                } ?: run {
                    binding.views.privacyLink.visibility = View.GONE
                }

                // Handle checkboxes
                val checkboxes = fields?.checkboxes
                if (!checkboxes.isNullOrEmpty()) {
                    binding.views.checkboxContainer.visibility = View.VISIBLE
                    // Only required entries go into checkboxItems, but the loop below adds a row
                    // and a checkedState entry for every checkbox.
                    checkboxItems = checkboxes.filter { it.checkboxFields.required } // Only required checkboxes
                    checkboxes.forEach { checkbox ->
                        val itemBinding = RegisterCheckboxItemBinding.inflate(layoutInflater)
                        val itemRoot = itemBinding.root

                        // The initial value is set before the listener is attached, so it does not
                        // trigger onCheckedChanged.
                        itemBinding.checkBox.isChecked = checkbox.checkboxFields.checked
                        // The key travels in the view tag so onCheckedChanged can update the
                        // matching map entry.
                        itemBinding.checkBox.tag = checkbox.checkboxFields.key
                        itemBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                            onCheckedChanged(buttonView, isChecked)
                        }

                        checkedState[checkbox.checkboxFields.key] = checkbox.checkboxFields.checked

                        itemBinding.label.text = checkbox.checkboxFields.label?.localizedTextFields?.text

                        binding.views.checkboxContainer.addView(itemRoot)
                    }
                    // Runs once all rows are in, so the button starts disabled while a required
                    // box is unchecked.
                    updateSubmitEnabled()
                } else {
                    binding.views.checkboxContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows heading and description only when setupViews found text for them.
     */
    private fun headingAndDescription(views: RegisterFormBinding) {
        // Handle visibility of heading and description
        views.headingText.visibility =
            if (showHeading) View.VISIBLE else View.GONE
        views.descriptionText.visibility =
            if (showDescription) View.VISIBLE else View.GONE
    }

    private fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The tag always holds the String key set in setupViews.
        checkedState.set(buttonView.tag as String, isChecked)
        updateSubmitEnabled()
    }

    // Opens the help page once the player gate allows it
    private fun openHelp() {
        // The help page is gated at the SDK help page location and opened through openLink with
        // helpUri.
        PlayerGateDialog.showIfConfigured(
            getActivity()?.supportFragmentManager,
            PlayerGateLocation.SDK_HELP_PAGE
        ) { openLink(helpUri) }
    }

    /**
     * Starts the view intent only when the fragment is attached and some app resolves it;
     * otherwise nothing happens and no error is shown.
     */
    private fun openLink(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null)
            startActivity(intent)
    }

    /**
     * Same as the Uri overload, used for the server-provided privacy URL string.
     */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null)
            startActivity(intent)
    }

    /**
     * Only checks that both fields are non-blank, not that they are valid, so "a" and "b" enable
     * the button and submitting then shows both errors; with no required checkboxes, all() on the
     * empty list is true.
     */
    fun updateSubmitEnabled() {
        val fieldsValid = !emailField?.text.isNullOrBlank() &&
                !passwordField?.text.isNullOrBlank()

        val required = checkboxItems
        val allRequiredChecked = required.all {
            checkedState[it.checkboxFields.key] == true
        }

        // Uses binding!!, so this must only run while the view exists, for example from onResume
        // or the listeners.
        binding!!.views.submitButton.isEnabled = fieldsValid && allRequiredChecked
    }

    /**
     * Removing the transformation method shows plain text, and a PasswordTransformationMethod
     * masks it again; the cursor is moved to the end after each switch, and the button label names
     * the next action.
     */
    private fun togglePasswordVisibility() {
        if (!isPasswordShown) {
            // Show password
            passwordField?.transformationMethod = null
            passwordField?.text?.let { passwordField?.setSelection(it.length) }
            showPasswordButton?.text = getString(R.string.login_password_hide_label)
            isPasswordShown = true
        } else {
            // Hide password
            passwordField?.transformationMethod = PasswordTransformationMethod()
            passwordField?.text?.let { passwordField?.setSelection(it.length) }
            showPasswordButton?.text = getString(R.string.login_password_show_label)
            isPasswordShown = false
        }
    }

    /**
     * Logs a back-button navigation whose session id is not kept, then lets the view model route
     * by backPressFlow before dismissing.
     */
    private fun onBackClick() {
        Logger.startSession(
            Navigate(
                AppView.backButton,
                AppView.registration,
                null,
                null
            )
        )

        viewModel.handleRegisterBack(backPressFlow)
        dismiss()
    }

    /**
     * While loading, the window wraps its content around the spinner; otherwise the width goes
     * back through setWidthPercent with the same arguments onViewCreated uses.
     */
    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            // Wrap content if loading
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // Set the width
            setWidthPercent(90, 740)
        }
        loadingOverlay?.visibility = if (isLoading) View.VISIBLE else View.GONE
        loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        formLayout?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Phone-related codes are also shown on the email field, since this form has only one
     * identifier input; codes not listed here are only logged.
     */
    fun showStatusError(statusCode: StatusCode) {
        when (statusCode) {
            StatusCode.ERROR_UNRECOGNIZED_EMAIL,
            StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
            StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
                showEmailError(getString(R.string.error_account_not_found_email_inline))
                emailField?.requestFocus()
            }
            StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
                showEmailError(getString(R.string.error_account_not_found_phone_inline))
                emailField?.requestFocus()
            }
            StatusCode.ERROR_INCORRECT_PASSWORD,
            StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                showPasswordError(getString(R.string.error_incorrect_password_inline))
                passwordField?.requestFocus()
            }
            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
                showEmailError(getString(R.string.error_account_not_found_phone_inline))
                emailField?.requestFocus()
            }
            else -> {
                Log.d(TAG, "Unhanlded Status code: ${statusCode.name}")
            }
        }
    }

    /**
     * Returns early when the fragment is detached or a selector with the same tag is already
     * showing, which keeps repeated taps from stacking dialogs.
     */
    private fun showCountrySelector() {
        val host = activity ?: return
        val fragmentManager = host.supportFragmentManager
        val tag = "CountrySelectorTakeoverDialogFragment"
        if (fragmentManager.findFragmentByTag(tag) != null) return

        val defaultCode = viewModel.currentCountryCode?.value?.id

        // Prefers the view model's current country id and falls back to the country of the app
        // locale.
        val country = defaultCode ?: viewModel.getCurrentAppLocale(host)?.country
        CountrySelectorTakeoverDialogFragment.newInstance(country).show(fragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val prepopulatedEmail = arguments?.getString(ARG_KEY_PREPOPULATE_EMAIL)
        // arguments!! requires the fragment to have been created with arguments, as newInstance
        // does.
        backPressFlow = getBackPressFlow(arguments!!)

        // Starts QoE navigation tracking for the registration view; both submitRegistration and
        // onDestroyView end it.
        QoeProvider.getInstance()?.navigationTracker?.let {
            it.startNavigation(activity as NetflixActivity, AppView.registration)
        }

        endNavigateSession()
        _binding = RegisterLayoutBinding.bind(inflater.inflate(R.layout.register_layout, container, false))

        // A prefilled email moves focus to the password field.
        if (!prepopulatedEmail.isNullOrBlank()) {
            binding?.views?.emailField?.setTextKeepState(prepopulatedEmail)
            binding?.views?.passwordField?.requestFocus()
        }

        // Makes the dialog window background transparent so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val host = requireActivity()
        // The view model is scoped to the activity, so this fragment shares it with anything else
        // obtaining it from the same activity.
        viewModel = ViewModelProvider(
            host,
            SdkAuthViewModelFactory(host)
        )[SdkAuthViewModel::class.java]

        // Collects only while the fragment is at least STARTED and restarts collection when it
        // starts again; only ShowError events are handled here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateTo.collect { event ->
                    if (event is SdkAuthViewModel.Event.ShowError) {
                        handleInlineErrors(event)
                    }
                }
            }
        }

        // Observed with the fragment itself as owner, not the view lifecycle owner.
        viewModel.currentCountryCode.observe(this) { code ->
            onCountryCodeChanged(code)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared; methods that use binding!! must not run after this point.
        _binding = null

        QoeProvider.getInstance()?.navigationTracker?.let {
            it.endNavigation(activity as NetflixActivity, AppView.registration)
        }
    }

    private var isPaused = false
    override fun onPause() {
        super.onPause()
        isPaused = true
        Log.d(TAG, "Login is paused$isPaused")
    }

    /**
     * Focuses email, sets the transparent background again and recomputes the submit state on each
     * resume.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        emailField?.requestFocus()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        updateSubmitEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle owner so that the observer is removed with the view.
        viewModel.registrationConfig.observe(viewLifecycleOwner) { data ->
            setupViews(data)
        }

        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // System back is ignored while loading; otherwise it follows the same route as the
            // back button without its navigation log.
            override fun handleOnBackPressed() {
                Log.d((DiscoveryClImpl.Companion as LogTagProvider).logTag, " BackPressedCallback ")
                if (!isLoading) {
                    viewModel.handleRegisterBack(backPressFlow)
                    dismiss()
                }
            }
        })
        // Sets the initial dialog width, which setLoading(false) sets the same way again.
        setWidthPercent(90, 740)
    }

    /**
     * Hides the progress text and shows the form again.
     */
    fun reset() {
        signInProgress?.visibility = View.GONE
        setLoading(false)
    }
}

/*
 * Drives the screen where a player creates or edits a public handle, using an IdentityViewModel
 * shared at activity scope. Each edit of the input field is checked locally for length and against
 * the view model's regex. A remote availability check is requested only when the text passes those
 * checks and differs from the profile's current handle. Results come back as events on uiEvents,
 * and onViewEvent routes them to showAvailable, showHandleError or handleSetHandleResult, which
 * restyle the field, helper text, spinner and submit button. A coroutine started with each remote
 * check shows the spinner after one second and sets needsHandleCheck, so onNetworkChange can rerun
 * validation later. A successful submit finishes the activity with RESULT_OK.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.LoggerAdapter
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.IdentityViewModel.Event
import com.netflix.mediaclient.ui.identity.IdentityViewModel.HandleCheckError
import com.netflix.mediaclient.ui.identity.IdentityViewModel.SuggestHandleState
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import com.netflix.mediaclient.util.ErrorMessageFormatter
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.TextSeparators
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.markRenderComplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class IdentityFragment : NetflixFragment() {
    /**
     * Indicates whether this is the first time the fragment is initialized;
     */
    private var isInitialState = true

    /**
     * Indicates whether the handle being checked is new or being modified.
     */
    private var isCreating = false

    /**
     * Timeout duration value for [checkHandleAvailabilityTask]
     */
    private val timeout: Duration = 1.toDuration(DurationUnit.SECONDS)

    /**
     * Controls launching of the [checkHandleAvailabilityTask] coroutine.
     */
    private var handleCheckJob: Job? = null

    /**
     * Indicates whether a handle availability check was pending when the network
     * goes down.
     */
    private var needsHandleCheck: Boolean = false

    /**
     * Contains the details of the profile associated to the Handle being managed
     * or created.
     */
    private var userProfile: UserProfile? = null

    /**
     * Every error report from this screen goes through metricCollector: tooltip failures and
     * set-handle failures.
     */
    private val metricsSource = LoggerAdapter()
    private val metricCollector = ErrorReporter(metricsSource)

    /**
     * These three are assigned in onCreateView. Any callback that runs before it, including
     * onSaveInstanceState, would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: IdentityFragmentBinding
    private lateinit var viewModel: IdentityViewModel
    private lateinit var overlayManager: ComposeViewOverlayManager

    companion object {
        const val TAG = "nf_IdentityFragment"

        fun newInstance(): IdentityFragment {
            return IdentityFragment()
        }
    }

    /**
     * The typed text is pushed into the view model before the state is saved. The view model is
     * scoped to the activity, so it outlives this fragment's view when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.updateEditTextFieldForStateRestore(binding.handleInput.text.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentityFragmentBinding.inflate(inflater, container)

        val activity = requireActivity()
        // The view model is obtained from the activity rather than the fragment, so every fragment
        // in the same activity gets the same instance and its LiveData state.
        viewModel = ViewModelProvider(activity, IdentityViewModelFactory()).get(IdentityViewModel::class.java)
        overlayManager = ComposeViewOverlayManager(activity)

        // This is true only on a fresh start. On restore, bindProfile does not overwrite the field
        // with the profile's handle, so the text the user was editing is kept.
        isInitialState = savedInstanceState == null

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and are re-registered for each new view.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            onViewEvent(event)
        }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            bindProfile(profile)
        }
        // This starts the profile load, and its result arrives through the profile observer above,
        // which calls bindProfile.
        viewModel.fetchProfilesList()
        viewModel.suggestedHandle.observe(viewLifecycleOwner) { suggestedHandle ->
            applySuggestedHandle(suggestedHandle)
        }
        viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner) { showTooltip ->
            showSuggestTooltip(showTooltip)
        }

        binding.toolbar.setNavigationOnClickListener { v -> onNavigateUp(v) }
        binding.submitButton.setOnClickListener { v -> onSubmitClicked(v) }
        binding.inputLayout.setCounterMaxLength(viewModel.maxLength)

        val suggestButton = binding.suggestButton
        viewModel.suggestHandleState.observe(viewLifecycleOwner) { state ->
            updateSuggestButton(suggestButton, state)
        }
        suggestButton.setOnClickListener { v -> onSuggestClicked(v) }

        // Inset handling
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)

            val bottomInset = maxOf(ime.bottom, systemBars.bottom)
            val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomInset
            binding.scrollView.layoutParams = params
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // QoE is told that rendering is complete once per view creation, and only while an
        // activity is attached.
        super.onViewCreated(view, savedInstanceState)

        // Inform QoE that the initial screen has been rendered
        activity?.let { ctx ->
            ctx.markRenderComplete(RenderCompletionReason.Success)
        }
    }

    /**
     * An empty suggestion is ignored. setText triggers the TextWatcher registered in bindProfile,
     * so a suggested handle is validated and availability-checked like typed text.
     */
    private fun applySuggestedHandle(suggestedHandle: String) {
        if (suggestedHandle.isNotEmpty()) {
            binding.handleInput.setText(suggestedHandle)
            setInputPadding(suggestedHandle.isEmpty(), binding.handleInput.hasFocus())
        }
    }

    /**
     * ENABLED shows a clickable button and DISABLED shows a greyed-out one. A null state, or any
     * other value, hides the button and disables it.
     */
    private fun updateSuggestButton(button: AppCompatImageButton, state: SuggestHandleState?) {
        when (state) {
            SuggestHandleState.ENABLED -> {
                button.isEnabled = true
                button.visibility = View.VISIBLE
            }
            SuggestHandleState.DISABLED -> {
                button.isEnabled = false
                button.visibility = View.VISIBLE
            }
            else -> {
                button.isEnabled = false
                button.visibility = View.GONE
            }
        }
    }

    private fun onSuggestClicked(view: View) {
        // This passes true as the first argument, whereas the automatic request made from
        // bindProfile for a profile without a handle passes false.
        viewModel.suggestHandle(true, isCreating)
    }

    /**
     * The tooltip is anchored to the suggest button. If the button is already laid out with no
     * pending layout, the tooltip shows at once. Otherwise it waits for the next layout pass so
     * the popup gets a measured position. Any exception is reported through metricCollector with
     * its message instead of being thrown.
     */
    private fun showSuggestTooltip(show: Boolean?) {
        if (show == true) {
            // Safety check in case an exception happens during layout
            try {
                val anchorView = binding.suggestButton
                if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
                    showTooltip(anchorView)
                } else {
                    anchorView.doOnNextLayout { showTooltip(it) }
                }
            } catch (ex: Exception) {
                metricCollector.set(
                    ErrorType.identity,
                    "error_show_suggest_handle_tooltip ${ex.message}",
                    com.netflix.mediaclient.android.app.Statuses.internalError,
                    false
                )
            }
        }
    }

    /**
     * The popup is not focusable, so it does not take focus from the handle field while it is
     * visible.
     */
    private fun showTooltip(anchorView: View) {
        overlayManager.showTooltip(
            anchorView = anchorView,
            style = HawkinsTooltip.Style(
                appearance = com.netflix.hawkins.consumer.tokens.Appearance.Light,
            ),
            properties = PopupProperties(
                focusable = false,
            ),
            onVisibilityChanged = { onTooltipVisibilityChanged(it) }
        ) {
            BasicText(
                text = stringResource(R.string.suggest_handle_tooltip)
            )
        }
    }

    /**
     * The visibility flag is ignored: both showing and hiding are reported to the view model as
     * "tooltip shown".
     */
    private fun onTooltipVisibilityChanged(visible: Boolean) {
        viewModel.suggestHandleTooltipShown()
    }

    /**
     * Called from outside the fragment. The input is revalidated only when a previous availability
     * check ran past the one-second timeout without a result.
     */
    fun onNetworkChange() {
        // if handle check is required, validate handle once user is back online.
        if (needsHandleCheck) {
            manageUserInputText(binding.handleInput.text.toString())
        }
    }

    /**
     * Runs on each profile emission. The field is seeded only on a fresh start: an empty handle
     * switches to create mode and asks for an automatic suggestion, while an existing handle just
     * enables the suggest button. After that, isCreating, the button label, the title and the
     * description are recomputed from the handle on every emission.
     */
    private fun bindProfile(profile: UserProfile?) {
        userProfile = profile
        profile?.let {
            if (isInitialState) {
                val fullHandle = it.fullHandle
                // On the first emission the TextWatcher is not registered yet, because it is added
                // further down. So this seeded text does not go through manageUserInputText.
                binding.handleInput.setText(fullHandle)
                setInputPadding(fullHandle.isNullOrEmpty(), false)
                if (fullHandle.isNullOrEmpty()) {
                    isCreating = true
                    viewModel.suggestHandle(false, true)
                } else {
                    isCreating = false
                    viewModel.enableSuggestHandle()
                }
            }
            val fullHandle = it.fullHandle
            isCreating = fullHandle.isNullOrEmpty()
            binding.submitButton.text = if (fullHandle.isNullOrEmpty()) {
                getText(R.string.handle_creation_button_text)
            } else {
                getText(R.string.manage_handle_save_button)
            }

            val title = if (fullHandle.isNullOrEmpty()) {
                getText(R.string.create_game_handle_title)
            } else getText(R.string.manage_game_handle_title)

            binding.createHandleButton.contentDescription = title
            binding.createHandleButton.text = title
        }

        // A non-empty handle selects the management description and anything else selects the
        // creation one. The profile name, or an empty string, is formatted into the text, which is
        // then parsed as legacy-mode HTML.
        val description = userProfile?.fullHandle.takeUnless { it.isNullOrEmpty() }
            ?.let { R.string.handle_management_description_text }
            ?: R.string.handle_creation_description_text

        binding.descriptionText.text = Html.fromHtml(
            getString(description, userProfile?.profileName ?: ""),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.handleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                manageUserInputText(s.toString())
            }
        })

        binding.handleInput.setOnFocusChangeListener(this::onFocusChanged)

        // The avatar URL and name are captured now. The learn-more dialog therefore shows the
        // profile as it was when this method last ran.
        val url = userProfile?.avatarUrl
        val name = userProfile?.profileName
        binding.learnMoreButton.setOnClickListener { onLearnMoreClicked(url, name, it) }
    }

    /**
     * Any availability result cancels the spinner timer first, even one whose status is null. Ok
     * marks the handle available and ValidationError shows an invalid-character error. Network and
     * server errors map to HIDE_ERROR, which shows no error and leaves submit enabled. Unknown,
     * moderation and unavailable statuses show "not available". Other event types are ignored.
     */
    private fun onViewEvent(event: Event?) {
        when (event) {
            is Event.HandleAvailabilityResult -> {
                handleCheckJob?.cancel()
                val handleAvailabilityResult = event.status
                if (handleAvailabilityResult != null) {
                    when (checkNotNull(handleAvailabilityResult).getMetric()) {
                        PlayerIdentityStatus.Ok -> showAvailable()
                        PlayerIdentityStatus.ValidationError -> showHandleError(handleAvailabilityResult, HandleCheckError.INVALID_CHAR)
                        PlayerIdentityStatus.NetworkError,
                        PlayerIdentityStatus.ServerInternalError,
                        PlayerIdentityStatus.ServerUnavailableError -> showHandleError(handleAvailabilityResult, HandleCheckError.HIDE_ERROR)
                        PlayerIdentityStatus.Unknown,
                        PlayerIdentityStatus.ModerationError,
                        PlayerIdentityStatus.UnavailableError -> showHandleError(handleAvailabilityResult, HandleCheckError.NOT_AVAILABLE)
                    }
                }
            }
            is Event.SetHandleResult -> {
                val handleSetStatus = event.status
                handleSetHandleResult(handleSetStatus)
            }
            else -> {}
        }
    }

    /**
     * Runs after every text change. It updates the counter and cancels any pending suggestion,
     * remote check and spinner timer, then applies rules in order: empty, too short, too long,
     * regex mismatch, same as the current handle, and finally a remote check. Because of this
     * order, if minLength were 3, "a!" would report "too short" and never reach the character
     * check.
     */
    private fun manageUserInputText(textCharacters: String) {
        binding.counterText.text = getString(
            R.string.handle_character_counter,
            textCharacters.length.toString()
        )
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()
        handleCheckJob?.cancel()

        when {
            textCharacters.isEmpty() -> {
                viewModel.cancelHandleAvailabilityCheck()
                // Empty input returns the field to its neutral look, with submit disabled and no
                // request sent.
                resetHandleInput()
            }
            textCharacters.isNotEmpty() && textCharacters.length < viewModel.minLength -> {
                // Each local rejection is wrapped in a validation CL session. The same synthetic
                // ValidationError result is used to show the error and to close the session.
                viewModel.startValidateInputCLSession()
                val status = CheckHandleAvailabilityRequest.Result(
                    PlayerIdentityStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.CompositeMetrics().toString()
                    )
                )
                showHandleError(
                    status,
                    HandleCheckError.TOO_SHORT_COUNT
                )
                viewModel.endValidateInputCLSession(status)
                needsHandleCheck = false
                return
            }
            textCharacters.length > viewModel.maxLength -> {
                val status = CheckHandleAvailabilityRequest.Result(
                    PlayerIdentityStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.CompositeMetrics().toString()
                    )
                )
                viewModel.startValidateInputCLSession()
                showHandleError(
                    status,
                    HandleCheckError.MAX_COUNT_EXCEEDED
                )
                viewModel.endValidateInputCLSession(status)
                needsHandleCheck = false
                return
            }
            !viewModel.regex.matches(textCharacters) -> {
                val status = CheckHandleAvailabilityRequest.Result(
                    PlayerIdentityStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.CompositeMetrics().toString()
                    )
                )
                viewModel.startValidateInputCLSession()
                showHandleError(
                    status,
                    HandleCheckError.INVALID_CHAR
                )
                viewModel.endValidateInputCLSession(status)
                needsHandleCheck = false
                return
            }
            // The comparison ignores case. For example, typing "Abc" when the handle is "abc"
            // shows "available" and enables submit without a network call.
            userProfile?.fullHandle?.equals(textCharacters, ignoreCase = true) == true -> {
                showAvailable()
                needsHandleCheck = false
                return
            }
            else -> {
                handleCheckJob?.cancel()
                resetHandleInput()
                // The timer job is started in the view's lifecycle scope before the request is
                // sent. A result, new input or view destruction cancels it.
                handleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                    checkHandleAvailabilityTask()
                }
                viewModel.checkHandleAvailability(textCharacters)
            }
        }

        // Only the empty-input and remote-check branches reach this line. The timer can set the
        // flag back to true if one second passes without a result.
        needsHandleCheck = false
    }

    /**
     * An empty, unfocused field uses 2dp top and 8dp bottom padding. Every other state swaps these
     * to 8dp top and 2dp bottom. The horizontal padding is 16dp in both cases.
     */
    private fun setInputPadding(isTextEmpty: Boolean, isFocused: Boolean) {
        if (isTextEmpty && !isFocused) {
            binding.inputLayout.setPadding(
                16.dpToPx,
                2.dpToPx,
                16.dpToPx,
                8.dpToPx
            )
        } else {
            binding.inputLayout.setPadding(
                16.dpToPx,
                8.dpToPx,
                16.dpToPx,
                2.dpToPx
            )
        }
    }

    // Converts a dp value to pixels using the system display metrics
    private val Int.dpToPx: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()


    /**
     * A null text value falls into the else branch, so the padding then follows focus alone.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        val textValue = binding.handleInput.text
        if (!hasFocus && textValue != null && textValue.isEmpty()) {
            setInputPadding(true, false)
        } else setInputPadding(false, hasFocus)
    }

    /**
     * The field gets the "available" style and submit is enabled. The spinner is hidden because
     * the pending check has been answered.
     */
    private fun showAvailable() {
        setHelperText(getString(R.string.handle_available_text), false)
        binding.inputContainer.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.handleText.setTextColor(resources.getColor(R.color.handle_input_text_border_available, null))
        binding.spinner?.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    /**
     * handleText always mirrors the message. In error mode the layout's helper text is cleared and
     * the error is set, and the reverse otherwise, so only one of the two is ever visible.
     */
    private fun setHelperText(text: String, isError: Boolean) {
        binding.handleText.text = text
        if (isError) {
            binding.inputLayout.helperText = null
            binding.inputLayout.error = text
        } else {
            binding.inputLayout.helperText = text
            binding.inputLayout.error = null
        }
    }

    /**
     * The message comes from the status's own chain when that yields a value, and otherwise from a
     * local string chosen by the error kind. The else branch covers NOT_AVAILABLE. HIDE_ERROR sets
     * an empty message, skips the error styling and keeps submit enabled. Every other kind
     * disables submit.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun showHandleError(
        status: CheckHandleAvailabilityRequest.Result?,
        handleCheckError: HandleCheckError
    ) {
        val message = status?.diff()
            ?.set()
            ?.set()
            ?.CompositeMetrics()
            ?: when (handleCheckError) {
                HandleCheckError.MAX_COUNT_EXCEEDED -> getString(
                    R.string.handle_error_dialog_message_long,
                    viewModel.maxLength
                )
                HandleCheckError.TOO_SHORT_COUNT -> getString(
                    R.string.handle_error_dialog_message_short,
                    viewModel.minLength
                )
                HandleCheckError.INVALID_CHAR -> getString(R.string.handle_error_invalid_character)
                HandleCheckError.HIDE_ERROR -> ""
                else -> getString(R.string.handle_error_not_available)
            }
        setHelperText(message, true)
        if (handleCheckError != HandleCheckError.HIDE_ERROR) {
            binding.inputContainer.setBackgroundResource(R.drawable.handle_input_error_background)
            binding.handleText.setTextColor(resources.getColor(R.color.handle_input_text_border_error, null))
            binding.submitButton.isEnabled = false
        } else binding.submitButton.isEnabled = true
        binding.spinner?.visibility = View.GONE
    }

    /**
     * Restores the neutral style and keeps submit disabled until a result arrives.
     */
    private fun resetHandleInput() {
        setHelperText("", false)
        binding.handleText.setTextColor(resources.getColor(R.color.primary_text_color, null))
        binding.inputContainer.setBackgroundResource(R.drawable.handle_input_text_background)
        binding.spinner?.visibility = View.GONE
        binding.submitButton.isEnabled = false
    }

    private fun onNavigateUp(view: View) {
        activity?.onBackPressed()
    }

    /**
     * The logged event's view is chosen by isCreating, either create or edit. The interstitial is
     * shown only while an activity is attached.
     */
    private fun onLearnMoreClicked(avatarUrl: String?, profileName: String?, view: View) {
        val event = Selected(
            AppView.learnMoreButton,
            if (isCreating) AppView.createPublicHandle else AppView.editPublicHandle,
            CommandValue.LearnMoreCommand,
            null
        )
        Logger.logEvent(event)
        activity?.let {
            InterstitialDialogFragment.newInstance(avatarUrl, profileName)
                .show(
                    it.supportFragmentManager,
                    "nf_InterstitialDialogFragment_TAG"
                )
        }
    }

    /**
     * When connected, the handle is sent and the button label is hidden by scaling it to zero
     * width while the progress bar shows. When offline, a NetworkError result is built locally and
     * passed through the normal result path, so the user sees the same no-network dialog either
     * way.
     */
    private fun onSubmitClicked(view: View) {
        val isConnected = NetworkUtils.isConnected(requireActivity())

        if (isConnected) {
            viewModel.setHandle(binding.handleInput.text.toString(), isCreating)
            binding.submitButton.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            binding.submitButton.textScaleX = 0f
        } else {
            handleSetHandleResult(
                SetHandleRequest.Result(
                    PlayerIdentityStatus.NetworkError,
                    null,
                    null
                )
            )
        }
    }

    /**
     * The button and progress bar are restored before the status is inspected. This also happens
     * for a null status, which otherwise does nothing.
     */
    private fun handleSetHandleResult(handleSetStatus: SetHandleRequest.Result?) {
        binding.submitButton.isEnabled = true
        binding.progressBar.visibility = View.GONE
        binding.submitButton.textScaleX = 1f
        if (handleSetStatus != null) {
            when (handleSetStatus.set()) {
                PlayerIdentityStatus.Ok -> {
                    // On success the activity returns RESULT_OK with an empty intent and closes.
                    val returnIntent = Intent()
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
                PlayerIdentityStatus.NetworkError -> {
                    val title = getString(R.string.error_no_network_title)
                    val message = getString(R.string.error_no_network_message)
                    showErrorDialog(title, message)
                    metricCollector.set(
                        ErrorType.network,
                        "error_set_handle_no_network",
                        com.netflix.mediaclient.android.app.Statuses.noConnectivity,
                        true
                    )
                }
                PlayerIdentityStatus.ServerInternalError,
                PlayerIdentityStatus.ServerUnavailableError -> {
                    showErrorDialog(
                        getString(R.string.error_login_failure_unknown_title),
                        getString(R.string.error_login_failure_unknown_message)
                    )
                    metricCollector.set(
                        ErrorType.network,
                        "error_set_handle_server_unavailable",
                        com.netflix.mediaclient.android.app.Statuses.serverError,
                        true
                    )
                }
                else -> {
                    // Title, message and button text are read from the status, each with a local
                    // fallback. An error code is appended to the message only when the status code
                    // matches one of the three handle codes below. For example, a code equal to
                    // the moderation value produces the message, the separator and the formatted
                    // moderation code.
                    val status = handleSetStatus.diff()
                    // The dialog is shown only when the host is a NetflixActivity. The metric
                    // below is recorded either way.
                    if (activity is NetflixActivity) {
                        val title = status
                            ?.putMetric()
                            ?.getMetric()
                            ?.CompositeMetrics()
                            ?: getString(R.string.handle_error_dialog_title)

                        var message = status
                            ?.set()
                            ?.set()
                            ?.CompositeMetrics()
                            ?: getString(R.string.handle_error_dialog_message_generic)
                        val statusCode = status?.CompositeMetrics()?.toInt()
                        val code = when {
                            statusCode == StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.CompositeMetrics() -> {
                                StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR
                            }
                            statusCode == StatusCode.PUBLIC_HANDLE_MODERATION_ERROR.CompositeMetrics() -> {
                                StatusCode.PUBLIC_HANDLE_MODERATION_ERROR
                            }
                            statusCode == StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.CompositeMetrics() -> {
                                StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR
                            }
                            else -> null
                        }
                        if (code != null) {
                            message += TextSeparators.SEPARATOR + getString(
                                R.string.error_code,
                                ErrorMessageFormatter.errorCode(code)
                            )
                        }

                        val positiveButtonText = status
                            ?.getMetric()
                            ?.set()
                            ?.putMetric()
                            ?.CompositeMetrics()
                            ?: getString(R.string.label_ok)

                        val onPositiveButtonClick = {}
                        (activity as NetflixActivity).displayServiceAgentDialog(
                            title,
                            message,
                            positiveButtonText,
                            onPositiveButtonClick,
                            true
                        )
                    }

                    // When the status is null, the value of StatusCode.UNKNOWN is reported as a
                    // string instead.
                    val errorCode = status?.CompositeMetrics() ?: StatusCode.UNKNOWN.CompositeMetrics().toString()
                    metricCollector.diff(
                        ErrorType.network,
                        "error_set_handle_server_other",
                        errorCode
                    )
                }
            }
        }
    }

    /**
     * A null title falls back to the generic handle error title.
     */
    private fun showErrorDialog(title: String?, message: String) {
        (activity as NetflixActivity).displayServiceAgentDialog(
            title ?: getString(R.string.handle_error_dialog_title),
            message,
            {},
            true
        )
    }

    // Shows the progress indicator when the availability check takes longer than the timeout
    private suspend fun checkHandleAvailabilityTask() {
        // delay is cancellable. If a result or new input cancels the job within one second, the
        // spinner never appears and needsHandleCheck stays false.
        delay(timeout)
        binding.spinner?.visibility = View.VISIBLE
        // The flag lets onNetworkChange rerun validation if this check never gets an answer.
        needsHandleCheck = true
    }
}

/*
 * Drives the sign-in, sign-up and trial screens. Public entry points emit navigation Events on a
 * shared flow and record the chosen AuthFlow in the SavedStateHandle. Network work runs on the IO
 * dispatcher through extension steps imported under aliases (loginStep, confirmTrialStep,
 * signOutStep, …). Their answers come back to handleLoginResponse, handleRegisterSubmitResponse or
 * handleStatus, which pick the next screen. The latest SignupFlowState is kept as a JSON string in
 * the same handle and parsed again on every read by copyLinkData, getFlowKey, returningAccount and
 * orderConfirm. inFlight is raised before each login, register and confirm request and lowered
 * when its answer is handled.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.EsnAgent
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserLocaleReader
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.sign_up.CopyLinkData
import com.netflix.mediaclient.ui.sign_up.toData
import com.netflix.mediaclient.util.CoroutineContexts
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import com.netflix.mediaclient.ui.auth.handleConfirmTrial as confirmTrialStep
import com.netflix.mediaclient.ui.auth.handleSignOut as signOutStep
import com.netflix.mediaclient.ui.auth.isProfileReadyToUse as profileReadyStep
import com.netflix.mediaclient.ui.auth.login as loginStep
import com.netflix.mediaclient.ui.auth.navigateEmit as emitEvent
import com.netflix.mediaclient.ui.auth.refreshProfilesList as refreshProfilesStep

/**
 * Both dispatchers are constructor parameters with defaults, so a caller can substitute its own;
 * every request launched below uses ioDispatcher, and every emitted event uses mainDispatcher.
 */
class SdkAuthViewModel(
    private val sdkAuthRepository: AuthRepository,
    internal val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Resolved on first read and then cached, including a null result. It is null when the
     * platform property or its agent provider is missing. If the provider exists but returns no
     * UserAgent, requireNotNull throws IllegalArgumentException on that first read.
     */
    internal val userAgent: UserAgent? by lazy {
        NetflixPlatformProvider.getNetflixPlatformProperty()?.getAgentProvider()?.let {
            requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent
        }
    }
    /**
     * Same lookup pattern as userAgent: null without a platform or provider, and an exception if
     * the provider lacks the agent.
     */
    private val sdkConfig: SdkConfigAgent? by lazy {
        NetflixPlatformProvider.getNetflixPlatformProperty()?.getAgentProvider()?.let {
            requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
        }
    }
    /**
     * Same lookup pattern as userAgent, for the agent that supplies the esn below.
     */
    private val esnAgent: EsnAgent? by lazy {
        NetflixPlatformProvider.getNetflixPlatformProperty()?.getAgentProvider()?.let {
            requireNotNull(it.getAgent(EsnAgent::class.java)) as EsnAgent
        }
    }

    // Create a Gson instance
    private val gson: Gson = JsonCodecProvider.createGson()

    // Navigation events for the UI
    private val navigateEmit = MutableSharedFlow<Event>()

    // Profiles shown in the profile gate
    private val profiles = MutableLiveData<List<UserProfile>>()
    // Create a LiveData to hold the countries
    private val countries = MutableLiveData<List<NgpLoginConfigurationQuery.Country>>()
    // Create a LiveData to hold the country code
    private val currentCountry = MutableLiveData<PhoneCode>()
    // Create a LiveData to hold the registration config
    private val registrationConfig = MutableLiveData<NgpRegistrationConfigurationMutation.Data>()

    // define login back press flow
    private var loginBackPress = LoginBackPressFlow.NONE

    // define register back press flow
    private var registerBackPress: RegisterBackPressFlow = RegisterBackPressFlow.BACK_TO_LOGIN

    // Registration is only offered while the game trial is active
    val enableRegistration: Boolean by lazy {
        // Evaluated once. When sdkConfig is null, the comparison is null == ACTIVE, which is
        // false, so registration stays off.
        sdkConfig?.getGameTrialStatus() == NGP_GameTrialStatus.ACTIVE
    }
    val esn: String? by lazy {
        // Null when either the agent or its provider is missing; cached after the first read like
        // the other lazy values.
        esnAgent?.getEsnProvider()?.getEsn()
    }

    /**
     * Fixed at true and only exposed through getEnableRegistrationInLoginFlow.
     */
    private val enableRegistrationInLoginFlow: Boolean = true

    val isGuestModeEnabled: Boolean by lazy {
        // Defaults to false when no config agent is available; computed once and cached.
        sdkConfig?.isGuestModeEnabled() ?: false
    }

    // True while a login or signup request is in flight
    private var inFlight: AtomicBoolean = AtomicBoolean(false)

    // The names the view model's steps (Login.kt, loadLoginConfig.kt, SdkAuthViewModelRegister1.kt, ...) read its
    // state by: requests run on the IO dispatcher, their answers are handled on the main one.
    internal val authRepository: AuthRepository get() = sdkAuthRepository
    /**
     * Same object as authRepository; both names exist so that steps written against either name
     * reach the one repository.
     */
    internal val repository: AuthRepository get() = sdkAuthRepository
    /**
     * Builds a fresh context on each read. viewModelContext returns the same combination.
     */
    internal val workContext: CoroutineContext get() = mainDispatcher + CoroutineContexts.exceptionHandler()
    internal val viewModelContext: CoroutineContext get() = workContext
    internal val eventFlow: MutableSharedFlow<Event> get() = navigateEmit
    /**
     * The same AtomicBoolean instance as inFlight, so a step that clears navigationPending also
     * releases inFlight.
     */
    internal val navigationPending: AtomicBoolean get() = inFlight
    internal val loginOptionsLiveData: MutableLiveData<List<NgpLoginConfigurationQuery.Country>> get() = countries
    internal val registrationConfigLiveData: MutableLiveData<NgpRegistrationConfigurationMutation.Data> get() = registrationConfig

    /**
     * Read-only view of navigateEmit. That MutableSharedFlow has no replay and no buffer. An event
     * emitted while nobody collects is dropped, and an emit suspends until every current collector
     * has received it.
     */
    fun getNavigateTo(): SharedFlow<Event> = navigateEmit

    // Function to get registration config
    fun getRegistrationConfig(): LiveData<NgpRegistrationConfigurationMutation.Data> = registrationConfig

    // Function to get login config
    fun getCountries(): LiveData<List<NgpLoginConfigurationQuery.Country>> = countries

    /**
     * Holds no value until handleCountryCodeSelected posts one.
     */
    fun getCurrentCountryCode(): LiveData<PhoneCode> {
        return currentCountry
    }

    // Function to get user data change as a LiveData
    fun getProfiles(): LiveData<List<UserProfile>> = profiles

    /**
     * Both fetch calls only launch coroutines and return at once, so construction does not wait
     * for either config.
     */
    init {
        // Functions will be called and LiveData will emit the values
        this.fetchLoginConfig()
        this.fetchRegistrationConfig()

        // Keep the profile list in sync with the repository
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            // Each emission is split into a status and a profile list and passed to handleResponse
            // on the IO dispatcher. That works because handleResponse uses postValue, which
            // LiveData accepts from background threads.
            sdkAuthRepository.getUserDataFlow().collect { (status, profileList) ->
                handleResponse(status, profileList)
            }
        }
        // Ends the flow when the account signs in while one of the sign-in pages is up
        viewModelScope.launch(CoroutineContexts.exceptionHandler()) {
            // No dispatcher is given, so this runs on the viewModelScope default, the main
            // dispatcher.
            collectLoggedInStatus()
        }
    }

    /**
     * Parses the stored JSON on every call; nothing is cached. The result is null when no state
     * was ever stored. A stored null is written by Gson as the text null and parses back to null.
     */
    private fun readSignupFlowState(): SignupFlowState? {
        val flowState = savedStateHandle.get<String>(KEY_STATE_FLOW_STATE)
        return flowState?.let { gson.fromJson(it, SignupFlowState::class.java) }
    }

    /**
     * Saved-state keys. KEY_STATE_AUTH_FLOW holds a Parcelable AuthFlow or null.
     * KEY_STATE_FLOW_STATE holds a Gson JSON string of SignupFlowState.
     */
    companion object {
        private const val KEY_STATE_AUTH_FLOW = "KEY_STATE_AUTH_FLOW"
        private const val KEY_STATE_FLOW_STATE = "KEY_STATE_FLOW_STATE"
    }

    /**
     * Returns immediately. The event is emitted later, inside its own coroutine on the main
     * dispatcher, through the imported emitEvent extension.
     */
    private fun navigateEmit(event: Event) {
        viewModelScope.launch(mainDispatcher + CoroutineContexts.exceptionHandler()) {
            emitEvent(event)
        }
    }

    /**
     * Both AuthFlow.LOGIN values capture loginBackPress as it is at call time. A later change to
     * that field does not alter a flow that was already stored.
     */
    fun handleLogin(upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null) {
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPress, upsellSourceType)))
        // Store the key & value in the SavedStateHandle
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(loginBackPress, upsellSourceType)
    }

    /**
     * The SIGN_UP flow carries only the upsell source; loginBackPress is not part of it.
     */
    fun handleSignUp(upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType) {
        navigateEmit(Event.NavigateTo(AuthFlow.SIGN_UP(upsellSignUpSourceType)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.SIGN_UP(upsellSignUpSourceType)
    }

    /**
     * Uses generic failure strings instead of server text. The error code is the status's
     * toString, or null when no status is given. The destination is NONE.
     */
    fun handleSignUpFailure(context: Context, status: StatusCode?) {
        navigateEmit(
            Event.ShowServerError(
                context.getString(R.string.error_login_failure_unknown_title),
                context.getString(R.string.error_login_failure_unknown_message),
                status?.toString(),
                AuthFlow.NONE
            )
        )
    }

    /**
     * Captures registerBackPress at call time. The one _flow instance is both emitted and saved.
     */
    fun handleTrial(prepopulateEmail: String? = null) {
        val _flow = AuthFlow.REGISTER(registerBackPress, prepopulateEmail)
        navigateEmit(Event.NavigateTo(_flow))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = _flow
    }

    /**
     * Returns the user from registration to either the login page or the end of the flow,
     * depending on the back-press mode passed in.
     */
    fun handleRegisterBack(registerBackPressFlow: RegisterBackPressFlow) {
        when (registerBackPressFlow) {
            RegisterBackPressFlow.BACK_TO_LOGIN -> {
                navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPress)))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(loginBackPress)
            }

            // Clearing the saved flow means a later populateAuthFlowStatus call falls into its
            // else branch and chooses a start screen again.
            RegisterBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }
        }
    }

    /**
     * Changes loginBackPress for the rest of this view model's life. Every later LOGIN flow built
     * from the field also carries BACK_TO_WELCOME_GUEST, until populateAuthFlowStatus sets
     * BACK_TO_FINISH.
     */
    fun handleLoginFromWelcomeGuest() {
        loginBackPress = LoginBackPressFlow.BACK_TO_WELCOME_GUEST
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPress)))
        // Store the key & value in the SavedStateHandle
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(loginBackPress)
    }

    /**
     * BACK_TO_DISMISS and NONE emit nothing and leave the saved flow as it was.
     */
    fun handleLoginBack(loginBackPressFlow: LoginBackPressFlow) {
        when (loginBackPressFlow) {
            LoginBackPressFlow.BACK_TO_DISMISS -> {}
            LoginBackPressFlow.BACK_TO_FINISH -> {
                navigateEmit(Event.FinishWithSuccess)
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }

            LoginBackPressFlow.NONE -> {}

            LoginBackPressFlow.BACK_TO_WELCOME_GUEST -> {
                navigateEmit(Event.NavigateTo(AuthFlow.WELCOME))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WELCOME
            }
        }
    }

    fun getEnableRegistrationInLoginFlow(): Boolean = enableRegistrationInLoginFlow

    /**
     * Re-parses the saved state on each read. toData receives null when no state is stored or its
     * mode is not the copy-link mode.
     */
    val copyLinkData: CopyLinkData?
        get() = toData(readSignupFlowState()?.mode?.modeFields?.onNGPSignupCopyLinkMode)

    /**
     * Asks the config agent on every call, unlike the lazily cached flags above; false when no
     * agent exists.
     */
    fun isClcsLoginEnabled(): Boolean {
        return sdkConfig?.isClcsLoginEnabled() ?: false
    }

    fun shouldShowAccountTransfer() = sdkAuthRepository.shouldShowAccountTransfer()

    /**
     * Null when no signup flow state has been stored yet, or the stored value was null.
     */
    fun getFlowKey(): String? {
        val signupFlowState = readSignupFlowState()
        return signupFlowState?.flowKey
    }

    /**
     * Each of these two getters re-parses the saved JSON. Each is non-null only when the stored
     * mode is the matching kind.
     */
    val returningAccount: ModeFields.OnNGPSignupReturningAccountMode?
        get() = readSignupFlowState()?.mode?.modeFields?.onNGPSignupReturningAccountMode
    val orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode?
        get() = readSignupFlowState()?.mode?.modeFields?.onNGPSignupAccountConfirmMode

    /**
     * Loads the profile list on the IO dispatcher through loadProfilesList.
     */
    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            loadProfilesList()
        }
    }

    /**
     * Runs the imported refreshProfilesStep on the IO dispatcher.
     */
    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            refreshProfilesStep()
        }
    }

    /**
     * Only the exact profilesFailedStatus, compared with equals, leads to an error event. Any
     * other status, even another failure, still posts the list. Kids profiles are removed first:
     * for three profiles with one kids profile, two are posted. postValue lets this run on the IO
     * collector.
     */
    internal fun handleResponse(status: Status, list: List<UserProfile>) {
        if (StatusConstants.profilesFailedStatus == status) {
            navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
            return
        }
        // Kids profiles are not offered
        profiles.postValue(list.filter { !it.isKidsProfile() })
    }

    /**
     * On success the whole auth flow ends. On failure the error dialog points back to the profile
     * gate.
     */
    internal fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSuccess()) {
            navigateEmit(Event.FinishWithSuccess)
            return
        }
        navigateEmit(Event.ShowError(status, AuthFlow.PROFILES_GATE))
    }

    /**
     * Delegates to loadLoginConfig on the IO dispatcher; runs once from init and again on each
     * call.
     */
    fun fetchLoginConfig() {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            loadLoginConfig()
        }
    }

    fun getCurrentAppLocale(context: Context): UserLocale {
        return UserLocaleReader.get(context).getUserLocale()
    }

    /**
     * postValue can be called from any thread; observers receive the code later on the main
     * thread.
     */
    fun handleCountryCodeSelected(code: PhoneCode) {
        currentCountry.postValue(code)
    }

    /**
     * The callback defaults to a no-op, which is how init calls it.
     */
    internal fun fetchRegistrationConfig(
        onFetched: (AuthRepository.FetchRegistrationConfigResult) -> Unit = {}
    ) {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            loadRegistrationConfig(onFetched)
        }
    }

    /**
     * Chooses the first screen from the launch flags. When several are set, they are checked in
     * this order: profile gate, sign-in upsell, sign-up upsell, upsell register, confirm trial. In
     * a release build, goToProfileGate and goToConfirmTrial both true only logs an error and opens
     * the profile gate. A debug build throws before anything is emitted.
     */
    fun populateAuthFlowStatus(
        context: Context,
        goToProfileGate: Boolean,
        upsellSignInSourceType: SdkAuthActivity.Companion.UpsellSourceType?,
        upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType?,
        goToUpsellRegister: Boolean,
        goToConfirmTrial: Boolean
    ) {
        // Includes the SavedStateHandle's string form, so the log shows any restored keys.
        Log.d(
            "SdkAuthViewModel",
            "populateAuthFlowStatus goToProfileGate: $goToProfileGate, " +
                    "upsellSignInSourceType: $upsellSignInSourceType, " +
                    "upsellSignUpSourceType: $upsellSignUpSourceType, " +
                    "goToUpsellRegister: $goToUpsellRegister, " +
                    "goToConfirmTrial: $goToConfirmTrial, " +
                    "savedStateHandle: $savedStateHandle"
        )
        // Ensure only one of the boolean flags is true
        val trueCount = listOf(
            goToProfileGate,
            upsellSignInSourceType != null,
            upsellSignUpSourceType != null,
            goToUpsellRegister,
            goToConfirmTrial
        ).count { it }

        // A non-null upsell source counts as a set flag, so one upsell source plus goToProfileGate
        // already gives a count of 2.
        if (trueCount > 1) {
            if (DebugUtils.isDebug()) {
                throw IllegalArgumentException("Only one of the boolean flags should be true.")
            } else {
                Log.e("SdkAuthViewModel", "Only one of the boolean flags should be true.")
            }
        }

        when {
            goToProfileGate -> {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
            }

            // loginBackPress is set before handleLogin runs, so the LOGIN flow it builds carries
            // BACK_TO_FINISH.
            upsellSignInSourceType != null -> {
                loginBackPress = LoginBackPressFlow.BACK_TO_FINISH
                handleLogin(upsellSignInSourceType)
            }

            // Also switches loginBackPress to BACK_TO_FINISH, so any later LOGIN flow from this
            // view model carries it, even though SIGN_UP itself does not.
            upsellSignUpSourceType != null -> {
                loginBackPress = LoginBackPressFlow.BACK_TO_FINISH
                handleSignUp(upsellSignUpSourceType)
            }

            // registerBackPress is set before handleTrial, which reads it into the REGISTER flow.
            goToUpsellRegister -> {
                registerBackPress = RegisterBackPressFlow.BACK_TO_FINISH
                handleTrial()
            }

            goToConfirmTrial -> {
                val flowState = sdkAuthRepository.fetchLastSignupFlowState()
                Log.d(
                    "SdkAuthViewModel",
                    "goToConfirmTrial is true, flowState: $flowState"
                )
                // Routes through handleStatus with a fixed status constant; whether that status
                // reports success decides between mode-based navigation and an error. With no
                // stored signup state, nothing is emitted and the saved flow is untouched.
                flowState?.let { handleStatus(StatusConstants.mslBlacklistedDeviceStatus, it) }
            }

            else -> {
                // Runs only on a first start. When a flow was already saved, this branch emits
                // nothing.
                if (savedStateHandle.get<AuthFlow>(KEY_STATE_AUTH_FLOW) == null) {
                    val flowState = sdkAuthRepository.fetchLastSignupFlowState()
                    flowState?.let { handleStatus(StatusConstants.mslBlacklistedDeviceStatus, it) } ?: run {
                        // With no pending signup state, the repository's end-of-trial check picks
                        // END_TRIAL over WELCOME, and the choice is saved.
                        val endTrial = sdkAuthRepository.isEndOfTrial(context)
                        val navTo = if (endTrial) AuthFlow.END_TRIAL else AuthFlow.WELCOME
                        navigateEmit(Event.NavigateTo(navTo))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = navTo
                    }
                }
            }
        }
    }

    /**
     * inFlight is raised synchronously, so it is already true when this returns.
     * handleLoginResponse lowers it.
     */
    fun login(loginParams: LoginParams) {
        // set the in-flight to true
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            loginStep(loginParams)
        }
    }

    /**
     * The flow state is stored before any branch, even on failure, so the getters see the latest
     * answer.
     */
    fun handleLoginResponse(status: Status, flowState: SignupFlowState?) {
        // Convert the object to a String and store it in the SavedStateHandle
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)

        // Example: a failed login whose state is in returning-account mode goes to ACCOUNT_FOUND
        // rather than to an error.
        if (!status.isSuccess() && flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
            navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
            // Store the key & value in the SavedStateHandle
            savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            // release in-flight
            inFlight.set(false)
            return
        }

        if (status.isSuccess()) {
            // A successful status can still carry a server error in the flow state. That error is
            // shown with a REGISTER destination built from registerBackPress. Without an error, a
            // returning-account mode goes to ACCOUNT_FOUND and anything else to the profile gate.
            val error = flowState?.error
            if (error != null) {
                navigateEmit(
                    Event.ShowServerError(
                        error.content?.title?.fields?.text,
                        error.content?.message?.fields?.text,
                        error.content?.errorCode,
                        AuthFlow.REGISTER(registerBackPress)
                    )
                )
            } else if (flowState?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
                navigateEmit(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            } else {
                navigateEmit(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
            }
        } else {
            // A plain failure shows the status error and points back to LOGIN with the current
            // loginBackPress.
            Log.d("SdkAuthViewModel", "nf_login handleLoginResponse flowState: $flowState")
            navigateEmit(Event.ShowError(status, AuthFlow.LOGIN(loginBackPress)))
        }

        // release in-flight
        inFlight.set(false)
    }

    /**
     * Raises inFlight before the confirm step runs. The answer is handled through handleStatus,
     * which lowers it.
     */
    fun handleConfirmTrial(flowKey: String, inputFields: NGPSignupAccountConfirmInputFields) {
        // set the in-flight to true
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            confirmTrialStep(flowKey, inputFields)
        }
    }

    /**
     * Raises inFlight, then runs the registration step on the IO dispatcher.
     */
    fun register(flowKey: String, inputFields: NGPSignupRegistrationInputFields) {
        // set the in-flight to true
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            sdkAuthViewModelRegister1(flowKey, inputFields)
        }
    }

    /** A registration step's answer (RegisterSubmitResponse.kt), on the main dispatcher. */
    internal fun sdkAuthViewModelRegister11(result: AuthRepository.FetchRegistrationSubmitResult) =
        registerSubmitResponse(result)

    /**
     * A server error in the state is handled here and never reaches handleStatus. inFlight is
     * lowered before the error event is emitted. Without an error, handleStatus lowers it.
     */
    internal fun handleRegisterSubmitResponse(
        status: Status,
        fields: NGPSignupRegistrationInputFields,
        state: SignupFlowState?
    ) {
        // Convert the object to a String and store it in the SavedStateHandle
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(state)

        val error = state?.error
        if (error != null) {
            // release in-flight
            inFlight.set(false)
            // Matched case-insensitively; a null code falls through to the generic server error
            // below. The choice event carries the submitted email and password, each null when
            // absent.
            if (error.code.value?.equals("ACCOUNT_ALREADY_EXISTS", ignoreCase = true) == true) {
                // let the user choose between signing in and trying again
                navigateEmit(
                    Event.ShowServerErrorWithChoice(
                        error.content?.title?.fields?.text,
                        error.content?.message?.fields?.text,
                        StatusConstants.accountExistsStatus.getStatusCode().name,
                        error.content?.dismissAction?.label?.fields?.text,
                        error.content?.secondaryAction?.label?.fields?.text,
                        fields.email.getOrNull(),
                        fields.password.getOrNull(),
                        AuthFlow.REGISTER(registerBackPress)
                    )
                )
                return
            }
            navigateEmit(
                Event.ShowServerError(
                    error.content?.title?.fields?.text,
                    error.content?.message?.fields?.text,
                    error.content?.errorCode,
                    AuthFlow.REGISTER(registerBackPress)
                )
            )
            return
        }
        // No error in the state, so navigation follows the status and the flow mode.
        handleStatus(status, state)
    }

    /**
     * The saved flow is cleared synchronously, before the sign-out step is launched.
     */
    fun handleSignOut() {
        savedStateHandle[KEY_STATE_AUTH_FLOW] = null

        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            signOutStep()
        }
    }

    /**
     * Opens the given URL in the web-browser flow and saves it, exactly like handlePrivacy.
     */
    fun handleTerms(url: String?) {
        navigateEmit(Event.NavigateTo(AuthFlow.WEB_BROWSER(url)))
        // Store the key & value in the SavedStateHandle
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WEB_BROWSER(url)
    }

    fun handlePrivacy(url: String?) {
        navigateEmit(Event.NavigateTo(AuthFlow.WEB_BROWSER(url)))
        // Store the key & value in the SavedStateHandle
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WEB_BROWSER(url)
    }

    /**
     * Runs the imported readiness check on the IO dispatcher, which is handed the callback.
     */
    fun isProfileReadyToUse(callback: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            profileReadyStep(callback)
        }
    }

    /**
     * Returns true whenever it emits a navigation and false only for SignedIn. A missing userAgent
     * is treated like NotSignedIn. None of these branches update the saved flow.
     */
    fun handleCopyUrlDismiss(): Boolean {
        return when (userAgent?.getUserState()) {
            UserAgent.UserState.NotSignedIn -> {
                navigateEmit(
                    Event.NavigateTo(
                        AuthFlow.WELCOME
                    )
                )
                true
            }
            null -> {
                navigateEmit(
                    Event.NavigateTo(
                        AuthFlow.WELCOME
                    )
                )
                true
            }
            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                navigateEmit(
                    Event.NavigateTo(
                        AuthFlow.PROFILES_GATE
                    )
                )
                true
            }

            UserAgent.UserState.SignedInAwaitTos -> {
                navigateEmit(
                    Event.NavigateTo(
                        AuthFlow.CONFIRM_TRIAL
                    )
                )
                true
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                // profile gate
                navigateEmit(
                    Event.NavigateTo(
                        AuthFlow.PROFILES_GATE
                    )
                )
                true
            }
            UserAgent.UserState.SignedIn -> {
                // nothing to navigate to
                false
            }
        }
    }

    /**
     * Raises inFlight; the confirm-account step's answer reaches handleStatus, which lowers it.
     */
    fun handleConfirmAccountFound(flowKey: String) {
        // set the in-flight to true
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineContexts.exceptionHandler()) {
            confirmAccountFound(flowKey)
        }
    }

    /** A signup step's answer, handled on the main dispatcher (HandleConfirmTrial.kt, confirmAccountFound.kt). */
    internal suspend fun handleConfirmTrialResponse(status: Status, state: SignupFlowState?) =
        withContext(workContext) { handleStatus(status, state) }

    /**
     * Another name for handleConfirmTrialResponse; it also switches to workContext before
     * handleStatus.
     */
    internal suspend fun set(status: Status, state: SignupFlowState?) = handleConfirmTrialResponse(status, state)

    /**
     * Picks the next screen from the flow mode. The checks run in a fixed order, so a state with a
     * registration mode goes to REGISTER whatever else it holds. Order-confirm and unknown modes
     * only log and navigate nowhere, yet inFlight is still lowered. Any failure status shows an
     * error with a REGISTER destination.
     */
    private fun handleStatus(status: Status, state: SignupFlowState?) {
        // Convert the object to a String and store it in the SavedStateHandle
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(state)

        if (status.isSuccess()) {
            if (state?.mode?.modeFields?.onNGPSignupRegistrationMode != null) {
                navigateEmit(
                    Event.NavigateTo(AuthFlow.REGISTER(registerBackPress))
                )
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.REGISTER(registerBackPress)
            } else if (state?.mode?.modeFields?.onNGPSignupOrderConfirmMode != null) {
                // should never happen
                Log.e(
                    "SdkAuthViewModel",
                    "handleRegisterResponse: onNGPSignupOrderConfirmMode not null, should never happen"
                )
            } else if (state?.mode?.modeFields?.onNGPSignupProfileGateMode != null) {
                // gate status
                val userType = userAgent?.getUserType()
                // In profile-gate mode, a registered guest goes to COPY_URL instead of the gate. A
                // null userAgent gives a null type and so the gate.
                if (userType == UserType.REGISTERED_GUEST) {
                    navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                    // Store the key & value in the SavedStateHandle
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
                } else {
                    navigateEmit(
                        Event.NavigateTo(AuthFlow.PROFILES_GATE)
                    )
                    // Store the key & value in the SavedStateHandle
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
                }
            } else if (state?.mode?.modeFields?.onNGPSignupReturningAccountMode != null) {
                // returning account
                navigateEmit(
                    Event.NavigateTo(AuthFlow.ACCOUNT_FOUND)
                )
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            } else if (state?.mode?.modeFields?.onNGPSignupAccountConfirmMode != null) {
                // account confirm
                navigateEmit(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.CONFIRM_TRIAL
            } else if (state?.mode?.modeFields?.onNGPSignupCopyLinkMode != null) {
                // Copy-link mode leads to the same COPY_URL screen as the registered-guest case
                // above.
                navigateEmit(Event.NavigateTo(AuthFlow.COPY_URL))
                // Store the key & value in the SavedStateHandle
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
            } else {
                // should never happen
                Log.e(
                    "SdkAuthViewModel",
                    "handleRegisterResponse: ${state?.mode?.typename}, should never happen"
                )
            }
        } else {
            // Failure does not change the saved flow; only the error event is emitted.
            navigateEmit(Event.ShowError(status, AuthFlow.REGISTER(registerBackPress)))
        }

        // release in-flight
        inFlight.set(false)
    }

    /**
     * Records the acceptance with the application context before the LOGIN flow is emitted and
     * saved.
     */
    fun handleTrialOverContinue(context: Context) {
        sdkAuthRepository.endOfTrialAccepted(context.applicationContext)
        navigateEmit(Event.NavigateTo(AuthFlow.LOGIN(loginBackPress)))
        // Store the key & value in the SavedStateHandle
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(loginBackPress)
    }

    /**
     * One-shot commands for the UI, delivered through getNavigateTo.
     */
    sealed class Event {
        /** Shows a loading dialog */
        object ShowLoading : Event()

        /** Route the screen to a specific auth flow */
        data class NavigateTo(
            val destination: AuthFlow,
        ) : Event()

        /** Shows error dialog */
        data class ShowError(
            val status: Status,
            val destination: AuthFlow,
        ) : Event()

        data class ShowPinDialog(
            val profile: UserProfile,
        ) : Event()

        /** Server error with title, message and error code */
        data class ShowServerError(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val destination: AuthFlow,
        ) : Event()

        /** Server error that offers the user a choice */
        @Parcelize
        data class ShowServerErrorWithChoice(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val dismissAction: String?,
            val secondaryAction: String?,
            val emailToPass: String?,
            val pwdToPass: String?,
            val destination: AuthFlow,
        ) : Parcelable,
            Event()

        /** The auth flow finished successfully */
        object FinishWithSuccess : Event()
    }

    /**
     * Parcelable so that the current flow can be stored under KEY_STATE_AUTH_FLOW. Object cases
     * compare by identity. SIGN_UP, LOGIN and REGISTER are plain classes, so two instances with
     * equal arguments are not equal. WEB_BROWSER is a data class, so it compares by url.
     */
    @Parcelize
    sealed class AuthFlow : Parcelable {
        @Parcelize
        object NONE : AuthFlow()

        @Parcelize
        object HANDLE_CREATION : AuthFlow()

        @Parcelize
        object WELCOME : AuthFlow()

        @Parcelize
        class SIGN_UP(val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType) : AuthFlow()

        /**
         * upsellSourceType defaults to null. handleRegisterBack, handleLoginFromWelcomeGuest and
         * handleTrialOverContinue all build LOGIN without it.
         */
        @Parcelize
        class LOGIN(
            val loginBackPressFlow: LoginBackPressFlow,
            val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null
        ) : AuthFlow()

        /**
         * prepopulateEmail is only filled in through handleTrial; every other REGISTER here uses
         * the null default.
         */
        @Parcelize
        class REGISTER(
            val registerBackPressFlow: RegisterBackPressFlow,
            val prepopulateEmail: String? = null
        ) : AuthFlow()

        @Parcelize
        object ACCOUNT_FOUND : AuthFlow()

        @Parcelize
        object CONFIRM_TRIAL : AuthFlow()

        @Parcelize
        object PROFILES_GATE : AuthFlow()

        @Parcelize
        object COPY_URL : AuthFlow()

        /**
         * The url may be null; handleTerms and handlePrivacy pass their argument through
         * unchanged.
         */
        @Parcelize
        data class WEB_BROWSER(val url: String? = null) : AuthFlow()

        /**
         * Chosen only in populateAuthFlowStatus, when the repository reports the end of the trial.
         */
        @Parcelize
        object END_TRIAL : AuthFlow()
    }
}

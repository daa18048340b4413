/*
 * Drives a screen for creating or editing a profile's public handle. It loads the current
 * profile's handle rules, checks whether a typed handle is available, submits it and fetches
 * suggested handles, each through the repository inside coroutines on viewModelScope. Results
 * reach the UI through LiveData, mostly as a single Event value holding the latest outcome. Around
 * the availability check and the submit it opens and closes logger sessions, keeping each session
 * id and event in fields so that a newer call, a cancel or onCleared can close the open session
 * before another starts. fetchProfilesList must deliver a profile before setHandle can log an edit
 * session, because that session is built from the profile's guid.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.EditProfile
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps one job field per kind of background work, so each new request cancels the earlier one of
 * the same kind.
 */
class IdentityViewModel(private val repository: IdentityRepository) : ViewModel() {

  private val _uiEvents = MutableLiveData<Event>()
  private val _profile = MutableLiveData<UserProfile>()
  /**
   * Starts as NOT_AVAILABLE. enableSuggestHandle or a successful suggestion sets ENABLED, and a
   * running suggestion sets DISABLED.
   */
  private val _suggestHandleState = MutableLiveData(SuggestHandleState.NOT_AVAILABLE)
  private val _showSuggestHandleTooltip = MutableLiveData(false)
  /**
   * Holds the text for the handle field, filled by a successful suggestion or by
   * updateEditTextFieldForStateRestore.
   */
  private val _suggestedHandle = MutableLiveData("")

  /**
   * Set together with validateInputSessionId, and a null id means no validation session is open.
   */
  private var validateInput: ValidateInput? = null
  private var validateInputSessionId: Long? = null
  private var editProfileEvent: EditProfile? = null
  private var editProfileSessionId: Long? = null
  private var checkHandleJob: Job? = null
  private var suggestHandleJob: Job? = null
  private var setHandleJob: Job? = null
  private var suggestionJob: Job? = null
  private var tooltipJob: Job? = null

  /**
   * regex, minLength and maxLength start with the fallback values and are replaced once
   * handleResponse receives a profile.
   */
  var regex = Regex(FALLBACK_REGEX)

  var minLength = MIN_LENGTH

  var maxLength = MAX_LENGTH

  private val tooltipDelay = 3.toDuration(DurationUnit.SECONDS)

  val uiEvents: LiveData<Event>
    get() = _uiEvents
  val profile: LiveData<UserProfile>
    get() = _profile
  val suggestHandleState: LiveData<SuggestHandleState>
    get() = _suggestHandleState
  val showSuggestHandleTooltip: LiveData<Boolean>
    get() = _showSuggestHandleTooltip
  val suggestedHandle: LiveData<String>
    get() = _suggestedHandle

  /**
   * Jobs on viewModelScope are cancelled when the ViewModel is cleared, so only the logger
   * sessions need closing here, and both are cancelled rather than ended.
   */
  override fun onCleared() {
    super.onCleared()
    endValidateInputCLSession(cancelled = true)
    endEditProfileCLSession(null, cancelled = true)
  }

  enum class SuggestHandleState() {
    ENABLED,
    DISABLED,
    NOT_AVAILABLE
  }

  enum class HandleCheckError {
    NOT_AVAILABLE,
    INVALID_CHAR,
    MAX_COUNT_EXCEEDED,
    TOO_SHORT_COUNT,
    HIDE_ERROR,
  }

  fun enableSuggestHandle() {
    _suggestHandleState.value = SuggestHandleState.ENABLED
    showSuggestHandleTooltipIfNeeded()
  }

  /**
   * Cancelling first keeps at most one pending tooltip. The tooltip appears 3 seconds later, and
   * the repository records it as shown at that moment, not when the user dismisses it.
   */
  private fun showSuggestHandleTooltipIfNeeded() {
    tooltipJob?.cancel()
    if (repository.shouldShowSuggestHandleTooltip()) {
      tooltipJob = viewModelScope.launch {
        delay(tooltipDelay.inWholeMilliseconds)
        _showSuggestHandleTooltip.value = true
        repository.suggestHandleTooltipShown()
      }
    }
  }

  /**
   * Only hides the tooltip, because the repository record was already made when it appeared.
   */
  fun suggestHandleTooltipShown() {
    _showSuggestHandleTooltip.value = false
  }

  fun updateEditTextFieldForStateRestore(handleText: String) {
    _suggestedHandle.value = handleText
  }

  fun createAlertFieldsWithErrorCodeForCL(errorCode: String): AlertFields {
    return AlertFields(null, null, errorCode, null, null)
  }

  /**
   * Any open session is cancelled first, so two validation sessions never overlap.
   */
  fun startValidateInputCLSession() {
    if (validateInputSessionId != null) {
      endValidateInputCLSession(cancelled = true)
    }
    val input = ValidateInput(null, InputKind.publicHandle, null, null, null)
    validateInput = input
    validateInputSessionId = Logger.startSession(input)
    Log.d(TAG, "startValidateInputCLSession $validateInputSessionId")
  }

  fun endValidateInputCLSession(
    result: CheckHandleAvailabilityRequest.Result? = null,
    cancelled: Boolean = false
  ) {
    // There are three outcomes: cancelled closes the session as cancelled, getMetric() equal to Ok
    // ends it normally, and anything else, including a null result, ends it as rejected.
    if (validateInputSessionId != null) {
      if (cancelled) {
        Logger.cancelSession(validateInputSessionId)
        Log.d(TAG, "endValidateInputCLSession: cancelled")
      } else if (result?.getMetric() == PlayerIdentityStatus.Ok) {
        Logger.endSession(validateInputSessionId)
        Log.d(TAG, "endValidateInputCLSession: OK")
      } else {
        validateInput?.let {
          // If the result or its diff() is null, the error code falls back to the code of
          // PUBLIC_HANDLE_UNAVAILABLE_ERROR.
          val errorCode =
            result?.diff()?.CompositeMetrics()
              ?: StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.CompositeMetrics().toString()
          Logger.endSession(ValidateInputRejected(it, errorCode))
          Log.d(TAG, "endValidateInputCLSession: rejected $errorCode")
        }
      }
    }
    // Cleared even when no session was open, so a second call does nothing.
    validateInputSessionId = null
    validateInput = null
  }

  private fun startEditProfileCLSession(handle: String, isCreation: Boolean) {
    if (editProfileSessionId != null) {
      endEditProfileCLSession(null, cancelled = true)
    }
    // If no profile has been loaded yet, no session starts, and the later end call finds no id and
    // does nothing.
    profile.value?.let {
      val profileSettings = ProfileSettings(null, null, handle, null, null, null, null, null)
      val editProfile = EditProfile(
        AppView.submitButton,
        it.profileGuid,
        if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle,
        profileSettings,
        null,
        null
      )
      editProfileEvent = editProfile
      editProfileSessionId = Logger.startSession(editProfile)
      Log.d(TAG, "startEditProfileCLSession: $editProfileSessionId")
    }
  }

  private fun endEditProfileCLSession(result: SetHandleRequest.Result?, cancelled: Boolean) {
    if (editProfileSessionId != null) {
      if (cancelled) {
        Logger.cancelSession(editProfileSessionId)
        Log.d(TAG, "endEditProfileCLSession: cancelled")
      } else if (result?.set() == PlayerIdentityStatus.Ok) {
        Logger.endSession(editProfileSessionId)
        Log.d(TAG, "endEditProfileCLSession: OK")
      } else {
        editProfileEvent?.let {
          Logger.endSession(ActionFailed(it, result?.diff()?.CompositeMetrics()))
          Log.d(TAG, "endEditProfileCLSession: action failed ${result?.diff()?.CompositeMetrics()}")
        }
      }
      editProfileSessionId = null
      editProfileEvent = null
    }
  }

  /**
   * The 300 ms wait lets a new call within that window cancel this job before any session or
   * network request starts. For example, typing three characters quickly triggers only the check
   * for the full three-character handle.
   */
  fun checkHandleAvailability(handle: String) {
    cancelHandleAvailabilityCheck()
    checkHandleJob = viewModelScope.launch {
      delay(300)
      startValidateInputCLSession()
      val result = repository.checkHandleAvailability(handle)
      endValidateInputCLSession(result)
      // Check whether job has become inactive since initiating the network request
      // in which case we do not do any more triggering of events.
      // Note: Job can be cancelled while awaiting the network request above.
      if (isActive) {
        _uiEvents.value = Event.HandleAvailabilityResult(handle, result)
      }
    }
  }

  fun cancelHandleAvailabilityCheck() {
    endValidateInputCLSession(cancelled = true)
    checkHandleJob?.cancel()
  }

  fun setHandle(handle: String, isCreation: Boolean) {
    // The previous job's open edit session is closed as cancelled before that job is cancelled, so
    // the new job starts with no session open.
    endEditProfileCLSession(null, cancelled = true)
    setHandleJob?.cancel()

    setHandleJob = viewModelScope.launch {
      // This uses the same 300 ms wait as the availability check, so rapid repeated submissions
      // send only the last one.
      delay(300)
      startEditProfileCLSession(handle, isCreation)
      val result = repository.setHandle(handle)
      endEditProfileCLSession(result, false)
      // Check whether job has become inactive since initiating the network request
      // in which case we do not do any more triggering of events.
      // Note: Job can be cancelled while awaiting the network request above.
      if (isActive) {
        _uiEvents.value = Event.SetHandleResult(handle, result)
      }
    }
  }

  /**
   * The repository passes its result to handleResponse, which is where the profile LiveData gets
   * updated.
   */
  fun fetchProfilesList() {
    repository.getProfilesList(::handleResponse)
  }

  // Applies the profile's handle configuration, falling back to the defaults where it is missing.
  private fun handleResponse(status: Status?, profiles: List<UserProfile>?, profile: UserProfile?) {
    // An internal error emits Error and keeps the previous profile and handle rules.
    if (Statuses.internalError == status) {
      _uiEvents.value = Event.Error
      return
    }
    profile?.let {
      val handleConfiguration = it.handleConfiguration
      // For example, a configuration with minLength 5 and no maxLength gives a range of 5 to 16.
      minLength = handleConfiguration?.minLength ?: MIN_LENGTH
      maxLength = handleConfiguration?.maxLength ?: MAX_LENGTH
      try {
        // If the pattern fails to compile, the previous regex stays in place even though the
        // lengths have already been updated.
        regex = Regex(handleConfiguration?.pattern ?: FALLBACK_REGEX)
      } catch (e: Exception) {
        Log.d(TAG, "Exception compiling the regex pattern ${handleConfiguration?.pattern}")
      }
      _profile.value = it
    }
  }

  /**
   * isUserInitiated decides the logging, the wait before re-enabling and how a failure is handled.
   * isCreation only picks the logged view.
   */
  fun suggestHandle(isUserInitiated: Boolean, isCreation: Boolean) {
    cancelSuggestHandleJob()

    if (isUserInitiated) {
      // A user tap counts as having seen the tooltip, so any pending tooltip is dropped and
      // recorded as shown.
      tooltipJob?.cancel()
      repository.suggestHandleTooltipShown()
    }

    suggestHandleJob = viewModelScope.launch {
      // The button stays disabled during the request until one of the branches below re-enables it
      // or marks it NOT_AVAILABLE.
      _suggestHandleState.value = SuggestHandleState.DISABLED
      if (isUserInitiated) {
        Log.d(TAG, "user initiated suggest handle")
        val view = if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle
        Logger.logEvent(Selected(AppView.requestAutoGenHandleButton, view, CommandValue.RefreshCommand, null))
      } else {
        Log.d(TAG, "auto suggest handle on first launch")
      }
      val suggestHandleResult = repository.fetchSuggestedHandle()
      // If the job was cancelled during the fetch, the state stays DISABLED and the suggested
      // handle is left unchanged.
      if (isActive) {
        when (suggestHandleResult.CompositeMetrics()) {
          SetHandleStatus.Ok -> {
            Log.d(TAG, "suggest handle success with handle: ${suggestHandleResult.putMetric()}")
            // This is launched on viewModelScope itself rather than as a child, so
            // cancelSuggestHandleJob does not stop it. The suggested text is set right away, while
            // re-enabling the button waits for diff() only when the user asked for the suggestion.
            suggestionJob = viewModelScope.launch {
              if (isUserInitiated) delay(suggestHandleResult.diff())
              _suggestHandleState.value = SuggestHandleState.ENABLED
              showSuggestHandleTooltipIfNeeded()
            }
            _suggestedHandle.value = suggestHandleResult.putMetric().orEmpty()
          }

          SetHandleStatus.NetworkError,
          SetHandleStatus.ThrottledError,
          SetHandleStatus.ServerInternalError,
          SetHandleStatus.NoMoreSuggestHandlesError,
          SetHandleStatus.Unknown -> {
            Log.d(TAG, "suggest handle failed, with status: ${suggestHandleResult.CompositeMetrics()}")
            // A user-initiated failure re-enables the button after 3 seconds. A failure of the
            // automatic first attempt hides the feature by setting NOT_AVAILABLE.
            if (isUserInitiated) {
              Log.d(TAG, "user initiated suggest handle failed, with status: ${suggestHandleResult.CompositeMetrics()}")
              suggestionJob = viewModelScope.launch {
                delay(3_000)
                _suggestHandleState.value = SuggestHandleState.ENABLED
              }
            } else {
              Log.d(TAG, "initial suggest handle failed, with status: ${suggestHandleResult.CompositeMetrics()}")
              _suggestHandleState.value = SuggestHandleState.NOT_AVAILABLE
            }
          }
        }
      }
    }
  }

  fun cancelSuggestHandleJob() {
    suggestHandleJob?.cancel()
  }

  /**
   * HandleAvailabilityResult and SetHandleResult carry the handle that was checked or submitted
   * together with its result, which may be null.
   */
  sealed class Event {
    object Error : Event()
    object Loading : Event()
    object Finish : Event()
    data class HandleAvailabilityResult(
      val handle: String,
      val status: CheckHandleAvailabilityRequest.Result?
    ) : Event()

    data class SetHandleResult(
      val handle: String,
      val status: SetHandleRequest.Result?
    ) : Event()
  }

  companion object {
    const val TAG = "nf_IdentityViewModel_TAG"
    /**
     * Allows Latin-script letters and digits, 3 to 16 characters long, which matches MIN_LENGTH
     * and MAX_LENGTH.
     */
    const val FALLBACK_REGEX = "^[\\p{script=latin}0-9]{3,16}$"
    const val MIN_LENGTH = 3
    const val MAX_LENGTH = 16
  }
}

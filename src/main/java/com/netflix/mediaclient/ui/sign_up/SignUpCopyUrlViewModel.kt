/*
 * A view model for a sign-up screen that shows a URL to copy or open. It publishes a UI model, a
 * loading flag, the current URL and one-off events as flows. When no CopyLinkData is supplied, it
 * fetches the data on the IO dispatcher while the loading flag is true. Separately, from creation
 * until the scope is cancelled, it rebuilds the URL from a fresh auto-login token, falling back to
 * the plain URL on failure. Click handlers and refreshProfile turn user actions and membership
 * checks into events for the screen to collect.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.util.WebUtils
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.token.TokenStatus
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignUpCopyUrlViewModel(
    app: Application,
    private val authRepository: AuthRepository,
    private val userAgent: UserAgent?,
    private val sdkConfig: SdkConfigAgent?,
    copyLink: CopyLinkData?,
) : AndroidViewModel(app) {
    /**
     * toUiModel is called on the nullable copyLink, so an initial model exists even before any
     * fetched data replaces it in init.
     */
    private val mutableUiModel = MutableStateFlow(copyLink.toUiModel())

    internal val uiModel: StateFlow<CopyLinkUiModel> = mutableUiModel.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)

    internal val loadingUiModel: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * The value stays null until the first fetchToken finishes, and fetchToken rewrites it on
     * every refresh.
     */
    internal val _copyUrl = MutableStateFlow<String?>(null)
    val copyUrl: StateFlow<String?> = _copyUrl.asStateFlow()

    /**
     * A buffer of one lets tryEmit deliver to active collectors; events are not replayed to late ones.
     */
    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    internal val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    /**
     * A null sdkConfig makes this false, and also canCopyUrl unless the priority check passes.
     */
    val canFollowLinks: Boolean
        get() = sdkConfig?.sparseIntArrayEquals() == RequestPriority.WEBVIEW

    /**
     * Both COPY and WEBVIEW allow copying, but only WEBVIEW also allows following links.
     */
    val canCopyUrl: Boolean
        get() = sdkConfig?.sparseIntArrayEquals() == RequestPriority.COPY || canFollowLinks

    val isFreeTrial: Boolean
        get() = sdkConfig?.SystemMetricsCollector() == NGP_GameTrialStatus.ACTIVE

    val isMember: Boolean
        get() = UserType.getMetric_3.getMetric(userAgent?.userType)

    fun onDoItLaterClick() {

        mutableEvents.tryEmit(Event.DoItLaterClick)
    }

    fun onSignOutClick() {
        mutableEvents.tryEmit(Event.SignOutClick)
    }

    /**
     * Nothing is emitted while copyUrl is still null, for example if the first token fetch has not
     * finished yet.
     */
    fun onLinkClicked() {
        if (canFollowLinks) {
            copyUrl.value?.let {
                mutableEvents.tryEmit(Event.OpenLink(it))
            }
        }
    }

    init {
        if (copyLink == null) {
            // Start with a loading view
            mutableLoading.update { true }
            // The safe-call chain below yields null if any step returns null, and toData receives
            // that null.
            viewModelScope.launch(Dispatchers.IO) {
                val response = authRepository.signupRegisteredGuest2Member()
                val result = (response as StatusWithFlowState).flowState?.set()?.diff()?.isValid()

                val data = result.toData()
                val model = data.toUiModel()

                // The model is set before loading is cleared, so an observer that sees loading end
                // already has the new model.
                withContext(Dispatchers.Main) {
                    mutableUiModel.value = model
                    mutableLoading.update { false }
                }
            }
        }

        // generate the Copy URL in a coroutine and refresh it periodically, so it doesn't block
        viewModelScope.launch {
            while (isActive) {
                fetchToken()
                Log.d(
                    "nf_copy_url",
                    "Refreshed token"
                )
                delay(CompositeMetrics)
            }
        }
    }

    /**
     * The base URL from WebUtils.getMetric is combined with the token by WebUtils.putMetric, with
     * isWebView set to false.
     */
    private fun computeUrl(token: String): String {
        val url = WebUtils.getMetric(getApplication<Application>())
        return WebUtils.putMetric(
            url,
            token,
            isWebView = false
        )
    }

    private suspend fun fetchToken() {
        withContext(Dispatchers.IO) {
            // The agent comes from NetflixPlatformProvider rather than the constructor property,
            // and the call suspends until it is available.
            val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)

            val token = createAutoLoginToken(userAgent = userAgent)

            withContext(Dispatchers.Main) {

                // If there's an error, run using the fallback
                _copyUrl.update {
                    // A token is used only if its status is Ok and it is not blank. For example, a
                    // Result with status Unknown and no token falls through to the fallback URL.
                    token.diff()
                        ?.takeIf { token.metric == TokenStatus.Ok && it.isNotBlank() }
                        ?.let { computeUrl(token = it) }
                        ?: run {
                            Log.d(
                                "nf_copy_url",
                                "Failed to create auto login token: ${token.metric} using fallback."
                            )

                            // in case of any error, use the fallback url
                            WebUtils.getMetric(getApplication<Application>())
                        }
                }
            }
        }
    }

    /**
     * With no agent, no request is sent, and the Unknown result with a null token leads fetchToken
     * to use the fallback URL.
     */
    private suspend fun createAutoLoginToken(userAgent: UserAgent?): CreateAutoLoginTokenRequest.Result =
        userAgent?.let {
            CreateAutoLoginTokenRequest(
                it,
                AuthType.ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK
            ).set()
        } ?: CreateAutoLoginTokenRequest.Result(
            TokenStatus.Unknown,
            null
        )

    /**
     * refreshProfiles runs on the IO dispatcher. If userAgent or any step in the chain is null,
     * profiles is null when it is checked.
     */
    suspend fun refreshProfile() {
        val result = withContext(Dispatchers.IO) {
            userAgent?.refreshProfiles(false)
        }

        val profiles = result
            ?.diff()
            ?.metric
            ?.membershipStatus
            ?.let { UserType.getMetric_3.set(it) }

        if (UserType.getMetric_3.getMetric(profiles)) {
            // emit suspends rather than being dropped like tryEmit, so MemberRegistered waits for
            // buffer space if a collector is slow.
            withContext(Dispatchers.Main) {
                // emit the event
                mutableEvents.emit(Event.MemberRegistered)
            }
        }
    }
}

/*
 * Drives a welcome screen. fetchWelcomeGuestAssets loads a login configuration and a Netflix Games
 * logo URL at the same time on the IO dispatcher, then publishes one combined WelcomeUiModel
 * through welcomeUiModel. uiEventHandler turns screen events into one-shot navigation events on
 * navigateTo, starts guest account creation, and updates the progress and error flows.
 * clEventHandler passes billboard impressions to welcomeGuestCl for logging. corpInfo is filled
 * only by the fetch, so the corporate info event navigates only after that fetch has built its
 * model.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.ApplicationHolder
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiEvent
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestCl
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClEvent
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClImpl
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * welcomeGuestCl and ioDispatcher have defaults, so callers may pass only the repository. A
 * different dispatcher changes where every coroutine launched here runs.
 */
class WelcomeViewModel(
    private val authRepository: AuthRepository,
    private val welcomeGuestCl: WelcomeGuestCl = WelcomeGuestClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Resolved on first access. It is null when netflixPlatformProperty or its metric is null, but
     * it throws through requireNotNull when diff returns null for SdkConfigAgent.
     */
    private val sdkConfigAgent by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.metric?.let {
            requireNotNull(it.diff(SdkConfigAgent::class.java)) as SdkConfigAgent
        }
    }
    /**
     * Null until fetchWelcomeGuestAssets builds it from the config. OnCorpInfoClicked reads it to
     * decide whether to navigate.
     */
    var corpInfo: CorpInfoUiModel? = null
        private set

    /**
     * postValue is used on it throughout because some events are posted from IO coroutines.
     */
    val navigateTo = SingleLiveEvent<Event>()

    /**
     * Computed once at construction, which forces the lazy sdkConfigAgent. It is false when the
     * agent is null.
     */
    val showPlayAsGuest = sdkConfigAgent?.build() ?: false

    /**
     * True from the click on play-as-guest until the error dialog is closed. The success path
     * leaves it true and only posts FinishWithSuccessAsGuest.
     */
    private val creatingGuest = MutableStateFlow(false)
    val inProgressCreatingGuest: StateFlow<Boolean>
        get() = creatingGuest.asStateFlow()

    /**
     * ShowError(false) means no dialog. A failed guest signup replaces it with a dialog state that
     * carries the status.
     */
    private val showError = MutableStateFlow(ShowError(false))
    val showErrorState: StateFlow<ShowError>
        get() = showError.asStateFlow()

    /**
     * Stays null until the first fetch completes. Each later fetch overwrites it.
     */
    private val welcomeUiModelFlow = MutableStateFlow<WelcomeUiModel?>(null)
    val welcomeUiModel: StateFlow<WelcomeUiModel?>
        get() = welcomeUiModelFlow

    // Last Netflix Games logo url that was stored locally
    private fun getCachedNetflixGamesLogoUrl(): String? =
        PreferenceUtils.getStringPref(ApplicationHolder.application, "netflixGameLogoUrlForDiscoveryMenu", null)

    /**
     * context is used only to resolve the fallback strings. Every call launches a fresh coroutine,
     * so repeated calls can race to set the flow.
     */
    fun fetchWelcomeGuestAssets(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            // Both async blocks run at the same time as children of the launched coroutine. If
            // either throws, await rethrows and the flow is never set.
            val welcomeUiModelDeferred = async {
                val defaultBillboardImage = R.drawable.welcome_billboard

                val loginConfigResult = authRepository.fetchLoginConfig()
                val loginConfig = loginConfigResult.config?.set()
                val billboardImageUrl =
                    loginConfigResult.config?.CompositeMetrics()?.firstOrNull()?.diff()
                        ?.putMetric()
                // If loginConfig or any step in this chain is null, message falls back to the
                // label_welcome_signin_message string. Both CTAs below work the same way.
                val message = loginConfig?.isValid()?.diff()
                    ?: context.getString(R.string.label_welcome_signin_message)
                val playAsGuestCta = loginConfig?.equals()?.set()?.putMetric()
                    ?: context.getString(R.string.guest_mode_play_as_guest_cta)
                val signInCta = loginConfig?.getSnapshot()?.getMetric()?.diff()
                    ?: context.getString(R.string.guest_mode_sign_in_cta)
                val information = loginConfigResult.config?.diff()
                // toUiModel is called on a value that may be null, so it takes a nullable
                // receiver. This write happens on the IO thread.
                corpInfo = information.toUiModel()
                val corpInfoTitle = information?.CompositeMetrics()?.CompositeMetrics()
                // netflixGamesLogoUrl is left null here and is filled in only after both deferred
                // results are ready.
                WelcomeUiModel(
                    message = message,
                    playAsGuestCta = playAsGuestCta,
                    signInCta = signInCta,
                    netflixGamesLogoUrl = null,
                    defaultBillboardImage = defaultBillboardImage,
                    billboardImageUrl = billboardImageUrl,
                    corpInfoTitle = corpInfoTitle,
                )
            }

            // A non-blank fetched URL is stored under the same preference key that
            // getCachedNetflixGamesLogoUrl reads. A null or blank result falls back to the last
            // stored value, which may itself be null.
            val netflixGamesLogoUrlDeferred = async {
                authRepository.getLocalizedNetflixGamesLogo()
                    ?.takeIf { it.isNotBlank() }
                    ?.also {
                        PreferenceUtils.putStringPref(ApplicationHolder.application, "netflixGameLogoUrlForDiscoveryMenu", it)
                    } ?: getCachedNetflixGamesLogoUrl()
            }

            // Both results are awaited before anything is published, so observers never see a
            // model without the logo step applied.
            val welcomeUiModel = welcomeUiModelDeferred.await()
            val netflixGamesLogoUrl = netflixGamesLogoUrlDeferred.await()

            welcomeUiModelFlow.value = welcomeUiModel.copy(
                netflixGamesLogoUrl = netflixGamesLogoUrl
            )
        }
    }

    /**
     * Events are routed by family: welcome, base and corporate info. Any other UiEvent type does
     * nothing.
     */
    val uiEventHandler: UiEventHandler = UiEventHandler { uiEvent ->
        when (uiEvent) {
            is WelcomeUiEvent -> {
                when (uiEvent) {
                    WelcomeUiEvent.OnPlayAsClicked -> {
                        // The session value is taken before the coroutine starts, so the success
                        // and failure logs refer to the same session.
                        val creatingGuestSession = welcomeGuestCl.logPlayAsGuestSessionStart()
                        // Set before launching, so the progress state shows before the network
                        // call begins.
                        creatingGuest.value = true
                        viewModelScope.launch(ioDispatcher) {
                            val result = authRepository.signupCreateGuestAccount()
                            // Success needs both an ok status and a non-null nested value from
                            // flowState. An ok status without that value is treated as a failure.
                            if (result.status == com.netflix.mediaclient.android.app.Statuses.ok
                                && result.flowState?.set()?.diff()?.CompositeMetrics() != null
                            ) {
                                welcomeGuestCl.logPlayAsGuestCSessionSuccessful(
                                    creatingGuestSession
                                )
                                navigateTo.postValue(Event.FinishWithSuccessAsGuest)
                            } else {
                                welcomeGuestCl.logPlayAsGuestCSessionFailed(
                                    creatingGuestSession,
                                    result.status.CompositeMetrics().CompositeMetrics().toString()
                                )
                                // creatingGuest is not reset here. It stays true until
                                // CloseErrorDialog clears both flows.
                                showError.value =
                                    ShowError(
                                        showDialog = true,
                                        status = result.status.CompositeMetrics()
                                            .CompositeMetrics()
                                    )
                            }
                        }
                    }

                    WelcomeUiEvent.OnSignInClicked -> {
                        welcomeGuestCl.logSignIn()
                        navigateTo.postValue(Event.ShowSignIn)
                    }

                    WelcomeUiEvent.OnCorpInfoClicked -> {
                        // When corpInfo is null, this only prints to standard output and posts no
                        // navigation.
                        corpInfo?.let {
                            navigateTo.postValue(Event.ShowCorpInfo)
                        } ?: println("corp info is null")
                    }

                    WelcomeUiEvent.OnPrivacyClicked -> {
                        navigateTo.postValue(Event.ShowPrivacy)
                    }
                }
            }

            is BaseUiEvent -> {
                when (uiEvent) {
                    is BaseUiEvent.CloseErrorDialog -> {
                        showError.value = ShowError(false)
                        creatingGuest.value = false
                        // After the reset, an optional follow-up event is sent back through this
                        // same handler.
                        uiEvent.uiEventOnClose?.let(uiEventHandler::onUiEvent)
                    }

                    else -> {
                        // NOOP
                    }
                }
            }

            is CorpInfoUiEvent -> {
                when (uiEvent) {
                    CorpInfoUiEvent.OnHelpClicked -> navigateTo.postValue(Event.ShowHelp)
                    is CorpInfoUiEvent.OnLinkClicked -> {
                        // The link URL is passed unchanged into ShowUrl.
                        navigateTo.postValue(Event.ShowUrl(uiEvent.url))
                    }
                }
            }
        }
    }

    /**
     * The anonymous handler is created once, on first use. Only WelcomeGuestClEvent is acted on;
     * every other ClEvent is ignored.
     */
    val clEventHandler: ClEventHandler by lazy {
        object : ClEventHandler {
            override fun onClEvent(clEvent: ClEvent) {
                if (clEvent is WelcomeGuestClEvent) {
                    when (clEvent) {
                        WelcomeGuestClEvent.OnBillboardImpression -> {
                            welcomeGuestCl.logBillboardImpression()
                        }
                    }
                }
            }
        }
    }

    /**
     * The destinations posted on navigateTo. ShowUrl is the only one that carries data.
     */
    sealed interface Event {

        data object FinishWithSuccessAsGuest : Event

        data object ShowSignIn : Event

        data object ShowCorpInfo : Event

        data object ShowHelp : Event

        data class ShowUrl(val url: String) : Event

        data object ShowPrivacy : Event
    }
}

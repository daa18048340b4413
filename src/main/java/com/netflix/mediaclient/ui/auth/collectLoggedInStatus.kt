package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.AuthFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal suspend fun SdkAuthViewModel.collectLoggedInStatus() {
    // flowOn moves only the upstream onto the main thread. distinctUntilChanged drops repeated
    // equal statuses, so an unchanged status never re-sends finish.
    repository.loggedInsStatusFlow()
        .flowOn(Dispatchers.Main)
        .distinctUntilChanged()
        .collect { isLoggedIn ->
            val authFlow: AuthFlow? = savedStateHandle["KEY_STATE_AUTH_FLOW"]
            // WELCOME is matched by equality, the other flows by type, so any instance of those
            // subtypes qualifies.
            if (!navigationPending.get() && isLoggedIn && (
                    authFlow == AuthFlow.WELCOME ||
                        authFlow is AuthFlow.LOGIN ||
                        authFlow is AuthFlow.REGISTER ||
                        authFlow is AuthFlow.SIGN_UP ||
                        authFlow is AuthFlow.WEB_BROWSER
                    )
            ) {
                // Send finish only when the user is logged in, there's no ongoing
                // navigation being handled and we are in one of the auth flows.
                navigateEmit(Event.FinishWithSuccess)
            }
        }
}

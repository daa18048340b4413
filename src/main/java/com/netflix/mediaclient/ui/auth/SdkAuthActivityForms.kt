/*
 * Thin forwards that give the auth activity and its dialogs the call shapes they use, passing
 * straight through to the view model, the platform's SDK UI or NetflixActivity with no state of
 * their own.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import kotlinx.coroutines.flow.SharedFlow

// The view model, statuses and dialogs under the names the auth activity and its dialogs call them.

internal val SdkAuthViewModel.navigateTo: SharedFlow<SdkAuthViewModel.Event> get() = getNavigateTo()

/** Whether the status means there is no network. */
internal fun StatusCode.getMetric(): Boolean = isNoNetwork

/**
 * A non-null Runnable is wrapped in a lambda that calls run(); a null one is passed on as null.
 */
internal fun NetflixActivity.displayServiceAgentDialog(
    dialogTitle: String?,
    dialogMessage: String?,
    dialogCta: String?,
    ctaAction: Runnable?,
    cancelCta: String?,
    cancelCtaAction: Runnable?,
    isCancelable: Boolean,
) = displayServiceAgentDialog(
    dialogTitle, dialogMessage, dialogCta, ctaAction?.let { { it.run() } }, cancelCta,
    cancelCtaAction?.let { { it.run() } }, isCancelable
)

/** Hands the app-update-required status to the SDK screens. */
internal suspend fun completeOnAppUpdateRequiredFlow() {
    // Any missing link in the chain (platform property, UserAgent, client context or SDK UI) ends
    // it quietly, and the call returns without signalling anything.
    NetflixPlatformProvider.getNetflixPlatformProperty()?.serviceLocator?.getService(UserAgent::class.java)
        ?.clientContext?.getSdkUi()?.completeOnAppUpdateRequiredFlow()
}

/**
 * Named arguments tie each activity-side flag to its view-model parameter, so the three Booleans
 * can't be swapped by position.
 */
internal fun SdkAuthViewModel.populateAuthFlowStatus(
    applicationContext: Context,
    shouldShowProfileGate: Boolean,
    upsellSignInType: SdkAuthActivity.Companion.UpsellSourceType?,
    upsellSignUpType: SdkAuthActivity.Companion.UpsellSourceType?,
    upsellRegister: Boolean,
    shouldConfirmTrialAsStartingPoint: Boolean,
) = populateAuthFlowStatus(
    context = applicationContext,
    goToProfileGate = shouldShowProfileGate,
    upsellSignInSourceType = upsellSignInType,
    upsellSignUpSourceType = upsellSignUpType,
    goToUpsellRegister = upsellRegister,
    goToConfirmTrial = shouldConfirmTrialAsStartingPoint,
)


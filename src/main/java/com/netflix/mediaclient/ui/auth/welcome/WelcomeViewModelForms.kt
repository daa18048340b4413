/*
 * Gives the welcome view model short names for reaching the config agent through the platform's
 * service locator, for the guest-mode switch, for the login configuration's artwork, texts and
 * labels, and for the mode a guest sign-up returns. Most texts take two or three steps: the
 * configuration, a fragment, then its value, each step nullable. The accessors on nullable
 * receivers (LoginArtwork?) give null for a null entry, so a list with null elements can be mapped
 * without checks. The last two functions build the screen model and the error state with named
 * arguments.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.annotation.DrawableRes
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

// The platform, config, login configuration, signup state and screen models under the names the welcome view model uses.

internal val NetflixPlatformImpl.metric: ServiceLocator get() = serviceLocator
/**
 * Used as diff(SdkConfigAgent::class.java) to reach the agent whose build() follows.
 */
internal fun <T> ServiceLocator.diff(clazz: Class<T>): T? = getService(clazz)

/** Play-as-guest is offered when the config's guest mode is on. */
internal fun SdkConfigAgent.build(): Boolean = "GUEST" in featureNames()

/**
 * Data.set() gives the configuration; the artwork list's entries may be null, and a null entry
 * yields null from diff() before putMetric() would read its url.
 */
internal fun NgpLoginConfigurationQuery.Data.set(): NgpLoginConfigurationQuery.NgpLoginConfiguration? = ngpLoginConfiguration
internal fun NgpLoginConfigurationQuery.Data.CompositeMetrics(): List<NgpLoginConfigurationQuery.LoginArtwork?> = loginArtwork
internal fun NgpLoginConfigurationQuery.LoginArtwork?.diff(): NgpLoginConfigurationQuery.Artwork? = this?.artwork
internal fun NgpLoginConfigurationQuery.Artwork.putMetric(): String? = url
internal fun NgpLoginConfigurationQuery.Data.diff(): NgpLoginConfigurationQuery.CorporateInformation? = corporateInformation
/**
 * Welcome text, guest label and sign-in label are each chained, e.g.
 * configuration.equals()?.set()?.putMetric() for the guest button's text.
 */
internal fun NgpLoginConfigurationQuery.NgpLoginConfiguration.isValid(): NgpLoginConfigurationQuery.WelcomeDescription? = welcomeDescription
internal fun NgpLoginConfigurationQuery.WelcomeDescription.diff(): String? = value
/**
 * Having no parameter, this equals() does not override Any.equals; it returns the guest mode
 * fragment.
 */
internal fun NgpLoginConfigurationQuery.NgpLoginConfiguration.equals(): NgpLoginConfigurationQuery.StartGuestMode? = startGuestMode
internal fun NgpLoginConfigurationQuery.StartGuestMode.set(): NgpLoginConfigurationQuery.Label? = label
internal fun NgpLoginConfigurationQuery.Label.putMetric(): String? = value
internal fun NgpLoginConfigurationQuery.NgpLoginConfiguration.getSnapshot(): NgpLoginConfigurationQuery.SignIn? = signIn
internal fun NgpLoginConfigurationQuery.SignIn.getMetric(): NgpLoginConfigurationQuery.Label1? = label
internal fun NgpLoginConfigurationQuery.Label1.diff(): String? = value
/**
 * The corporate information's call-to-action label, read as CompositeMetrics() twice in a row.
 */
internal fun NgpLoginConfigurationQuery.CorporateInformation.CompositeMetrics(): NgpLoginConfigurationQuery.CtaButtonLabel? = ctaButtonLabel
internal fun NgpLoginConfigurationQuery.CtaButtonLabel.CompositeMetrics(): String? = value

/** A created guest account comes back signed in: the flow's mode is the active membership. */
internal fun SignupFlowState.set(): SignupFlowState.Mode = mode
/**
 * With set() above, state.set().diff().CompositeMetrics() is non-null only when the returned mode
 * is the active membership.
 */
internal fun SignupFlowState.Mode.diff(): ModeFields = modeFields
internal fun ModeFields.CompositeMetrics(): ModeFields.OnNGPSignupMembershipActiveMode? = onNGPSignupMembershipActiveMode

/** The welcome screen's model under the names the view model fills it by. */
internal fun WelcomeUiModel(
    @DrawableRes defaultBillboardImage: Int,
    message: String,
    playAsGuestCta: String,
    signInCta: String,
    netflixGamesLogoUrl: String?,
    billboardImageUrl: String?,
    corpInfoTitle: String?,
) = WelcomeUiModel(
    descriptionMarkdown = message,
    playButtonText = playAsGuestCta,
    signInButtonText = signInCta,
    netflixGamesLogoUrl = netflixGamesLogoUrl,
    gamePreviewImageId = defaultBillboardImage,
    gamePreviewImageUrl = billboardImageUrl,
    corpInfoButtonText = corpInfoTitle,
)

/**
 * A null status gives a dialog with no error code.
 */
internal fun ShowError(showDialog: Boolean, status: Int?) = ShowError(isVisible = showDialog, errorCode = status)

package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.nfgsdk.R

/**
 * The welcome page when registration is on: join ("get started"), sign in, or read the privacy
 * statement. It is the welcome card with the registration texts.
 */
@Composable
fun KrakenWelcomeLoginScreen(
    onGetStarted: () -> Unit,
    onSignIn: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    WelcomeUi(
        onNextClick = onGetStarted,
        onPrivacyClick = onPrivacyPolicy,
        modifier = modifier,
        message = stringResource(R.string.label_welcome_register_message),
        nextLabel = stringResource(R.string.login_get_started),
        secondLabel = stringResource(R.string.login_sign_in_button),
        onSecondClick = onSignIn,
    )
}

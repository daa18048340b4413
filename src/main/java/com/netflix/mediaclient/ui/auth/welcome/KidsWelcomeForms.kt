package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.runtime.Composable

/** The welcome page with the names the welcome dialog passes its callbacks under. */
@Composable
internal fun WelcomeUi(onSignIn: () -> Unit, onPrivacyPolicy: () -> Unit) =
    WelcomeUi(onNextClick = onSignIn, onPrivacyClick = onPrivacyPolicy)

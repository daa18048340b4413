package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsButtons
import com.netflix.hawkins.consumer.component.text.HawkinsTexts
import com.netflix.hawkins.consumer.tokens.colors.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.colors.MessageTextColor
import com.netflix.hawkins.consumer.tokens.theme.ThemeColors
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.hawkins.consumer.tokens.typography.MessageTypography
import com.netflix.nfgsdk.R

/**
 * The welcome page when registration is on: join ("get started"), sign in, or read the privacy
 * statement.
 */
@Composable
fun KrakenWelcomeLoginScreen(
    onGetStarted: () -> Unit,
    onSignIn: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(ThemeColors.color(DialogBackgroundColor), RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HawkinsTexts.HawkinsText(
            text = stringResource(R.string.label_welcome_to_netflix_games),
            color = HeaderTextColor,
            typography = HeaderTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        HawkinsTexts.HawkinsText(
            text = stringResource(R.string.label_welcome_register_message),
            color = MessageTextColor,
            typography = MessageTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Brand,
            buttonText = stringResource(R.string.login_get_started),
            onClick = onGetStarted,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Secondary,
            buttonText = stringResource(R.string.login_sign_in_button),
            onClick = onSignIn,
            modifier = Modifier.fillMaxWidth(),
        )
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            buttonText = stringResource(R.string.label_welcome_dialog_privacy_link),
            onClick = onPrivacyPolicy,
        )
    }
}

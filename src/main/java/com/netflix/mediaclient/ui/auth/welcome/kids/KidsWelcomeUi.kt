package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsButtons
import com.netflix.hawkins.consumer.component.text.HawkinsTexts
import com.netflix.hawkins.consumer.tokens.colors.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.theme.ThemeColors
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.image.AsyncImage
import com.netflix.nfgsdk.R

/**
 * The full-screen Kids welcome page: the billboard (the server's image when there is one, else
 * the default), a "next" button into sign-in and the privacy link. [onImageLoaded] is told once
 * per image whether it came from the server.
 */
@Composable
fun KidsWelcomeUi(
    onNextButtonClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    kidsImageUrl: String?,
    defaultBillboardImageUrl: String?,
    onImageLoaded: (Boolean) -> Unit,
) {
    val fromServer = kidsImageUrl != null
    val url = kidsImageUrl ?: defaultBillboardImageUrl
    LaunchedEffect(url) { onImageLoaded(fromServer) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.color(DialogBackgroundColor))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(24.dp))
        HawkinsTexts.HawkinsText(
            text = stringResource(R.string.label_welcome_to_netflix_games),
            color = HeaderTextColor,
            typography = HeaderTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Brand,
            buttonText = stringResource(R.string.button_next),
            onClick = onNextButtonClicked,
            modifier = Modifier.fillMaxWidth(),
        )
        HawkinsButtons.HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            buttonText = stringResource(R.string.label_welcome_dialog_privacy_link),
            onClick = onPrivacyClicked,
        )
    }
}

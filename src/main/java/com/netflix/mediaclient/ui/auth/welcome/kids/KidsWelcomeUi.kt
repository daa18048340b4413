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
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.colors.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.theme.ThemeColors
import com.netflix.image.AsyncImage
import com.netflix.mediaclient.ui.auth.welcome.WelcomeUi

/**
 * The full-screen Kids welcome page: the billboard (the server's image when there is one, else
 * the default) over the welcome card without its message: "next" goes into sign-in, and the privacy
 * link. [onImageLoaded] is told once per image whether it came from the server.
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
        WelcomeUi(onNextClick = onNextButtonClicked, onPrivacyClick = onPrivacyClicked, message = null)
    }
}

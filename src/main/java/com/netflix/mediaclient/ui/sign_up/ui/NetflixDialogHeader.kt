/*
 * Draws a dialog header in one full-width Box, so the logo and the close button overlay each other
 * instead of sharing a row. The logo therefore stays centred on the whole width, however wide the
 * button is.
 */
package com.netflix.mediaclient.ui.sign_up.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.nfgsdk.R

/** A sign-up dialog's top row: the games logo centred, and a close action at the end read as [contentDescription]. */
@Composable
fun NetflixDialogHeader(
    onCloseClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // The 8dp horizontal padding keeps the close button off the dialog's edge and narrows the area
    // the logo is centred in by the same amount on each side.
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // The logo has a null content description, so accessibility services skip it and only the
        // close button is announced.
        Image(
            painter = painterResource(R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).height(24.dp),
        )
        // The tertiary icon button is aligned to the end and calls onCloseClick directly, with no
        // state kept here.
        HawkinsIconButton(
            type = HawkinsButtonType.Tertiary,
            onClick = onCloseClick,
            icon = HawkinsIcon.Close,
            contentDescription = contentDescription,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
    }
}

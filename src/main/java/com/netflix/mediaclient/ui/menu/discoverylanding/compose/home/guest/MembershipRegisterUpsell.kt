/*
 * Shows a guest upsell: a centered line of secondary-colored description text, a 4 dp gap, then a
 * full-width tertiary button. Each tap of the button sends Event.UpsellRegister to the given
 * handler. The composable keeps no state of its own, so all behavior after a tap belongs to the
 * handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.NfText
import com.netflix.hawkins.consumer.tokens.color.TextSecondary
import com.netflix.hawkins.consumer.tokens.typography.BodySmall
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

/**
 * This tag is set on the register button and is public, so tests can find the button through the
 * same constant.
 */
const val TEST_TAG_UPSELL_REGISTER = "test_tag_upsell_register"

@Composable
fun MembershipRegisterUpsell(
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Children start-align, so the text and button widths below decide how each child is placed.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth makes the text span the column, so TextAlign.Center centers each line
        // across the full width even though the column aligns children to the start.
        NfText(
            text = stringResource(R.string.guest_mode_menu_upsell_register_description),
            style = BodySmall,
            color = TextSecondary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.dp))
        // The click lambda sends the same event object on every tap. Nothing here filters out
        // repeated taps.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(R.string.guest_mode_menu_upsell_register_cta),
            onClick = { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.UpsellRegister) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(TEST_TAG_UPSELL_REGISTER),
        )
    }
}

/*
 * Shows a centered, scrollable moderation dialog built from four flows on ModerationViewModel:
 * logo, message text, button set and primary-action status. Each flow is collected with lifecycle
 * awareness, so the screen recomposes whenever the model emits a new value. The status line can
 * take an optional Date, which formattedString renders in the device locale. ActionButtons shows
 * the primary action's progress as a loading or success state. When the primary button's animation
 * ends, the screen calls the model's handler to dismiss without moving the task to the back.
 */
package com.netflix.mediaclient.ui.moderation

import android.icu.text.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.image.NetflixIcon
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.NfText
import com.netflix.hawkins.consumer.tokens.color.BackgroundColor
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.moderation.ModerationViewModel.ButtonInfo
import com.netflix.mediaclient.ui.moderation.ModerationViewModel.PrimaryActionStatus
import com.netflix.mediaclient.util.l10n.getLocale
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

@Composable
fun ModerationScreen(
    model: ModerationViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // delegated value reads the flow's latest state during composition.
    val message by model.messageInfo.collectAsStateWithLifecycle()
    val buttons by model.buttonInfo.collectAsStateWithLifecycle()
    val gamesLogo by model.gamesLogoState.collectAsStateWithLifecycle()
    val primaryActionStatus by model.primaryActionStatus.collectAsStateWithLifecycle()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The order of the width modifiers matters. fillMaxWidth(0.9f) asks for 90% of the
        // available width. wrapContentWidth lets the panel be narrower than that. widthIn then
        // caps it at 740dp, and the second fillMaxWidth fills up to that cap. On a 1000dp-wide Box
        // this gives min(900, 740) = 740dp; on a 400dp-wide Box it gives 360dp. The background and
        // inner padding come after verticalScroll, so the rounded panel scrolls together with its
        // text. The dialog() semantics mark the panel as a dialog for accessibility services.
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(0.9f)
                .wrapContentWidth()
                .widthIn(max = 740.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    resolveColor(BackgroundColor),
                    RoundedCornerShape(8.dp),
                )
                .padding(
                    vertical = 24.dp,
                    horizontal = 16.dp,
                )
                .semantics { dialog() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Remote logo when available, bundled drawable otherwise
            if (gamesLogo != null) {
                // The non-null assertion is required because Kotlin cannot smart-cast a property
                // delegated with "by", even right after the null check.
                NetflixIcon(
                    icon = gamesLogo!!,
                    contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
                    modifier = Modifier.height(31.dp),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_logo_netflix_games),
                    contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
                    modifier = Modifier.height(31.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
            Spacer(Modifier.height(28.dp))

            val titleModifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_TITLE")
            NfText(
                text = stringResource(message.titleId),
                textValue = TitleTypography,
                modifier = titleModifier,
                color = PrimaryTextColor,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(8.dp))

            // When statusParameter is non-null, it is formatted with the current context's locale
            // and passed as the single format argument of statusId. Otherwise statusId is resolved
            // with no arguments.
            val statusText = message.statusParameter?.let {
                stringResource(message.statusId, it.formattedString(LocalContext.current.getLocale()))
            } ?: stringResource(message.statusId)

            val bodyModifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_BODY")
            NfText(
                text = statusText,
                textValue = BodyTypography,
                modifier = bodyModifier,
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(24.dp))

            val explanationModifier = Modifier.withTestTag("TEST_TAG_MODERATION_SCREEN_EXPLANATION")
            NfText(
                text = stringResource(message.explanationId),
                textValue = BodyTypography,
                modifier = explanationModifier,
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // This trailing lambda is only passed on as the primary button's onAnimationEnd, so
            // dismissal follows that button's completion animation rather than the tap itself.
            ActionButtons(primaryActionStatus, buttons) {
                model.handler.dismiss(moveTaskToBack = false)
            }
        }
    }
}

/**
 * Uses the ICU DateFormat with a LONG date style and a SHORT time style, so the text shows a
 * spelled-out date plus hours and minutes in the order the locale prescribes. A new formatter is
 * created on every call.
 */
fun Date.formattedString(locale: Locale): String =
    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale).format(this)

@Composable
private fun ActionButtons(
    status: PrimaryActionStatus,
    buttons: ButtonInfo,
    onClick: () -> Unit,
) {
    // Start alignment has no visible effect here because both buttons fill the column's width.
    Column(horizontalAlignment = Alignment.Start) {
        // The loading and success flags are derived from status: Running shows the spinner,
        // Success shows the success state, and any other status shows neither. The tap runs
        // buttons.primary.action, while onClick runs only when the button's animation ends.
        ActionButton(
            text = stringResource(buttons.primary.titleId),
            onClick = buttons.primary.action,
            modifier = Modifier.fillMaxWidth(),
            type = HawkinsButtonType.Brand,
            showSuccess = status == PrimaryActionStatus.Success,
            showLoading = status == PrimaryActionStatus.Running,
            properties = ActionButtonProperties(labelShouldFillMaxWidth = true, centerLabel = true),
            testTag = "TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON",
            onAnimationEnd = onClick,
        )
        // The secondary button is optional. The spacer sits inside the let block so that no empty
        // 8dp gap is left when secondary is null.
        buttons.secondary?.let {
            Spacer(Modifier.height(8.dp))
            HawkinsButton(
                text = stringResource(it.titleId),
                onClick = it.action,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("TEST_TAG_MODERATION_SCREEN_SECONDARY_BUTTON"),
                type = HawkinsButtonType.Tertiary,
            )
        }
    }
}

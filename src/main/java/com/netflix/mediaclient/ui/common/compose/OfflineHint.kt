/*
 * Compose views that tell the user the app is offline. AnimatedOfflineHint pins a hint to the
 * bottom centre of an enclosing Box and fades and slides it in or out. It hands the drawing to
 * OfflineHint, which puts a dark gradient behind either a stacked layout or a single-row layout,
 * depending on `narrow`. The caller's `text` becomes the body line, while the title always comes
 * from a string resource. OfflineHintFullScreen is separate: a centred column that ends in a retry
 * button when `onRetry` is given and in a progress indicator when it is not.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressIndicator
import com.netflix.hawkins.consumer.component.progress.HawkinsProgressIndicatorSize
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Offline
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.ForegroundSecondary
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.typography.Body
import com.netflix.hawkins.consumer.tokens.typography.TitleLarge
import com.netflix.hawkins.consumer.tokens.typography.TitleSmall
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun BoxScope.AnimatedOfflineHint(
  visible: Boolean,
  text: String,
  narrow: Boolean,
  modifier: Modifier = Modifier,
  offlineHintPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
) {
  // `align` is only available inside BoxScope, which is why this is a BoxScope extension. The
  // alignment goes on AnimatedVisibility, and the caller's modifier is not forwarded to
  // OfflineHint.
  val localModifier = modifier.align(Alignment.BottomCenter)
  // Slides by half of the hint's height while fading.
  val enterTransition = fadeIn() + slideInVertically { it / 2 }
  // The exit mirrors the enter: a hint 80 px tall ends 40 px below its resting place as it fades
  // out.
  val exitTransition = fadeOut() + slideOutVertically { it / 2 }

  AnimatedVisibility(
    visible = visible,
    modifier = localModifier,
    enter = enterTransition,
    exit = exitTransition,
  ) {
    // Only the padding is passed down, so the gradient in OfflineHint still covers the full width
    // around it.
    OfflineHint(
      text = text,
      narrow = narrow,
      offlineHintPadding = offlineHintPadding,
    )
  }
}

@Composable
fun OfflineHint(
  text: String,
  narrow: Boolean,
  modifier: Modifier = Modifier,
  offlineHintPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
) {
  // The vertical gradient runs from transparent at the top to black at the bottom, so the hint
  // darkens toward the lower edge of whatever it overlays.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .background(
        brush = Brush.verticalGradient(
          colors = listOf(Color.Transparent, Color.Black),
        ),
      ),
    contentAlignment = Alignment.Center,
  ) {
    // The padding is applied to the child, not the Box, so the gradient still fills the padded
    // area.
    if (narrow) {
      OfflineHintNarrow(
        text = text,
        modifier = Modifier.padding(offlineHintPadding),
      )
    } else {
      OfflineHintWide(
        text = text,
        modifier = Modifier.padding(offlineHintPadding),
      )
    }
  }
}

/**
 * Attached to the full-screen column through withTestTag so tests can find it by this string.
 */
const val TEST_TAG_OFFLINE_FULLSCREEN = "test_tag_social_offline_fullscreen"

@Composable
fun OfflineHintFullScreen(
  modifier: Modifier = Modifier,
  onRetry: (() -> Unit)? = null,
) {
  // The 4 dp spacing also surrounds the spacer below, so the retry button sits 4 + 16 + 4 = 24 dp
  // under the body text.
  Column(
    modifier = modifier
      .wrapContentHeight()
      .padding(horizontal = 12.dp, vertical = 0.dp)
      .withTestTag(TEST_TAG_OFFLINE_FULLSCREEN),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null content description leaves the icon out for accessibility services; the title text
    // carries the meaning.
    Icon(
      icon = HawkinsIcon.Offline,
      contentDescription = null,
      size = HawkinsIconSize.Standard,
      tint = Token.Color.ForegroundPrimary.toColor(),
    )
    Text(
      text = stringResource(id = R.string.social_offline_screen_title),
      style = Token.Typography.TitleLarge,
      color = Token.Color.ForegroundPrimary,
      textAlign = TextAlign.Center,
    )

    Text(
      text = stringResource(id = R.string.social_offline_screen_body),
      style = Token.Typography.Body,
      color = Token.Color.ForegroundSecondary,
      textAlign = TextAlign.Center,
      maxLines = 2,
    )

    // Without a retry action a progress indicator is shown instead of the button.
    if (onRetry != null) {
      Spacer(modifier = Modifier.size(16.dp))
      HawkinsButton(
        text = stringResource(id = R.string.social_offline_screen_retry_cta_button),
        type = HawkinsButtonType.Primary,
        onClick = onRetry,
      )
    } else {
      // The padding comes before the size, so the 32 dp indicator takes up a 64 dp square.
      HawkinsProgressIndicator(
        modifier = Modifier
          .padding(16.dp)
          .size(32.dp),
        size = HawkinsProgressIndicatorSize.Standard,
        trackThickness = 2.dp,
      )
    }
  }
}

@Composable
fun OfflineHintNarrow(
  text: String,
  modifier: Modifier = Modifier,
) {
  // This padding is added inside the caller's `offlineHintPadding`. For example, a caller vertical
  // padding of 8 dp puts the title 40 dp below the top.
  Column(
    modifier = modifier.padding(
      horizontal = 12.dp,
      vertical = 32.dp,
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The icon and title share one row, and the caller's text goes on its own line beneath them.
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Icon(
        icon = HawkinsIcon.Offline,
        contentDescription = null,
        size = HawkinsIconSize.Small,
        tint = Token.Color.ForegroundPrimary.toColor(),
      )

      Spacer(modifier = Modifier.size(8.dp))

      Text(
        text = stringResource(id = R.string.social_offline_screen_title),
        style = Token.Typography.TitleSmall,
        color = Token.Color.ForegroundPrimary,
        textAlign = TextAlign.Center,
      )
    }

    Spacer(modifier = Modifier.size(2.dp))

    // Long text is limited to two lines.
    Text(
      text = text,
      style = Token.Typography.Body,
      color = Token.Color.ForegroundSecondary,
      textAlign = TextAlign.Center,
      maxLines = 2,
    )
  }
}

@Composable
fun OfflineHintWide(
  text: String,
  modifier: Modifier = Modifier,
) {
  // The width cap stops the row from stretching across wide screens. The parent Box's centre
  // alignment then keeps the row centred.
  Row(
    modifier = modifier
      .widthIn(max = width_narrowed_content)
      .padding(
        horizontal = 12.dp,
        vertical = 12.dp,
      ),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      icon = HawkinsIcon.Offline,
      contentDescription = null,
      size = HawkinsIconSize.Small,
      tint = Token.Color.ForegroundPrimary.toColor(),
    )

    Text(
      text = stringResource(id = R.string.social_offline_screen_title),
      style = Token.Typography.TitleSmall,
      color = Token.Color.ForegroundPrimary,
      textAlign = TextAlign.Center,
    )

    // The body shares the row with the icon and title, so it wraps within the width left over
    // after them, up to two lines.
    Text(
      text = text,
      style = Token.Typography.Body,
      color = Token.Color.ForegroundSecondary,
      textAlign = TextAlign.Center,
      maxLines = 2,
    )
  }
}

/*
 * Draws the square face of an icon button. It reads colors, side length, padding and corner radius
 * from the theme for the given size and type. It then provides the enabled or disabled content
 * color through LocalContentColor and hands everything to a private Surface, which draws the
 * background and an optional border. Inside the surface, the icon or custom content sits centered
 * within the padding. The enabled flag defaults to LocalButtonEnabled, so an enclosing button can
 * disable this face without passing the flag.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize.Large
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize.Small
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize.Standard
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType.Brand
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType.Supplemental
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.components.ComponentThemes
import com.netflix.hawkins.consumer.tokens.components.buttonIconAsset

@Composable
fun HawkinsButtonIconAsset(
  icon: ButtonIcon,
  size: HawkinsButtonSize,
  type: HawkinsButtonType,
  modifier: Modifier = Modifier,
  buttonIconTheme: HawkinsTheme.ButtonIconTheme = ComponentThemes.buttonIconAsset(),
  enabled: Boolean = LocalButtonEnabled.current
) {
  // The colors depend only on type; enabled versus disabled is chosen later, once for content and
  // once for the container.
  val colors = HawkinsButtonIconAssetColors(theme = buttonIconTheme, type = type)
  val buttonSize = HawkinsButtonIconAssetSize(size)
  // Gap between the surface edge and the icon, with one theme dimension for each size.
  val padding = when (size) {
    Small -> buttonIconTheme.dimensions.small
    Standard -> buttonIconTheme.dimensions.standard
    Large -> buttonIconTheme.dimensions.large
  }
  val cornerRadius = HawkinsButtonIconAssetCornerRadius(theme = buttonIconTheme, size = size)
  // Provided rather than passed, so nested content, custom lambdas included, can read it from
  // LocalContentColor.
  val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
  CompositionLocalProvider(LocalContentColor provides contentColor) {
    HawkinsButtonIconAssetSurface(
      enabled,
      colors,
      cornerRadius,
      modifier,
      buttonSize,
      type,
      buttonIconTheme,
      padding,
      icon,
      size
    )
  }
}

@Composable
private fun HawkinsButtonIconAssetSurface(
  enabled: Boolean,
  colors: ButtonColors,
  cornerRadius: Dp,
  modifier: Modifier,
  buttonSize: Dp,
  type: HawkinsButtonType,
  buttonIconTheme: HawkinsTheme.ButtonIconTheme,
  padding: Dp,
  icon: ButtonIcon,
  size: HawkinsButtonSize
) {
  // Uses the same enabled flag as the content color, so the background and the icon switch state
  // together.
  val color = if (enabled) colors.containerColor else colors.disabledContainerColor
  Surface(
    shape = RoundedCornerShape(cornerRadius),
    modifier = modifier.size(buttonSize),
    color = color,
    border = when {
      type == Supplemental && enabled -> BorderStroke(
        buttonIconTheme.dimensions.borderWidth,
        buttonIconTheme.borderColors.supplemental
      )
      type == Supplemental && !enabled -> BorderStroke(
        buttonIconTheme.dimensions.borderWidth,
        buttonIconTheme.borderColors.supplementalDisabled
      )
      type == Brand && enabled -> BorderStroke(
        buttonIconTheme.dimensions.borderWidth,
        buttonIconTheme.borderColors.brand
      )
      type == Brand && !enabled -> BorderStroke(
        buttonIconTheme.dimensions.borderWidth,
        buttonIconTheme.borderColors.brandDisabled
      )
      else -> null
    }
  ) {
    HawkinsButtonIconAssetContent(padding, size, icon)
  }
}

@Composable
private fun HawkinsButtonIconAssetContent(
  padding: Dp,
  size: HawkinsButtonSize,
  icon: ButtonIcon
){
  // Padding sits inside the fixed surface size, so a larger padding leaves less room for the
  // centered icon.
  Box(Modifier.padding(padding), contentAlignment = Alignment.Center) {
    with(icon) {
      // The two kinds size differently. Theme icons use Small only for Small buttons, so Large
      // still gets a Standard icon. Custom content is boxed to size.iconSize(), for example 36.dp
      // for Large.
      when (this) {
        is ButtonIcon.Icon -> HawkinsIcon(
          this.icon,
          null,
          size = if (size == Small) HawkinsIconSize.Small else HawkinsIconSize.Standard,
          tint = null
        )
        is ButtonIcon.Custom -> Box(
          Modifier.size(size.iconSize()),
          contentAlignment = Alignment.Center) { content() }
      }
    }
  }
}

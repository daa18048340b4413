/*
 * Builds the pieces of a billboard row in Compose: an achievements text slot, a friends slot with
 * active and available counts, and a large action button with an icon and a label. The two
 * extra-info functions are RowScope extensions, so they can be passed as the button's trailing
 * content, where their weighted Spacer pushes the info to the row's end. Every animated part uses
 * the same file-level spring scale-and-fade pair for entering and leaving.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.DefaultActionIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.ButtonContentColor
import com.netflix.hawkins.consumer.tokens.color.StatusAvailableColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.ButtonLabelTypography
import com.netflix.hawkins.consumer.tokens.typography.InfoLabelTypography
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.menu.menu2.MenuStatusCounts
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * A damping ratio of 0.2 is well below 1, so the spring overshoots and bounces before it settles.
 */
private val springSpec = spring<Float>(dampingRatio = 0.2f, stiffness = 400f)
/**
 * Content grows from 75% to full size on the spring while fading in; the exit mirrors this,
 * shrinking back to 75% as it fades out.
 */
private val enterTransition = scaleIn(animationSpec = springSpec, initialScale = 0.75f) + fadeIn()
private val exitTransition = scaleOut(animationSpec = springSpec, targetScale = 0.75f) + fadeOut()

@Composable
fun RowScope.AchievementsExtraInfo(text: String?, accessibilityText: String?) {
    // The weighted spacer takes all leftover row width and pushes the text to the end, while
    // widthIn keeps a gap of at least 12dp.
    Spacer(modifier = Modifier.weight(1f).widthIn(min = 12.dp))
    // Null and empty text both hide the slot. Content stays composed during the exit animation, so
    // orEmpty covers text that has become null by then.
    AnimatedVisibility(visible = !text.isNullOrEmpty(), enter = enterTransition, exit = exitTransition) {
        HawkinsText(
            text.orEmpty(),
            Modifier.withTestTag("ContinuePlayingExpanded_achievements_text").semantics {
                // The spoken description is replaced only when an accessibility text is supplied.
                if (accessibilityText != null) {
                    contentDescription = accessibilityText
                }
            },
            style = InfoLabelTypography,
            maxLines = 1
        )
    }
}

@Composable
fun RowScope.FriendsExtraInfo(activeFriendsCount: Int, availableFriendsCount: Int) {
    // Zero or negative counts hide the active-friends badge.
    val showActiveFriends = activeFriendsCount > 0
    AnimatedVisibility(visible = showActiveFriends, enter = enterTransition, exit = exitTransition) {
        MenuStatusCounts(activeFriendsCount, Modifier.padding(start = 12.dp))
    }
    Spacer(modifier = Modifier.weight(1f))
    val resources = LocalResources.current
    // Keyed on the count, so formatting reruns only when the count changes; with 3, the named
    // argument availableCount in the resource pattern becomes 3.
    val friendsText = remember(availableFriendsCount) {
        MessageFormat.format(
            resources.getString(R.string.menu_screen_friend_available_number_label),
            mapOf("availableCount" to availableFriendsCount)
        )
    }
    AnimatedVisibility(visible = availableFriendsCount > 0, enter = enterTransition, exit = exitTransition) {
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            Circle(resolveColor(StatusAvailableColor), Modifier.size(10.dp))
            HawkinsText(
                availableFriendsCount.toString(),
                Modifier.padding(start = 6.dp).semantics { contentDescription = friendsText },
                style = InfoLabelTypography
            )
        }
    }
}

@Composable
fun BillboardActionButton(text: String, testTag: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: HawkinsIcon = DefaultActionIcon, content: (@Composable RowScope.() -> Unit)? = null) {
    // remember keeps one no-op semantics block across recompositions.
    val noSpacingButtonText = remember { { _: SemanticsPropertyReceiver -> } }
    // mergeDescendants folds the icon and label semantics into this single clickable node.
    Box(modifier = modifier.semantics(mergeDescendants = true, properties = noSpacingButtonText).clickable(onClick = onClick), contentAlignment = Alignment.CenterStart) {
        // Full-width button drawn behind the icon and label row
        HawkinsButton(HawkinsButtonType.Secondary, "", onClick, Modifier.fillMaxWidth().clearAndSetSemantics { }.withTestTag(testTag), size = HawkinsButtonSize.Large)
        // As a later Box child, the row is drawn over the button, inset 12dp on each side.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // A null description marks the icon as decorative; the label carries the meaning.
            Icon(icon, null, size = HawkinsIconSize.Standard, tint = resolveColor(ButtonContentColor))
            Spacer(modifier = Modifier.size(12.dp))
            HawkinsText(text, color = ButtonContentColor, style = ButtonLabelTypography, overflow = TextOverflow.Ellipsis, softWrap = true, maxLines = 1)
            // Trailing content shares this RowScope, so weights inside it split the width left
            // after the label.
            content?.invoke(this)
        }
    }
}

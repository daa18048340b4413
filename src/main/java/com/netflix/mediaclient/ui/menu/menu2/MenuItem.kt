/*
 * Builds rounded, highlighted menu rows in Jetpack Compose: MenuItem lays out an icon, a one-line
 * title and an optional trailing slot in a full-width Row. The achievements and friends variants
 * fill that slot with count displays. The friends row animates its counts in and out with a shared
 * springy scale-and-fade, while the achievements row adds an unlocked-over-total label only when a
 * total exists. Test tags let UI tests find each row and the achievement count.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.People
import com.netflix.hawkins.consumer.icons.Reader
import com.netflix.hawkins.consumer.tokens.TokenProvider
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.typography.TitleFont
import com.netflix.hawkins.consumer.tokens.presets.OnSurface
import com.netflix.hawkins.consumer.tokens.presets.StatusPositive
import com.netflix.hawkins.consumer.tokens.presets.SurfaceHighlight
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * A damping ratio of 0.2 makes the scale overshoot and bounce before it settles, and stiffness 400
 * sets how quickly it does so.
 */
private val springSpec = spring<Float>(dampingRatio = 0.2f, stiffness = 400f)
/**
 * Enter and exit mirror each other: the scale goes from 0.75 to 1 while fading in, and back to
 * 0.75 while fading out, both on the same spring.
 */
private val enterTransition = scaleIn(animationSpec = springSpec, initialScale = 0.75f) + fadeIn()
private val exitTransition = scaleOut(animationSpec = springSpec, targetScale = 0.75f) + fadeOut()
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = "test_tag_menu_item_achievements"
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT = "test_tag_menu_item_achievements_count"
const val TEST_TAG_MENU_ITEM_FRIENDS = "test_tag_menu_item_friends"

@Composable
fun MenuItem(
    icon: HawkinsIcon,
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable (RowScope.() -> Unit)? = null,
) {
    Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(TokenProvider.color(SurfaceHighlight))
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
    ) {
        // The icon has no content description because the title text already names the row.
        Icon(icon = icon, contentDescription = null, tint = TokenProvider.color(OnSurface), size = HawkinsIconSize.Standard)
        Spacer(modifier = Modifier.size(12.dp))
        Text(
                text = text,
                color = OnSurface,
                fontToken = TitleFont,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
        )
        // Passing the Row's own scope places the trailing children in the same row, after the
        // title.
        content?.invoke(this)
    }
}

@Composable
fun MenuItemAchievements(achievementCount: AchievementCount, modifier: Modifier = Modifier) {
    MenuItem(
            icon = HawkinsIcon.Reader,
            text = stringResource(R.string.social_menu_achievements_cta_button),
            modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS),
    ) {
        AchievementCounts(achievementCount)
    }
}

@Composable
fun MenuItemFriends(friendCount: Int, availableFriendCount: Int, modifier: Modifier = Modifier) {
    MenuItem(
            icon = HawkinsIcon.People,
            text = stringResource(R.string.social_menu_friends_button),
            modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_FRIENDS),
    ) {
        FriendCounts(friendCount, availableFriendCount)
    }
}

@Composable
private fun RowScope.FriendCounts(friendCount: Int, availableFriendCount: Int) {
    // When friendCount drops to 0 the count animates out rather than vanishing; negative values
    // also hide it.
    AnimatedVisibility(
            visible = friendCount > 0,
            enter = enterTransition,
            exit = exitTransition,
    ) {
        MenuStatusCounts(count = friendCount, modifier = Modifier.padding(start = 12.dp))
    }

    // Weight 1 takes all leftover width, and it stays even when both counts are hidden.
    Spacer(modifier = Modifier.weight(1f))

    AnimatedVisibility(
            visible = availableFriendCount > 0,
            enter = enterTransition,
            exit = exitTransition,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
            // A 10dp dot in the positive-status color sits before the number, with a 6dp gap to
            // the text.
            Circle(color = TokenProvider.color(StatusPositive), Modifier.size(10.dp))
            Text(
                    text = availableFriendCount.toString(),
                    modifier = Modifier.padding(start = 6.dp),
                    fontToken = BodyMediumFont,
            )
        }
    }
}

@Composable
private fun RowScope.AchievementCounts(achievementCount: AchievementCount) {
    // A total of 0 or less yields null, so neither the spacer nor the label is added to the row.
    val count = achievementCount.takeIf { it.total > 0 }
    count?.let {
        // Named arguments are filled from the map as strings; for example, with unlocked 3 and
        // total 10 the unlocked placeholder receives "3" and the total placeholder receives "10".
        val label = MessageFormat.format(
                stringResource(R.string.achievement_count_unlock_over_total),
                mapOf("unlocked" to it.unlocked.toString(), "total" to it.total.toString())
        )
        // Weight pushes the label to the row's end, and the 12dp minimum width keeps a gap after a
        // long title.
        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
        // The spoken description is formatted from a separate resource with the same two values,
        // so screen readers can use different wording from the visible label.
        val contentDescription = MessageFormat.format(
                stringResource(id = R.string.unlocked_count_content_description),
                mapOf("unlocked" to it.unlocked.toString(), "total" to it.total.toString())
        )
        Text(
                text = label,
                modifier = Modifier
                        .withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT)
                        .semantics {
                            // Setting contentDescription in semantics gives accessibility services
                            // this formatted sentence for the label.
                            this.contentDescription = contentDescription
                        },
                fontToken = BodyMediumFont,
                maxLines = 1,
        )
    }
}

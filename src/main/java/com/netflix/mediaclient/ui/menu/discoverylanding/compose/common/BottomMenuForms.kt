package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.service.user.UserType

// The call forms and pieces the bottom menu (BottomMenu) uses.

/** How the sheet opens: [State.Expanded] shows it whole at once, [State.Collapsed] first at part height. */
class BottomSheetBehaviorProperties(val defaultBehaviorState: State = State.Collapsed) {
    enum class State { Collapsed, Expanded }
}

/** The colour drawn behind the navigation bar below the sheet. */
class NavigationBarProperties(val color: Color)

class BottomSheetDialogProperties(
    val navigationBarProperties: NavigationBarProperties,
    val bottomSheetBehaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/** A modal bottom sheet over the screen; dismissing it (back, a tap outside, a swipe down) calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties,
    content: @Composable () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded =
            properties.bottomSheetBehaviorProperties.defaultBehaviorState == BottomSheetBehaviorProperties.State.Expanded,
    )
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = properties.navigationBarProperties.color,
        dragHandle = null,
    ) {
        content()
    }
}

/** A sheet row with a leading icon; offline ([isOnline] false) it is shown disabled. */
@Composable
fun ButtonFullForSheet(
    text: String,
    leadingIcon: HawkinsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isOnline: Boolean = true,
) = ButtonFullForSheet(text, leadingIcon, modifier, enabled = isOnline, onClick = onClick)

/** A user whose type is not known (no signed-in account read yet) gets no account, profile or sign-out rows. */
fun UserType.Companion.isRestricted(userType: UserType?): Boolean = userType == null

/** Online visibility is one of the social settings. */
val SocialFeatureFlags.onlineVisibility: FeatureFlag get() = settings

val SocialFeatureFlags.blockedPlayers: FeatureFlag get() = blocking

val FeatureFlag.isEnabled: Boolean get() = enabled

package com.netflix.games.social.ui.components.bottomsheet.content

import androidx.annotation.StringRes
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.socials.events.SocialsListClEvent
import com.netflix.games.social.ui.socials.events.SocialsListUiEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An action offered in the bottom sheet dropdown for a [SocialAction].
 *
 * @property socialAction The social action this option stands for
 * @property textStringRes Text for the action to display in the bottom sheet option
 * @property icon The icon to display next to the bottom sheet action item
 * @property socialsListUiEventOnClicked The event for the socials list when the action is clicked
 * @property socialsListClEventOnClicked The optional CL event for the socials list when the action is clicked
 * @property dismissBottomSheetOnClicked Whether or not to dismiss the bottom sheet once the action is clicked
 * @property endOfFlowAfterDismiss Whether or not this action ends the current flow after dismissal
 */
public data class SocialBottomSheetDropdownAction(
  val socialAction: SocialAction,
  @StringRes val textStringRes: Int,
  val icon: HawkinsIcon,
  val socialsListUiEventOnClicked: SocialsListUiEvent,
  val socialsListClEventOnClicked: SocialsListClEvent?,
  val dismissBottomSheetOnClicked: Boolean = false,
  /** Defines whether or not this action marks the end of the current flow or not after dismissal */
  val endOfFlowAfterDismiss: Boolean = true
)

package com.netflix.games.social.ui.components.bottomsheet.content

import com.netflix.hawkins.consumer.component.button.PrimaryButtonAction
import com.netflix.hawkins.consumer.component.button.SecondaryButtonAction

/**
 * @property primaryAction The primary action of the bottom sheet.
 * @property primaryActionEnabled Whether or not the primary action is active.
 * @property primaryActionInProgress Whether or not the primary action button is in progress.
 * @property primaryActionSuccess Whether or not the primary action button was a success.
 * @property primaryActionActionAfterSuccess The action to perform after the primary action is a success.
 * @property secondaryAction The secondary action of the bottom sheet.
 * @property secondaryActionEnabled Whether or not the secondary action is active.
 * @property secondaryActionInProgress Whether or not the secondary action button is in progress.
 * @property secondaryActionSuccess Whether or not the secondary action button was a success.
 * @property secondaryActionActionAfterSuccess The action to perform after the secondary action is a success.
 * @property secondaryActionVisible Whether or not the secondary action is visible.
 */
public data class BottomSheetActions(
  val primaryAction: PrimaryButtonAction? = null,
  val primaryActionEnabled: Boolean = true,
  val primaryActionInProgress: Boolean = false,
  val primaryActionSuccess: Boolean = false,
  val primaryActionActionAfterSuccess: (() -> Unit)? = null,
  val secondaryAction: SecondaryButtonAction? = null,
  val secondaryActionEnabled: Boolean = true,
  val secondaryActionInProgress: Boolean = false,
  val secondaryActionSuccess: Boolean = false,
  val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
  val secondaryActionVisible: Boolean = true
)

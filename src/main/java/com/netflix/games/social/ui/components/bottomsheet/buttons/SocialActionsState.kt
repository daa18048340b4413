package com.netflix.games.social.ui.components.bottomsheet.buttons

import com.netflix.games.social.ui.components.bottomsheet.content.BottomSheetActions

/** A sheet's two buttons and their states, as the buttons panel reads them. */
typealias SocialActionsState = BottomSheetActions

val SocialActionsState.isPrimaryEnabled: Boolean get() = primaryActionEnabled
val SocialActionsState.isPrimaryLoading: Boolean get() = primaryActionInProgress
val SocialActionsState.isPrimarySelected: Boolean get() = primaryActionSuccess
val SocialActionsState.onPrimaryStateChanged: (() -> Unit)? get() = primaryActionActionAfterSuccess
val SocialActionsState.isSecondaryEnabled: Boolean get() = secondaryActionEnabled
val SocialActionsState.isSecondaryLoading: Boolean get() = secondaryActionInProgress
val SocialActionsState.isSecondarySelected: Boolean get() = secondaryActionSuccess
val SocialActionsState.onSecondaryStateChanged: (() -> Unit)? get() = secondaryActionActionAfterSuccess

/** The secondary button shows when there is one and it is visible. */
val SocialActionsState.isSecondaryVisible: Boolean get() = secondaryAction != null && secondaryActionVisible

package com.netflix.games.social.ui.components.common.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.ContentState
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.bottomsheet.buttons.MetricsPanel
import com.netflix.games.social.ui.components.bottomsheet.content.BottomSheetActions
import com.netflix.games.social.ui.models.SocialSheetData

/** A sheet's footer: its primary and secondary buttons. */
typealias SheetFooterData = BottomSheetActions

@Composable
fun SheetFooter(data: SheetFooterData, modifier: Modifier = Modifier) = MetricsPanel(data, modifier)

/** What sets one sheet's data apart from another's: the player's id. */
val SocialSheetData.key: String get() = id

/** What a sheet's body shows for the player's load state. */
fun UiState<SocialSheetData>.toContentState(): ContentState<SocialSheetData> = when (this) {
    is UiState.Success -> ContentState.Loaded(data)
    UiState.Loading, ActionState.Pending -> ContentState.Loading
    is UiState.Error -> ContentState.Error(error)
    UiState.Idle -> ContentState.Empty
}

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.games.social.ui.components.playeractions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.canDismiss
import com.netflix.games.social.ui.components.bottomsheet.hideMetricsSheet
import com.netflix.games.social.ui.components.sheet.SocialActionsBottomSheet
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/** A player sheet: the social actions bottom sheet, which stays up while one of [actions] runs. */
@Composable
fun ActionsBottomSheet(
    actions: ImmutableMap<SocialAction, AsyncResult<Unit>>?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    content: @Composable (ColumnScope) -> Unit,
) = SocialActionsBottomSheet(actions, onDismiss, modifier, sheetState) { content(this) }

/** A fully expanded sheet state that refuses to hide while one of the player's actions runs. */
@Composable
fun rememberActionsSheetState(actions: State<ImmutableMap<SocialAction, AsyncResult<Unit>>?>): SheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded = true) { value ->
        value != SheetValue.Hidden || canDismiss(actions.value)
    }

/** Hides the sheet, then runs [then]. */
fun hideSheetThen(sheetState: SheetState, scope: CoroutineScope, then: () -> Unit) =
    hideMetricsSheet(sheetState, scope, then)

/** A player the actions sheet can act on: one with an id and a handle. */
fun SocialPlayer.isValid(): Boolean = id.isNotBlank() && !handle.isNullOrBlank()

/*
 * Wraps the Material 3 ModalBottomSheet with status bar padding and a themed container color, and
 * gates closing on the state of pending social actions. Every dismiss request goes to
 * handleDismissRequest. It reads the newest actions map and either calls onDismiss or animates the
 * sheet back up in the composable's coroutine scope. Inside the sheet's dialog window, a
 * SideEffect sets the system bar icon appearance before the caller's content is drawn.
 */
package com.netflix.games.social.ui.components.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.AsyncResult
import com.netflix.games.social.ui.canDismiss
import com.netflix.hawkins.consumer.tokens.colors.BottomSheetBackground
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dismisses when the actions allow it, otherwise brings the sheet back up.
@OptIn(ExperimentalMaterial3Api::class)
private fun handleDismissRequest(
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    actions: State<ImmutableMap<SocialAction, AsyncResult<Unit>>?>,
    sheetState: SheetState,
) {
    if (canDismiss(actions.value)) {
        onDismiss()
    } else {
        // show() is a suspend call, so it runs in the remembered scope, which is cancelled if the
        // sheet leaves composition.
        scope.launch { sheetState.show() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialActionsBottomSheet(
    actions: ImmutableMap<SocialAction, AsyncResult<Unit>>?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The dismiss lambda is built once per composition, so reading actions through State lets it
    // see the latest map rather than the one captured when the lambda was made.
    val updatedActions = rememberUpdatedState(actions)
    val containerColor = resolveColor(BottomSheetBackground)

    ModalBottomSheet(
        onDismissRequest = { handleDismissRequest(onDismiss, scope, updatedActions, sheetState) },
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = containerColor,
    ) {
        val view = LocalView.current
        // The sheet's content is hosted in a dialog, whose view parent supplies the dialog's own
        // window; when that cast fails the bar styling is skipped.
        val window = (view.parent as? DialogWindowProvider)?.window
        if (window != null) {
            // Use light status and navigation bar icons while the sheet's dialog window is shown.
            SideEffect {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
                WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
            }
        }
        // The caller's content is laid out in the sheet's ColumnScope.
        content()
    }
}

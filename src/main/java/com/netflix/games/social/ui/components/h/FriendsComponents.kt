package com.netflix.games.social.ui.components.h

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.TokenScope
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.launch

/**
 * The friends title bar: the back arrow (only when [Visibility]; a tap sends NavigationBack to
 * [handler]) and [Label], with [content] below.
 */
@Composable
fun TokenScope.friendsHeader(
    Visibility: Boolean,
    handler: UiEventHandler,
    Label: String,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (Visibility) {
                Box(Modifier.clickable { handler.onUiEvent(BaseUiEvent.NavigationBack) }) {
                    FriendsScreen.BackArrow()
                }
                Spacer(Modifier.width(12.dp))
            }
            HawkinsText(Label, typography = HeadingTypography, maxLines = 1)
        }
        content()
    }
}

/** The friends list's frame: its title bar over no rows yet. */
@Composable
fun TokenScope.friendsList(Label: String, handler: UiEventHandler, Visibility: Boolean) {
    friendsHeader(Visibility, handler, Label) {}
}

/**
 * The friends title bar over one tab per [RowItems] entry and their pages; a tapped tab is reported
 * to [Events] with its index and its page is shown.
 */
@Composable
fun TokenScope.friendsTabs(
    Visibility: Boolean,
    handler: UiEventHandler,
    LazyListState: PagerState,
    RowItems: List<String>,
    Label: String,
    Events: (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    friendsHeader(Visibility, handler, Label) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            RowItems.forEachIndexed { index, item ->
                HawkinsText(
                    item,
                    modifier = Modifier.padding(end = 12.dp).clickable {
                        Events(index)
                        scope.launch { LazyListState.animateScrollToPage(index) }
                    },
                    maxLines = 1,
                )
            }
        }
        HorizontalPager(LazyListState, Modifier.fillMaxWidth()) { page ->
            HawkinsText(RowItems.getOrElse(page) { "" }, modifier = Modifier.padding(12.dp))
        }
    }
}

/** [content] shown only when [Visibility]; a tap on it calls [onClick]. */
@Composable
fun TokenScope.friendsSnapshot(Visibility: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    if (Visibility) {
        Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) { content() }
    }
}

/*
 * Adds one section to a lazy list: an optional header item, then one item per row of the section,
 * each drawn by a composable chosen from the row's kind. Every item is wrapped in MetricLayout
 * with the same undoShouldPlay flag and gets the shared modifier plus item placement animation.
 * Each row item also registers an impression, keyed by the row key against listState, that calls
 * undoMetric with the row's player and its index in section.rows(). Per-player action states are
 * looked up by player id in playerActions, so a player missing from the map passes null to its
 * row.
 */
package com.netflix.games.social.ui.components.section

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.e.MetricLayout
import com.netflix.games.social.ui.components.section.layout.MetricActionRow
import com.netflix.games.social.ui.components.section.layout.MetricLayoutRow
import com.netflix.games.social.ui.components.section.plain.MetricPlainRow
import com.netflix.games.social.ui.components.section.text.MetricTextRow
import com.netflix.games.social.ui.components.sections.SectionData
import com.netflix.games.social.ui.models.PlayerInfo
import com.netflix.games.social.ui.models.SectionRowItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import kotlinx.collections.immutable.ImmutableMap

/**
 * Runs while the enclosing lazy list builds its content, so it only declares items; nothing is
 * drawn until the list composes them.
 */
fun LazyListScope.metricSection(
    section: SectionData,
    playerActions: Map<String, ImmutableMap<SocialAction, UiState<Unit>>>,
    uiEventHandler: UiEventHandler,
    viewEventHandler: ClEventHandler,
    view: AppView,
    listState: LazyListState,
    undoMetric: (PlayerInfo, Int) -> Unit,
    undoShouldPlay: Boolean,
    onHeaderImpression: ((SectionType) -> Unit)?,
    modifier: Modifier,
    retainUndoSnackbar: Boolean
) {
    // With no header resource no header item is emitted. The key embeds the section type, so two
    // sections in one list need distinct types for their header keys to stay unique.
    section.headerRes()?.let { headerRes ->
        item(key = "header: ${section.type()}", contentType = "header row") {
            // An expanded section's header is not clickable.
            val onImpression: (() -> Unit)? = if (section.isExpanded()) null else remember(onHeaderImpression, section) {
                { onHeaderImpression?.invoke(section.type()) }
            }
            MetricLayout(undoShouldPlay) {
                // animateItem comes from the item scope, so moving, adding or removing the header
                // animates.
                val headerModifier = modifier.animateItem()
                SectionHeader(
                    stringResource(headerRes),
                    headerModifier,
                    onImpression,
                    retainUndoSnackbar,
                )
            }
        }
    }

    // A collapsed section shows only its header unless its rows are retained.
    if (!retainUndoSnackbar && !section.isExpanded()) return
    // Rows are read only after the early return above, so a hidden section never asks for them.
    val rows = section.rows()
    // Keys come from each row, so row keys must be unique across the whole list. contentType
    // groups rows by section type, so the list reuses compositions only between rows of the same
    // section type.
    itemsIndexed(
        items = rows,
        key = { _, row -> row.key() },
        contentType = { _, _ -> "player row " + section.type() },
    ) { index, item ->
        when (item) {
            is SectionRowItem.Action -> {
                MetricLayout(undoShouldPlay) {
                    // The impression passes the row's current index, so after rows are inserted or
                    // removed above it, the same player may be reported with a different index.
                    val actionModifier = modifier.animateItem()
                        .impression(item.key(), listState) { undoMetric(item.player(), index) }
                    // Action, Text and Plain rows all receive the player's action states, the
                    // click-tracking handler and the view.
                    MetricActionRow(
                        item.player(),
                        playerActions[item.player().id()],
                        uiEventHandler,
                        viewEventHandler,
                        view,
                        actionModifier,
                    )
                }
            }

            is SectionRowItem.Layout -> {
                MetricLayout(undoShouldPlay) {
                    val layoutModifier = modifier.animateItem()
                        .impression(item.key(), listState) { undoMetric(item.player(), index) }
                    // Layout rows get only the player, the UI event handler and the modifier, with
                    // no action states, click-tracking handler or view.
                    MetricLayoutRow(
                        item.player(),
                        uiEventHandler,
                        layoutModifier,
                    )
                }
            }

            is SectionRowItem.Text -> {
                MetricLayout(undoShouldPlay) {
                    val textModifier = modifier.animateItem()
                        .impression(item.key(), listState) { undoMetric(item.player(), index) }
                    MetricTextRow(
                        item.player(),
                        playerActions[item.player().id()],
                        uiEventHandler,
                        viewEventHandler,
                        view,
                        textModifier,
                    )
                }
            }

            is SectionRowItem.Plain -> {
                MetricLayout(undoShouldPlay) {
                    val plainModifier = modifier.animateItem()
                        .impression(item.key(), listState) { undoMetric(item.player(), index) }
                    MetricPlainRow(
                        item.player(),
                        playerActions[item.player().id()],
                        uiEventHandler,
                        viewEventHandler,
                        view,
                        plainModifier,
                    )
                }
            }
        }
    }
}

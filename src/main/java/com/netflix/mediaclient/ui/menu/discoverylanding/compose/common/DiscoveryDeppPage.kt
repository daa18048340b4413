/*
 * Shows a discovery page as either a centered loading spinner or a gradient background with
 * server-driven page content drawn by PinotPageRenderer on top. The spinner appears only while
 * loading with no data yet, so content already shown stays visible during later loads. Click,
 * impression and scroll-to-end events from the rendered components become
 * DiscoveryMenuFragmentEventHandler events. A click or impression on an entity is reported as
 * such, and reaching the end of a section or page asks for more games or more sections.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventHandlers
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.hawkins.consumer.component.progress.Spinner
import com.netflix.hawkins.consumer.tokens.color.colorOf
import com.netflix.hawkins.consumer.tokens.presets.BackgroundColor
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.withTestTag

/**
 * The default pageGradient repeats one background color, so the default fill looks solid; callers
 * pass different colors to see a gradient.
 */
@Composable
fun DiscoveryDeppPage(
    state: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    pageGradient: List<Color> = listOf(
        colorOf(BackgroundColor),
        colorOf(BackgroundColor)
    ),
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Only show the loader when there is no page data to display yet
        if (state.pageLoadingState == LoadingState.LOADING && state.data == null) {
            // Padding comes before fillMaxSize, so the spinner is centered in the padded area
            // rather than the whole box.
            Box(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
            ) {
                Spinner(modifier = Modifier.align(Alignment.Center).withTestTag("DiscoveryDeppPage_loader"))
            }
        } else {
            // Drawn before the renderer so it sits behind the content, and it ignores
            // paddingValues so it also fills under the padding.
            Box(modifier = Modifier.fillMaxSize().background(brush = Brush.verticalGradient(pageGradient)))
            // Read here during composition because the event lambdas below run later, outside
            // composition, where LocalContext cannot be read; it travels with EntityClicked.
            val context = LocalContext.current
            // When data is null and the state is not LOADING, only the gradient is shown.
            state.data?.let { data ->
                PinotPageRenderer().Content(
                    DeppComponents.registry,
                    UiEventHandlers(
                        onActionEvent = { event ->
                            when (event.type) {
                                UiEvent.ActionType.Click -> {
                                    // Clicks whose payload is not an entity are dropped.
                                    if (event.data is ServerElementEntityData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.EntityClicked(
                                                event.data as ServerElementEntityData,
                                                context
                                            )
                                        )
                                    }
                                }
                                // Play actions are accepted but trigger nothing on this page.
                                UiEvent.ActionType.Play -> {}
                            }
                        },
                        onLogEvent = { event ->
                            when (event.type) {
                                UiEvent.LogType.ScrollToEnd -> {
                                    // Copying to a local lets the is-checks below smart-cast data
                                    // for the event constructors.
                                    val data = event.data
                                    // The end of a section asks for more games in that section,
                                    // and the end of the page asks for more sections; any other
                                    // payload is ignored.
                                    if (data is ServerElementSectionData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection(data)
                                        )
                                    } else if (data is ServerElementPageData.PageData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(data)
                                        )
                                    }
                                }
                                UiEvent.LogType.Impression -> {
                                    val data = event.data
                                    // Only entity impressions are reported; impressions with other
                                    // payloads are dropped.
                                    if (data is ServerElementEntityData) {
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.EntityImpression(data)
                                        )
                                    }
                                }
                            }
                        }
                    ),
                    data,
                    paddingValues,
                    Modifier.withTestTag("DiscoveryDeppPage"),
                )
            }
        }
    }
}

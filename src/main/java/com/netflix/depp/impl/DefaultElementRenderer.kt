/*
 * Draws a server element in Compose by branching on its concrete type. A page draws only its last
 * section by calling Render again on it. Row sections draw their last entity inside a horizontally
 * scrolling row. Entities end in an EntityTile or an EntityCard. Grid, carousel, banner and
 * single-item sections draw only a placeholder.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.entity.EntityCard
import com.netflix.depp.impl.entity.EntityTile
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

private class DefaultElementRenderer: ElementRenderer {
    @Composable
    override fun <T : Fragment.Data> Render(
        element: ServerElement<T>?,
        modifier: Modifier
    ) {
        // A null element, or a type that no branch matches, draws nothing, because this when is a
        // statement with no else.
        when (element) {
            is ServerElementPageData -> {
                when (element) {
                    is ServerElementPageData.PageData -> {
                        // An empty section list gives null here, and the recursive Render call
                        // then draws nothing for the page.
                        val pageData = element.sections.lastOrNull()
                        Render(element = pageData, modifier = modifier)
                    }
                }
            }
            is ServerElementSectionData -> {
                when (element) {
                    is ServerElementSectionData.GridSectionData,
                    is ServerElementSectionData.CarouselSectionData,
                    is ServerElementSectionData.BannerSectionData,
                    is ServerElementSectionData.SingleItemSectionData -> {
                        // These four section kinds share one placeholder and draw none of their
                        // entities.
                        SectionPlaceholder()
                    }

                    is ServerElementSectionData.RowSectionData -> {
                        // Only the last entity of the row is used. With an empty entity list
                        // nothing is drawn, not even the surrounding column.
                        val row = element.entities.lastOrNull()
                        if(row != null) {
                            // The column gets its own 12 dp start padding. The caller's modifier
                            // is passed down to each entity instead.
                            SectionColumn(modifier = Modifier.padding(start = 12.dp),) {
                                // horizontalScroll lets the row run past the screen width.
                                // rememberScrollState keeps the scroll offset across
                                // recompositions.
                                Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                                    // The spacing is a 12 dp lead followed by five 8 dp gaps, so
                                    // 12 + 5×8 = 52 dp of spacing around six copies of the same
                                    // entity.
                                    Spacer(modifier = Modifier.size(12.dp))
                                    Render(element = row, modifier = modifier);
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Render(element = row, modifier = modifier);
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Render(element = row, modifier = modifier);
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Render(element = row, modifier = modifier);
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Render(element = row, modifier = modifier);
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Render(element = row, modifier = modifier);
                                }

                            }
                        }
                    }
                }
            }
            is ServerElementEntityData -> {
                when(element) {
                    is ServerElementEntityData.TileEntityData -> {
                       EntityTile(modifier = modifier)
                    }
                    is ServerElementEntityData.CardEntityData -> {
                        EntityCard(modifier = modifier)
                    }
                    is ServerElementEntityData.WideCardEntityData -> {
                        // Wide cards are drawn with the same EntityCard as regular cards.
                        EntityCard(modifier = modifier)
                    }
                }

            }
        }
    }
}

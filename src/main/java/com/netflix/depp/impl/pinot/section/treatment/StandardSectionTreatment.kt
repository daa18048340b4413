/*
 * Lays out a section as a column aligned to the top and start, with an optional header title above
 * the content from renderClosestPeer. The caller's modifier applies to the column. The title gets
 * a fresh modifier with its own padding and a tag built from the section id.
 */
package com.netflix.depp.impl.pinot.section.treatment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.EventBus
import com.netflix.depp.api.Pixi
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.StyledText
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.util.withTag

@Composable
internal fun StandardSectionTreatment(
    pixi: Pixi,
    eventBus: EventBus,
    data: ServerElementSectionData,
    renderClosestPeer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If the header has no title, the text and its padding are skipped, so the content starts
        // at the top of the column.
        data.header().title()?.let { title ->
            StyledText(
                textDepKey = title,
                modifier = Modifier
                    .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 6.dp)
                    .fillMaxWidth()
                    .withTag("PinotStandardSectionTreatment_s:" + data.id()),
                style = TitleTypography,
            )
        }

        // This runs inside the column, so the peer content stacks right under the title whether or
        // not a title was shown.
        renderClosestPeer()
    }
}

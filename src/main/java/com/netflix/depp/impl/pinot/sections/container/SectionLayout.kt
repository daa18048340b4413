package com.netflix.depp.impl.pinot.sections.container

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.ElementContext
import com.netflix.depp.impl.ElementRenderer
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText

/**
 * A section's frame: its header title (when it has one) over its [content]. [renderer] and
 * [context] are what the content draws its elements with.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SectionLayout(
    renderer: ElementRenderer,
    context: ElementContext,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        data.header().title()?.let { HawkinsText(it, Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) }
        content()
    }
}

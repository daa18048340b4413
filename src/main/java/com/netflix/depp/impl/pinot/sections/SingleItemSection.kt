/*
 * Draws a single-item section through TreatmentSection with an empty content slot, so the fallback
 * column shows at most the treatment label.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.treatment.TreatmentSection

@Composable
fun SingleItemSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData.SingleItemSectionData
) {
    TreatmentSection(
        context = context,
        actions = actions,
        data = data,
        content = {}
    )
}

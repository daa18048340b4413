/*
 * Picks a layout for a server section from the typename of its fragment's treatment and draws the
 * caller's content inside it. Three known typenames go to their own section composables. Any other
 * value, including a missing treatment, falls back to a plain top-start column. When
 * TreatmentLabels is enabled, the fallback column prints the typename as a label above the
 * content.
 */
package com.netflix.depp.impl.pinot.sections.treatment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.styles.LabelStyle
import com.netflix.mediaclient.util.TreatmentLabels

@Composable
fun TreatmentSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData,
    content: @Composable () -> Unit
) {
    // Matching is an exact string comparison. A null treatment or typename gives null, which
    // matches none of the names and lands in the else branch, as does any unlisted name.
    when (data.fragment().treatment()?.typename()) {
        "PinotStandardSectionTreatment" -> {
            StandardSection(
                context = context,
                actions = actions,
                data = data,
                content = content
            )
        }
        "PinotBillboardSectionTreatment" -> {
            BillboardSection(
                context = context,
                actions = actions,
                data = data,
                content = content
            )
        }
        "PinotMultiHeadlineSectionTreatment" -> {
            MultiHeadlineSection(
                context = context,
                actions = actions,
                data = data,
                content = content
            )
        }
        else -> {
            TreatmentColumn(
                context = context,
                actions = actions,
                data = data,
                content = content
            )
        }
    }
}

/**
 * Fallback layout that stacks the optional label and then the content, starting at the top-start
 * corner of the column.
 */
@Composable
private fun TreatmentColumn(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Labels the section with its treatment type when enabled
        if (TreatmentLabels.isEnabled()) {
            // A null treatment shows an empty string here. The 4dp top and 6dp bottom padding
            // apply in every case, so the label keeps its spacing even when its text is empty.
            HawkinsText(
                text = data.fragment().treatment()?.typename() ?: "",
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 6.dp
                    )
                    .fillMaxWidth(),
                textStyle = LabelStyle
            )
        }
        // The content is composed after the label, so it always sits below it in the column.
        content()
    }
}

package com.netflix.depp.impl.pinot.sections.treatment

import androidx.compose.runtime.Composable
import com.netflix.depp.api.SectionActions
import com.netflix.depp.api.SectionContext
import com.netflix.depp.impl.PinotSectionScope
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.section.treatment.MetricTreatment
import com.netflix.depp.impl.pinot.section.treatment.PassThroughSectionTreatment
import com.netflix.depp.impl.pinot.section.treatment.StandardSectionTreatment

/*
 * The section treatments under the names [TreatmentSection] dispatches to; the section's scope is
 * the treatments' pixel facts, environment and event bus.
 */

@Composable
fun StandardSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    val scope = context as PinotSectionScope
    StandardSectionTreatment(scope, scope.controller, data, content)
}

/** A billboard section draws no header of its own: its entities carry the billboard. */
@Composable
fun BillboardSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    val scope = context as PinotSectionScope
    PassThroughSectionTreatment(scope, scope.controller, data, content)
}

@Composable
fun MultiHeadlineSection(
    context: SectionContext,
    actions: SectionActions,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    MetricTreatment(context, context as PinotSectionScope, data, content)
}

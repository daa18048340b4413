package com.netflix.hawkins.consumer.component.sheet.header

/** Where a sheet's header text sits. */
typealias HeaderAlignment = SheetHeaderAlignment

/** A sheet's header text and where it sits. */
data class HeaderModel(val text: String, val alignment: HeaderAlignment = HeaderAlignment.Start)

package com.netflix.depp.impl.pinot.model

/**
 * Where a section sits: its page, its row on the page, and the logging data (track id, request id)
 * its entities are reported with.
 */
data class SectionMetadata(
    val pageId: String,
    val sectionId: String,
    val row: Int,
    val trackId: Int? = null,
    val requestId: String? = null,
) {
    fun row(): Int = row

    fun trackId(): Int? = trackId

    fun requestId(): String? = requestId
}

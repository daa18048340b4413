package com.netflix.nfgsdk.internal.graphql.data

/**
 * The section-edge query (cols, entityCursor, sectionVersion, sectionEdgeId and the two image
 * parameter sets) under the name its variables writer uses.
 */
typealias SectionEdgeOperation = PinotSectionEdgeByIdQuery

package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PinotSection

/** The discovery landing page: the games menu page query (PinotGamesSdkMenuPageNew) and its answer. */
object LandingQuery {
  typealias Data = PinotGamesSdkMenuPageNewQuery.Data
}

/** One section of the discovery page: the section edge query (PinotSectionEdgeById) and the section it answers. */
object SectionQuery {
  typealias CompositeMetrics = PinotSection
}

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotCarouselSection` fragment data under the name PinotSectionData uses. */
typealias skipPast = PinotCarouselSection

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotGallerySection` fragment data under the name PinotSectionData uses. */
typealias getScNProcessorsConf = PinotGallerySection

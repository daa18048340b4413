package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotMultiHeadlineSectionTreatment` fragment data under the name PinotSectionData's section treatment uses. */
typealias logIncorrectSequence = PinotMultiHeadlineSectionTreatment

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotSingleItemSection` fragment data under the name PinotSectionData uses. */
typealias put = PinotSingleItemSection

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotBillboardSectionTreatment` fragment data under the name PinotSectionData's section treatment uses. */
typealias skipSpaces = PinotBillboardSectionTreatment

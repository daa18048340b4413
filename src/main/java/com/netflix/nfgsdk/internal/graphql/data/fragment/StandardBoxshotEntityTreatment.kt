package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotStandardBoxshotEntityTreatment` fragment data under the name PinotUIEntity uses. */
typealias StandardBoxshotEntityTreatment = PinotStandardBoxshotEntityTreatment

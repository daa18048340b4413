package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotBoxShotEntityTreatment` fragment data under the name PinotUIEntity uses. */
typealias BoxShotEntityTreatment = PinotBoxShotEntityTreatment

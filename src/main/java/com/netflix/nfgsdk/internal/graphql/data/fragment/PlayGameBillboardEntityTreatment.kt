package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotPlayGameBillboardEntityTreatment` fragment data under the name PinotUIEntity uses. */
typealias PlayGameBillboardEntityTreatment = PinotPlayGameBillboardEntityTreatment

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotAppIconEntityTreatment` fragment data under the name PinotUIEntity uses. */
typealias AppIconEntityTreatment = EntityTreatment

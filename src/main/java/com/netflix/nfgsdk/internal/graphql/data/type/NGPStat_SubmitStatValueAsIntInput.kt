package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPStat_SubmitStatValueAsIntInput under the name its operation uses. */
typealias NGPStat_SubmitStatValueAsIntInput = EventSender

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `locValue` fragment data under the name the `consentFields` fragment uses. */
typealias LocValueFields = LocValue

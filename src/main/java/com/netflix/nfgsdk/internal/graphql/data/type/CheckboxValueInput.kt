package com.netflix.nfgsdk.internal.graphql.data.type

/** The AcquisitionConsentAcceptance input (a consent key and whether it is accepted) under the name RegisterFragment uses. */
typealias CheckboxValueInput = AcquisitionConsentAcceptance

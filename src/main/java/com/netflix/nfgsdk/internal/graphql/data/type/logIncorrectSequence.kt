package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input AcquisitionConsentAcceptance under the name the signup input fields' consents use. */
typealias logIncorrectSequence = AcquisitionConsentAcceptance

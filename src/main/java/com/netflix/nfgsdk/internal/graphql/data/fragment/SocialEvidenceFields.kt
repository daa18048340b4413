package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `socialEvidenceFields` fragment data under the name the player queries uses. */
typealias SocialEvidenceFields = NetworkDispatcher

package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPLinks_GenerateLinkInput, under the name the deep-link request uses. */
typealias NgpGenerateDeepLinkInput = GenerateLinkInput

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The profileFields fragment data under the name the profile model (UserProfileImpl) takes it by. */
typealias CacheDispatcher1 = ProfileFields

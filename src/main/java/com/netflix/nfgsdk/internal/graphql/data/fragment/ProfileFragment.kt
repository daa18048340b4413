package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The profileFields fragment data under the name the menu's profile card builds it by. */
typealias ProfileFragment = ProfileFields

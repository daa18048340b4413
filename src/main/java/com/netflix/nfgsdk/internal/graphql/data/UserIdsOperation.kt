package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables UserIdsSerializer writes: those of PublicUsersQuery. */
typealias UserIdsOperation = PublicUsersQuery

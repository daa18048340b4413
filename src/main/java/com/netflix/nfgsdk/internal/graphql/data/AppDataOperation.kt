package com.netflix.nfgsdk.internal.graphql.data

/** The synthetic-tests allocation mutation (appData) under the name its variables writer uses. */
typealias AppDataOperation = AllocateSyntheticTestsMutation

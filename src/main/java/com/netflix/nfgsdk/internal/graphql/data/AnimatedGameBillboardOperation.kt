package com.netflix.nfgsdk.internal.graphql.data

/** The current game's billboard query (imageParamsForAnimatedGameBillboard) under the name its variables writer uses. */
typealias AnimatedGameBillboardOperation = CurrentGameBillboardQuery

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `AnyAction` fragment data under the name the hawkins button's onPress uses. */
typealias hashCode = AnyAction

package com.netflix.nfgsdk.internal.graphql.data.type

/** GraphQL enum of the actions a button or entity can handle (canHandleActions), under the name the capability inputs take it by. */
typealias removeExclusiveContext = ActionType

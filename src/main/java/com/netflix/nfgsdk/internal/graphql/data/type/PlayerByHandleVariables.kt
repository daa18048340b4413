package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPPlayerInput (a player id or handle) under the name PlayerByHandleRequest builds it by. */
typealias PlayerByHandleVariables = NGPPlayerInput

package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables GameplaySessionVariablesAdapter writes: those of NgpCheckAccessMutation. */
typealias GameplaySessionOperation = NgpCheckAccessMutation

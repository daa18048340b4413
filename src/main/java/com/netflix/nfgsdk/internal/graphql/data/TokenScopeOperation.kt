package com.netflix.nfgsdk.internal.graphql.data

/** The auto-login token mutation (tokenScope) under the name its variables writer uses. */
typealias TokenScopeOperation = AutoLoginTokenMutation

package com.netflix.nfgsdk.internal.graphql.`data`

/** The NgpCreateSSOToken mutation (declared as SystemMetricsLogger), as NgpCreateSSOTokenRequest uses it. */
typealias CreateSSOTokenMutation = SystemMetricsLogger

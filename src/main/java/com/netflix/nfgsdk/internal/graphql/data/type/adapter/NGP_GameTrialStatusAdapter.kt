package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.e.GameTrialStatusAdapter

/** The NGP_GameTrialStatus enum adapter under the name its callers use. */
typealias NGP_GameTrialStatusAdapter = GameTrialStatusAdapter

package com.netflix.nfgsdk.internal.graphql.`data`.model

import com.netflix.nfgsdk.internal.graphql.`data`.type.NGP_GameTrialStatus

/** The response model CurrentPlatformGameAdapters reads and writes (no operation sends it). */
data class TrialStatus(val gameTrialStatus: NGP_GameTrialStatus?)

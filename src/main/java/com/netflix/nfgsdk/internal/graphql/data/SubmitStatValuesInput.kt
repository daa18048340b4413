package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.type.StatItem

/** The stat values SubmitStatValuesInputAdapter writes as `input` (each as a stat item input). */
data class SubmitStatValuesInput(val statValues: List<StatItem>)

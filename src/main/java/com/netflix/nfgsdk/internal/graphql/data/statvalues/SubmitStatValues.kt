package com.netflix.nfgsdk.internal.graphql.`data`.statvalues

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.StatOutcome

/** The SubmitStatsBatch response as NativeInvokeAdapters reads and writes it (no operation sends it). */
data class SubmitStatValues(val statValues: List<Metric>)

/** One submitted value's outcome: its __typename and the statOutcome fragment. */
data class Metric(val typename: String, val dispatcher: StatOutcome)

/*
 * Holds a required start date and an optional next start date, both untyped, returned by set() and
 * putMetric() respectively.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class RecurringStateEntries(
  val nextStartDate: Any?,
  val startDate: Any
) : Fragment.Data {
  fun putMetric(): Any? = nextStartDate

  fun set(): Any = startDate

  override fun toString(): String =
    "RecurringStateEntries(nextStartDate=" + nextStartDate + ", startDate=" + startDate + ")"
}

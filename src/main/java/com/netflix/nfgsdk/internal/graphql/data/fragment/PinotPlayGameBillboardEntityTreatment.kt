/*
 * Holds a billboard fragment result with an optional display string, logging data carrying an
 * impression token, and buttons that each wrap a PinotButton fragment tagged with its __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

@com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName("PinotPlayGameBillboardEntityTreatment")
data class PinotPlayGameBillboardEntityTreatment(
  val displayString: String?,
  val loggingData: LoggingData?,
  val buttons: List<Button>?
) : Fragment.Data {
  data class LoggingData(
    val impressionToken: String?
  )
  data class Button(
    val __typename: String,
    val pinotButton: PinotButton
  )
}

/*
 * Maps the answer of the declared UpiHandleAvailabilityQuery, built from [handle], onto local
 * classes. OperationAs receives that declared operation and the Data class. ResponseName
 * annotations tie the answer's field and type-condition names to these classes.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.AlertFields

/** upiHandleAvailability (declared as UpiHandleAvailabilityQuery), as CheckHandleAvailabilityRequest reads it. */
class CheckHandleAvailabilityQuery(val handle: String) : OperationAs<CheckHandleAvailabilityQuery.Data>(
  UpiHandleAvailabilityQuery(handle), CheckHandleAvailabilityQuery.Data::class.java,
), Query<CheckHandleAvailabilityQuery.Data> {
  /**
   * The answer's upiHandleAvailability field is read here and may be null. InvokableData lets
   * data() return this same Data.
   */
  data class Data(@field:ResponseName("upiHandleAvailability") val resolution: Resolution?) : Query.Data, InvokableData<Data>

  /**
   * [onAlert] is the branch for the UPIHandleUnavailableError type condition.
   */
  data class Resolution(
    @field:ResponseName("__typename") val typename: String,
    val onAlert: OnAlert?,
  )

  /**
   * ResponseName names the type condition, not a field.
   */
  @ResponseName("UPIHandleUnavailableError")
  data class OnAlert(val alert: Alert?)

  /** The alert dialog; its fields come through the alertFields fragment. */
  data class Alert(val __typename: String, val fields: AlertFields)
}

/*
 * Wraps one of two handle mutations behind a single type. The private constructor takes an already
 * built operation, and the public constructors choose it: a String builds the set-handle mutation
 * and a Boolean builds the suggest-handle one. Both decode into the same Data, which has a slot
 * for each root field, upiSetHandle and ngpPlayer_suggestHandle. Each result is a union read by
 * __typename, and the three set-handle errors carry an alert dialog through AlertFields.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.AlertFields

/**
 * The handle mutations as SetHandleRequest uses them: with a handle it is upiSetHandle (declared as
 * UpiSetHandleMutation); with forceRefresh it asks for a suggested handle, upiSuggestHandle
 * (declared as UpiSuggestHandleMutation), whose result is read through the accessor calls.
 */
class SetHandleMutation private constructor(sent: Mutation<*>) : OperationAs<SetHandleMutation.Data>(
  sent, SetHandleMutation.Data::class.java,
), Mutation<SetHandleMutation.Data> {
  constructor(handle: String) : this(UpiSetHandleMutation(handle))

  constructor(forceRefresh: Boolean) : this(UpiSuggestHandleMutation(forceRefresh))

  data class Data(
    @field:ResponseName("upiSetHandle") val setHandle: SetHandle?,
    @field:ResponseName("ngpPlayer_suggestHandle") val suggestHandle: SuggestHandle?,
  ) : Mutation.Data, InvokableData<Data> {
    fun setHandle(): SuggestHandle? = suggestHandle
  }

  data class SetHandle(
    @field:ResponseName("__typename") val typename: String,
    val onOk: OnOk?,
    val onModerationError: OnModerationError?,
    val onUnavailableError: OnUnavailableError?,
    val onValidationError: OnValidationError?,
  )

  @ResponseName("UPISetHandleSuccess")
  data class OnOk(val handle: Handle?)

  data class Handle(val __typename: String, val fullHandle: String?)

  @ResponseName("UPIHandleModerationError")
  data class OnModerationError(val alert: Alert?)

  @ResponseName("UPIHandleUnavailableError")
  data class OnUnavailableError(val alert: Alert?)

  @ResponseName("UPIHandleValidationError")
  data class OnValidationError(val alert: Alert?)

  /** The alert dialog; its fields come through the alertFields fragment. */
  data class Alert(val __typename: String, val fields: AlertFields)

  /**
   * typename() tells the reader which of onSuccess(), onNoMoreSuggestHandlesError() and
   * onThrottledError() to read for the suggestion outcome.
   */
  data class SuggestHandle(
    val __typename: String,
    val success: Success?,
    val noMoreSuggestHandlesError: Failure?,
    val throttledError: Throttled?,
  ) {
    fun typename(): String = __typename

    fun onSuccess(): Success? = success

    fun onNoMoreSuggestHandlesError(): Failure? = noMoreSuggestHandlesError

    fun onThrottledError(): Throttled? = throttledError
  }

  @ResponseName("NGPPlayer_SuggestedHandle")
  data class Success(val handle: String?, val nextAvailableAfterMillis: Int?) {
    fun handle(): String? = handle

    /**
     * retryMs() returns nextAvailableAfterMillis, a millisecond count that may be null. As an Int
     * it holds at most 2147483647 ms, about 24.8 days.
     */
    fun retryMs(): Int? = nextAvailableAfterMillis
  }

  /**
   * The pool-exhausted and throttled errors both expose their message through description(), so
   * callers can read them the same way.
   */
  @ResponseName("NGPPlayer_HandleSuggestionsPoolExhaustedError")
  data class Failure(val message: String?) {
    fun description(): String? = message
  }

  @ResponseName("NGPPlayer_SuggestHandleThottledError")
  data class Throttled(val message: String?) {
    fun description(): String? = message
  }
}

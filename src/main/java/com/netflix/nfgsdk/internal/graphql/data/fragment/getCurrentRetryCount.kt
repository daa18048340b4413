package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * A player's id and public identity (handle, full handle), as DefaultRetryPolicy's adapters read and
 * write it, under the accessor names they call.
 */
data class getCurrentRetryCount(private val id: String, private val publicIdentity: getMetric?) {
  fun getMetric(): String = id

  fun diff(): getMetric? = publicIdentity

  data class getMetric(private val __typename: String, private val handle: set?) {
    fun diff(): String = __typename

    fun putMetric(): set? = handle
  }

  data class set(private val fullHandle: String?) {
    fun set(): String? = fullHandle
  }
}

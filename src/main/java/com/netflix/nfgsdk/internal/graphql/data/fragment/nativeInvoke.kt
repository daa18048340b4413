package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The PinotPlayGameBillboardEntityTreatment fragment (`displayString loggingData { impressionToken }
 * buttons { __typename ...PinotButton }`) under the accessor names ContentImpl_ResponseAdapter uses.
 */
class nativeInvoke(
  private val displayString: String?,
  private val loggingData: putMetric?,
  private val buttons: List<set?>?,
) : Fragment.Data {
  fun putMetric(): String? = displayString

  fun set(): putMetric? = loggingData

  fun CompositeMetrics(): List<set?>? = buttons

  /** loggingData { impressionToken }. */
  data class putMetric(private val impressionToken: String?) {
    fun set(): String? = impressionToken
  }

  /** A button: its __typename and the PinotButton fragment read from the same object. */
  data class set(private val __typename: String, private val fragment: HawkinsButton) {
    fun putMetric(): String = __typename

    fun set(): HawkinsButton = fragment
  }

  override fun equals(other: Any?): Boolean =
      other is nativeInvoke && displayString == other.displayString && loggingData == other.loggingData &&
          buttons == other.buttons

  override fun hashCode(): Int = (displayString.hashCode() * 31 + loggingData.hashCode()) * 31 + buttons.hashCode()

  override fun toString(): String =
      "PinotPlayGameBillboardEntityTreatment(displayString=$displayString, loggingData=$loggingData, buttons=$buttons)"
}

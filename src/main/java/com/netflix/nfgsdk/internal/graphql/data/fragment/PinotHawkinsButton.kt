package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotHawkinsButton`: its label and the action a press starts (an `AnyAction`
 * fragment).
 */
data class PinotHawkinsButton(
  val __typename: String,
  val displayString: String?,
  val onPress: OnPress?,
) : Fragment.Data {
  data class OnPress(
    val __typename: String,
    val anyAction: AnyAction,
  )
}

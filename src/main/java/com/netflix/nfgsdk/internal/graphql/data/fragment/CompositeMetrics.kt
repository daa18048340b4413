package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * The AccountFields fragment data (AccountFields is this class): the account owner, its profiles
 * and membership. profiles is non-null but may be empty; each element carries its data through
 * ProfileFields. The functions are the names the account helpers (webclient leafs) read it by.
 */
data class CompositeMetrics(
    val ownerGuid: String,
    val isNonMember: Boolean?,
    val profiles: List<CompositeMetrics_2>,
    val membershipStatus: MembershipStatus?,
) : Fragment.Data {
  fun set(): String = ownerGuid

  fun CompositeMetrics(): List<CompositeMetrics_2> = profiles

  fun diff(): Boolean? = isNonMember

  fun putMetric(): MembershipStatus? = membershipStatus

  typealias Profile = CompositeMetrics_2

  data class CompositeMetrics_2(
      val __typename: String,
      val profileFields: ProfileFields,
  ) {
    fun set(): ProfileFields = profileFields
  }
}

package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * The AccountFields fragment data: the account owner, its profiles and membership. profiles is
 * non-null but may be empty; each element carries its data through ProfileFields. The functions
 * are the names the account helpers (webclient leafs) read it by.
 */
data class AccountFields(
    val ownerGuid: String,
    val isNonMember: Boolean?,
    val profiles: List<Profile>,
    val membershipStatus: MembershipStatus?,
) : Fragment.Data {
  fun set(): String = ownerGuid

  fun CompositeMetrics(): List<Profile> = profiles

  fun diff(): Boolean? = isNonMember

  fun putMetric(): MembershipStatus? = membershipStatus

  data class Profile(
      val __typename: String,
      val profileFields: ProfileFields,
  ) {
    fun set(): ProfileFields = profileFields
  }
}

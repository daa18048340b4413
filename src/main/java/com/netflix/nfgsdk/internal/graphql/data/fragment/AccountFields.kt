package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * profiles is non-null but may be empty. Each element carries its data through ProfileFields.
 */
data class AccountFields(
    val ownerGuid: String,
    val isNonMember: Boolean?,
    val profiles: List<Profile>,
    val membershipStatus: MembershipStatus?,
) : Fragment.Data {
  data class Profile(
      val __typename: String,
      val profileFields: ProfileFields,
  )
}

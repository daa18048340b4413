/*
 * Describes, as Apollo compiled selections, the fields read from an account: its owner ID,
 * non-member flag, membership status and its profiles. Each profile is parsed through
 * ProfileSelections. The nested list is built first and plugged into root, so the whole tree is
 * fixed once the object loads and is shared by every caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Profile

object AccountSelections {
  /**
   * Each profile reports its __typename, and the Profile fragment's fields are read only when that
   * name is in possibleTypes, here the single type Profile.
   */
  private val profileSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = CompiledNotNullType(GraphQLString.type)
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "Profile",
                  possibleTypes =
                      listOf(
                          "Profile"
                      )
              )
              .selections(ProfileSelections.root)
              .build()
      )

  /**
   * Must stay declared after profileSelections, since Kotlin initializes object properties in
   * declaration order. profiles is a non-null list of non-null Profile, so a missing list or a
   * null entry fails parsing, while isNonMember and membershipStatus may be null.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "ownerGuid",
                  type = CompiledNotNullType(GraphQLID.type)
              )
              .build(),
          CompiledField.Builder(
                  name = "isNonMember",
                  type = GraphQLBoolean.type
              )
              .build(),
          CompiledField.Builder(
                  name = "profiles",
                  type =
                      CompiledNotNullType(
                          CompiledListType(
                              CompiledNotNullType(Profile.type)
                          )
                      )
              )
              .selections(profileSelections)
              .build(),
          CompiledField.Builder(name = "membershipStatus", type =
          MembershipStatus.type).build()
      )
}

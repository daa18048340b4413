/*
 * Carries one achievement as Apollo fragment data: its name, an optional definition and a required
 * status, each wrapped with the response's __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class Achievement(
  val name: String,
  val definition: Definition?,
  val status: Status
) : Fragment.Data {
  data class Definition(
    val __typename: String,
    val achievementDefinition: AchievementDefinition
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class Status(
    val __typename: String,
    val achievementStatus: AchievementStatus
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}

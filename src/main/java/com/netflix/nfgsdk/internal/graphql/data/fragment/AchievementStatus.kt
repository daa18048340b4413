/*
 * Holds a fragment's __typename and two nullable type-specific parts; unlockedAt and markedReadAt
 * are typed Any, so readers must cast them before use.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class AchievementStatus(
  val __typename: String,
  val onNGPAchievement_Unlocked: OnNGPAchievement_Unlocked?,
  val onNGPAchievement_Locked: OnNGPAchievement_Locked?,
) : Fragment.Data  {
  data class OnNGPAchievement_Unlocked(
    val unlockedAt: Any,
    val markedReadAt: Any?,
  )

  data class OnNGPAchievement_Locked(
    val isHidden: Boolean,
  )
}

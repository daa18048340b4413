package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * An achievement's status split into its unlocked and locked forms (fragment/d/AchievementSelections),
 * as AchievementAdapter reads it: at most one form is set, the one its __typename names.
 * fragment.Achievement is another fragment (name, definition, status), so this has its own name.
 */
data class AchievementStatusForms(
  val __typename: String,
  val unlocked: Unlocked?,
  val locked: Locked?,
) : Fragment.Data {
  data class Unlocked(
    val unlockedAt: Any,
    val markedReadAt: Any?,
  )

  data class Locked(
    val isHidden: Boolean,
  )
}

/*
 * Holds one achievement's text, icons, creation time and sort order as immutable fragment data,
 * with value-based equality, hashing and a readable string form. The icon URL and creation time
 * fields are typed Any?, so comparing them relies on the equals of whatever objects were stored
 * there.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class AchievementDefinition(
  val title: String,
  val lockedDescription: String,
  val lockedIconUrl: Any?,
  val unlockedDescription: String,
  val unlockedIconUrl: Any?,
  val createdAt: Any?,
  val lockedSortOrder: Int?
) : Fragment.Data {
  /**
   * Two instances are equal only when all seven properties match, and nullable ones count as equal
   * when both are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementDefinition) return false

    if (title != other.title) return false
    if (lockedDescription != other.lockedDescription) return false
    if (lockedIconUrl != other.lockedIconUrl) return false
    if (unlockedDescription != other.unlockedDescription) return false
    if (unlockedIconUrl != other.unlockedIconUrl) return false
    if (createdAt != other.createdAt) return false
    if (lockedSortOrder != other.lockedSortOrder) return false

    return true
  }

  /**
   * Folds the same seven properties in the same order as equals, so equal objects always hash
   * alike; each null adds 0 before the next multiply by 31.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + lockedDescription.hashCode()
    result = 31 * result + (lockedIconUrl?.hashCode() ?: 0)
    result = 31 * result + unlockedDescription.hashCode()
    result = 31 * result + (unlockedIconUrl?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (lockedSortOrder?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AchievementDefinition(title=$title, lockedDescription=$lockedDescription, " +
        "lockedIconUrl=$lockedIconUrl, unlockedDescription=$unlockedDescription, " +
        "unlockedIconUrl=$unlockedIconUrl, createdAt=$createdAt, " +
        "lockedSortOrder=$lockedSortOrder)"
  }
}

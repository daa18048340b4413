/*
 * Carries the two required strings of an achievement unlock request, achievementName and
 * idempotentKey, and compares and prints instances by both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class AchievementUnlockInput (
  val achievementName: String,
  val idempotentKey: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AchievementUnlockInput) return false

    if (achievementName != other.achievementName) return false
    if (idempotentKey != other.idempotentKey) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the field hashes with a multiplier of 31, so field order matters: for hashes 1 and
    // 2 the result is 31*1+2 = 33, while swapping them gives 31*2+1 = 63.
    var proposeResult = achievementName.hashCode()
    proposeResult = 31 * proposeResult + idempotentKey.hashCode()
    return proposeResult
  }

  override fun toString(): String = """NGPAchievement_UnlockInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"""
}

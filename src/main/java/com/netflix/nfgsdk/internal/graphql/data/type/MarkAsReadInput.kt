/*
 * Holds the two required strings of an achievement mark-as-read input and gives it value equality
 * over both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class MarkAsReadInput(
  val achievementName: String,
  val idempotentKey: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkAsReadInput) return false

    if (achievementName != other.achievementName) return false
    if (idempotentKey != other.idempotentKey) return false

    return true
  }

  /**
   * Folds the two field hashes as 31 * achievementName.hashCode() + idempotentKey.hashCode(), so
   * equal inputs hash alike, as equals requires.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + achievementName.hashCode()
    result = 31 * result + idempotentKey.hashCode()
    return result
  }

  /**
   * The printed name differs from the Kotlin class name.
   */
  override fun toString(): String =
      "NGPAchievement_MarkAsReadInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}

package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * One NGPAchievement_MarkAsReadInput as ReadReceiptRequest builds it: the achievement's name and
 * the read time, which is sent as the idempotent key of the receipt.
 */
class MetricInput(metricId: String, timestamp: Long) {
  val achievementName: String = metricId
  val idempotentKey: String = timestamp.toString()

  override fun equals(other: Any?): Boolean =
    other is MetricInput && achievementName == other.achievementName && idempotentKey == other.idempotentKey

  override fun hashCode(): Int = 31 * achievementName.hashCode() + idempotentKey.hashCode()

  override fun toString(): String =
    "NGPAchievement_MarkAsReadInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}

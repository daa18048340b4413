/*
 * Input for acknowledging a social notification: playerId is a required non-null string, while
 * readAt is an Optional of any type, so it can be omitted, null or set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class NGPSocialAcknowledgeNotificationInput(
  public val playerId: String,
  public val readAt: Optional<Any?>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSocialAcknowledgeNotificationInput) return false
    if (playerId != other.playerId) return false
    if (readAt != other.readAt) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = playerId.hashCode()
    result = 31 * result + readAt.hashCode()
    return result
  }

  /**
   * toString prints the schema-style name with the underscore rather than the Kotlin class name.
   */
  public override fun toString(): String =
      "NGPSocial_AcknowledgeNotificationInput(playerId=$playerId, readAt=$readAt)"
}

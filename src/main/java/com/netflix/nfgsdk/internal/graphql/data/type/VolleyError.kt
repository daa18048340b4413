package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class VolleyError(
  /**
   * Raw value of the constant, as listed in the schema type.
   */
      val wireValue: String) {
  NONE("NONE"),
  FRIENDS("FRIENDS"),
  SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"),
  RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"),
  /**
   * Stands for any raw value that matches no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  /** The raw value under the name the adapter reads. */
  val rawValue: String get() = wireValue

  companion object {
    fun fromRawValue(rawValue: String): VolleyError = fromWireValue(rawValue)

    /**
     * UNKNOWN__ is left out of this list because it is a client-side fallback, not a schema value.
     */
    val type: EnumType = EnumType("NGPFriendship_FriendshipStatus",listOf<String>("NONE",
          "FRIENDS","SENT_FRIEND_INVITE","RECEIVED_FRIEND_INVITE"))

    /**
     * Scans the entries in order and returns UNKNOWN__ for any raw value that matches none, rather
     * than throwing.
     */
    fun fromWireValue(wireValue: String): com.netflix.nfgsdk.internal.graphql.data.type.VolleyError {
      for(value in entries) {
        if(value.wireValue == wireValue) {
          return value
        }
      }

      return UNKNOWN__
    }
  }
}

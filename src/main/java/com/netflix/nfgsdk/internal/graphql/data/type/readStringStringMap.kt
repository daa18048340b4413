package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type `NGPPlayerInput`, identifying a player by id and/or handle.
 */
class readStringStringMap(
  private val id: Optional<String> = Optional.Absent,
  private val handle: Optional<String> = Optional.Absent
) {
  /** The input as PlayerByHandleRequest builds it: the player id under the name userId. */
  constructor(userId: Optional<String>, handle: Optional<String>, @Suppress("UNUSED_PARAMETER") byUserId: Unit = Unit) : this(userId, handle)

  /**
   * getMetric yields handle and putMetric yields id; either or both may be Absent.
   */
  fun getMetric(): Optional<String> = handle

  fun putMetric(): Optional<String> = id

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is readStringStringMap) return false

    if (id != other.id) return false
    if (handle != other.handle) return false

    return true
  }

  /**
   * Mirrors equals: two inputs with equal id and handle always hash the same.
   */
  override fun hashCode(): Int {
    return id.hashCode() * 31 + handle.hashCode()
  }

  override fun toString(): String {
    return "NGPPlayerInput(id=$id, handle=$handle)"
  }
}

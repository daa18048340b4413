/*
 * Wraps an optional Entity, made of a type name and a PinotUIEntity, as immutable fragment data
 * with value-based equality, hashing and string output.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PinotSingleItemSection(
  /**
   * Single item section entity with PinotUIEntity as the content
   */
  val entity: Entity?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSingleItemSection) return false

    if (entity != other.entity) return false

    return true
  }

  /**
   * A null entity hashes to 0, and equals treats two sections without an entity as equal.
   */
  override fun hashCode(): Int {
    return entity?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "PinotSingleItemSection(entity=$entity)"
  }

  /**
   * Single item section entity with PinotUIEntity as the content
   */
  class Entity(
    val typename: String,
    val pinotUIEntity: PinotUIEntity
  ) {
    /**
     * Both properties are non-null, so equality and hashing here need no null checks and delegate
     * straight to String and PinotUIEntity.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entity) return false

      if (typename != other.typename) return false
      if (pinotUIEntity != other.pinotUIEntity) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + pinotUIEntity.hashCode()
      return result
    }

    override fun toString(): String {
      return "Entity(__typename=$typename, pinotUIEntity=$pinotUIEntity)"
    }

    companion object {
      const val METRIC: Int = 8
    }
  }
}

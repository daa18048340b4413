package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A game's `detailsPageType` as the entity treatments select it: the raw value of the
 * [GameDetailsPageType] enum. Callers reach the type descriptor as DetailsPageType.type.
 */
class DetailsPageType(val rawValue: String = GameDetailsPageType.UNKNOWN__.rawValue) {
  /** The value as the enum; a value the client does not know reads as UNKNOWN__. */
  fun pageType(): GameDetailsPageType = GameDetailsPageType.Accessor.fromRawValue(rawValue)

  override fun equals(other: Any?): Boolean = other is DetailsPageType && other.rawValue == rawValue

  override fun hashCode(): Int = rawValue.hashCode()

  override fun toString(): String = rawValue

  companion object {
    val type: ObjectType = ObjectType.Builder("DetailsPageType").build()
  }
}

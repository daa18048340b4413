/*
 * Holds one ObjectType named "SubGame". The type getter and subGameType() both return that one
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PresenceStatus {
  public companion object {
    val type: ObjectType get() = subGameObject
    private val subGameObject: ObjectType = ObjectType.Builder(
        "SubGame").build()


    public fun subGameType(): ObjectType = subGameObject
  }
}

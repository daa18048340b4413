/*
 * Provides the Apollo ObjectType for "PinotCreatorHomeSection", which declares two interfaces;
 * type() and getType both return the instance built at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiError {
  public companion object {
    fun type(): ObjectType = type
    private val type: ObjectType = ObjectType.Builder("PinotCreatorHomeSection")
        .interfaces(listOf(Logger.getType(), PlayerStateEvent.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
}

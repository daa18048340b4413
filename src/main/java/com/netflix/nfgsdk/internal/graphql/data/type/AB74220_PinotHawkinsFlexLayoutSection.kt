/*
 * Holds the schema object type AB74220_PinotHawkinsFlexLayoutSection. It is built once in the
 * companion, has no interfaces, and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsFlexLayoutSection {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder(name = "AB74220_PinotHawkinsFlexLayoutSection").build()

    fun type(): ObjectType = type
  }
}

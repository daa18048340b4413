/*
 * Provides the Apollo descriptor for the object type Image. getType is renamed for the JVM so it
 * does not clash with the property's own getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Image {
  companion object  {
    @JvmName("getTypeFn") fun getType(): ObjectType = type
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}

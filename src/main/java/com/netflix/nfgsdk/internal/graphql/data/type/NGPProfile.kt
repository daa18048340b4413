/*
 * Declares the NGPProfile object type once, and Accessor.type returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NGPProfile {
  val type: ObjectType = ObjectType.Builder("NGPProfile").build()

  object Accessor {
    val type: ObjectType = NGPProfile.type
  }
}

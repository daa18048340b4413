/*
 * Declares a schema object type that implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Volley {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_Evidence").build()
  }
}

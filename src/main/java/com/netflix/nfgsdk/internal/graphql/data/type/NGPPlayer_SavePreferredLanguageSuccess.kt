/*
 * Declares the Apollo descriptor for the object type NGPPlayer_SavePreferredLanguageSuccess, which
 * implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_SavePreferredLanguageSuccess {
  companion object  {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageSuccess").build()
  }
}

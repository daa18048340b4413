/*
 * Declares the NGPPlayer_HandleSuggestionsPoolExhaustedError object type once, and Accessor.type
 * returns that same instance, which SuggestHandleOutcome also uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object HandleSuggestionsPoolExhaustedError {
  val type: ObjectType =
      ObjectType.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError").build()

  object Accessor {
    val type: ObjectType = HandleSuggestionsPoolExhaustedError.type
  }
}

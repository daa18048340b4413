/*
 * Sends SavePreferredLanguageMutation with a language string and decodes
 * ngpPlayer_savePreferredLanguage into Payload. Payload is a union with __typename and slots for
 * success, a save error and an invalid-language error. On success the saved value comes back
 * non-null as preferredLanguageForGame, and both error variants carry an optional description.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** SavePreferredLanguage, as PreferredLanguageRequest reads it. */
class SetPreferredLanguageMutation(val language: String) : OperationAs<SetPreferredLanguageMutation.Data>(
  SavePreferredLanguageMutation(language), SetPreferredLanguageMutation.Data::class.java,
), Mutation<SetPreferredLanguageMutation.Data> {
  data class Data(
    @field:ResponseName("ngpPlayer_savePreferredLanguage") val payload: Payload?,
  ) : Mutation.Data, InvokableData<Data>

  data class Payload(
    @field:ResponseName("__typename") val typeName: String,
    val valid: Valid?,
    val error: Error?,
    val errorInfo: ErrorInfo?,
  )

  @ResponseName("NGPPlayer_SavePreferredLanguageSuccess")
  data class Valid(@field:ResponseName("preferredLanguageForGame") val language: String)

  @ResponseName("NGPPlayer_SavePreferredLanguageError")
  data class Error(@field:ResponseName("description") val message: String?)

  /** The invalid-language error; callers report its type name. */
  @ResponseName("NGPPlayer_PreferredLanguageInvalidError")
  data class ErrorInfo(
    @field:ResponseName("__typename") val typeName: String,
    val description: String?,
  )
}

/*
 * Sends ResetPreferredLanguageMutation, which takes no arguments, and decodes
 * ngpPlayer_resetPreferredLanguage into Result. Readers go through the accessor functions:
 * resetLanguagePreference() on Data, then typename() to choose between onSuccess() and onError().
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** ResetPreferredLanguage, as SetPreferredLanguageRequest reads it (through accessor calls). */
class ResetLanguagePreferenceMutation : OperationAs<ResetLanguagePreferenceMutation.Data>(
  ResetPreferredLanguageMutation(), ResetLanguagePreferenceMutation.Data::class.java,
), Mutation<ResetLanguagePreferenceMutation.Data> {
  data class Data(
    @field:ResponseName("ngpPlayer_resetPreferredLanguage") val result: Result?,
  ) : Mutation.Data, InvokableData<Data> {
    fun resetLanguagePreference(): Result? = result
  }

  data class Result(
    val __typename: String,
    val success: Success?,
    val error: Error?,
  ) {
    fun typename(): String = __typename

    fun onSuccess(): Success? = success

    fun onError(): Error? = error
  }

  @ResponseName("NGPPlayer_ResetPreferredLanguageSuccess")
  data class Success(@field:ResponseName("preferredLanguageForGame") val language: String) {
    /**
     * countryCode() returns the preferredLanguageForGame value unchanged, and that value is
     * non-null on success.
     */
    fun countryCode(): String = language
  }

  @ResponseName("NGPPlayer_ResetPreferredLanguageError")
  data class Error(val description: String?) {
    fun message(): String? = description
  }
}

package com.netflix.nfgsdk.internal.graphql.data.e

/**
 * The SavePreferredLanguage response as e/SavePreferredLanguageAdapters reads it: the outcome under
 * `ngpPlayer_savePreferredLanguage`, with at most one branch set, the one its __typename names.
 * The declared operation's own Data (SavePreferredLanguageMutation.Data) holds other classes, so
 * this model has its own name.
 */
class SavePreferredLanguageResult {
  data class Data(
    val ngpPlayer_savePreferredLanguage: SavePreferredLanguage?,
  )

  data class SavePreferredLanguage(
    val __typename: String,
    val onSavePreferredLanguageSuccess: OnSavePreferredLanguageSuccess?,
    val onPreferredLanguageInvalidError: OnPreferredLanguageInvalidError?,
    val onSavePreferredLanguageError: OnSavePreferredLanguageError?,
  )

  data class OnSavePreferredLanguageSuccess(
    val __preferredLanguageForGame: String,
  )

  data class OnPreferredLanguageInvalidError(
    val __description: String?,
  )

  data class OnSavePreferredLanguageError(
    val __description: String?,
  )
}

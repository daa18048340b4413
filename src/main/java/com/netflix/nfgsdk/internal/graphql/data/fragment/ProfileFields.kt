package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data for one profile. guid and userId are non-null, and every other field may be null,
 * so callers must handle each one being absent.
 */
data class ProfileFields(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val icon: Icon?,
    val publicIdentity: PublicIdentity?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?,
    val ngpPlayer: NgpPlayer?,
) : Fragment.Data {
  data class Icon(
      val image: Image?,
  )

  data class NgpPlayer(
      val preferredLanguageForGame: String,
      val defaultLanguageForGame: String,
  )

  /**
   * __typename names the concrete GraphQL type. The on* field for the matching inline fragment
   * holds data, and the other is expected to be null.
   */
  data class PublicIdentityConfiguration(
      val __typename: String,
      val onUPIConfiguration: OnUPIConfiguration?,
      val onFeatureUnavailable: OnFeatureUnavailable?,
  )

  data class Handle(
      val fullHandle: String?,
  )

  data class Image(
      val url: String?,
  )

  data class OnUPIConfiguration(
      val handleConfiguration: HandleConfiguration?,
  )

  data class OnFeatureUnavailable(
      val reason: String?,
  )

  data class PublicIdentity(
      val handle: Handle?,
  )

  data class OnUPIHandleConfiguration(
      val handleMinLength: Int?,
      val handleMaxLength: Int?,
      val handlePattern: String?,
      val isHandleRequired: Boolean,
  )

  /**
   * Same inline-fragment pattern as PublicIdentityConfiguration, so null-check each on* field
   * before reading it.
   */
  data class HandleConfiguration(
      val __typename: String,
      val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
      val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?,
  )

  data class OnFeatureConfigurationUnavailable(
      val reason: String?,
  )
}

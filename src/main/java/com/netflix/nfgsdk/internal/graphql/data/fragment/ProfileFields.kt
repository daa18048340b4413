/*
 * Holds the ProfileFields fragment data for one profile: a required guid and userId, with nullable
 * name, flags, language, avatar, public identity and game-language data. Each nested class mirrors
 * one selection and exposes its fields through short accessor functions. A reader therefore walks
 * from the profile down through the nested objects one call at a time. For example, the handle
 * text is reached by calling equals(), then CompositeMetrics() on the PublicIdentity, then
 * getMetric() on the Handle, checking for null at each nullable step.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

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
  // The accessors below are the names the profile model (UserProfileImpl) reads the fields by.
  fun diff(): String = guid

  fun set(): String = userId

  fun putMetric(): String? = name

  fun getMetric(): Boolean? = isKids

  fun setIsValid(): Boolean? = isPinLocked

  fun CompositeMetrics(): Boolean? = isAccountOwner

  fun getMetrics(): String? = primaryLanguage

  fun isValid(): Icon? = icon

  fun equals(): PublicIdentity? = publicIdentity

  fun CompositeMetricsCollector(): NgpPlayer? = ngpPlayer

  fun CompositeMetricsCollectorBuilder(): PublicIdentityConfiguration? = publicIdentityConfiguration

  data class Icon(
      val image: Image?,
  ) {
    fun set(): Image? = image
  }

  /**
   * Both language strings are non-null here, though ngpPlayer itself may be null on the profile.
   */
  data class NgpPlayer(
      val preferredLanguageForGame: String,
      val defaultLanguageForGame: String,
  ) {
    fun putMetric(): String = preferredLanguageForGame

    fun getMetric(): String = defaultLanguageForGame
  }

  /**
   * Only the onUPIConfiguration branch has an accessor; onFeatureUnavailable and its reason are
   * read through the property.
   */
  data class PublicIdentityConfiguration(
      val __typename: String,
      val onUPIConfiguration: OnUPIConfiguration?,
      val onFeatureUnavailable: OnFeatureUnavailable?,
  ) {
    fun diff(): OnUPIConfiguration? = onUPIConfiguration
  }

  data class Handle(
      val fullHandle: String?,
  ) {
    fun getMetric(): String? = fullHandle
  }

  data class Image(
      val url: String?,
  ) {
    fun set(): String? = url
  }

  data class OnUPIConfiguration(
      val handleConfiguration: HandleConfiguration?,
  ) {
    fun set(): HandleConfiguration? = handleConfiguration
  }

  data class OnFeatureUnavailable(
      val reason: String?,
  )

  data class PublicIdentity(
      val handle: Handle?,
  ) {
    fun CompositeMetrics(): Handle? = handle
  }

  /**
   * The length limits and pattern are nullable, while isHandleRequired is always present, so
   * putMetric() never returns null.
   */
  data class OnUPIHandleConfiguration(
      val handleMinLength: Int?,
      val handleMaxLength: Int?,
      val handlePattern: String?,
      val isHandleRequired: Boolean,
  ) {
    fun CompositeMetrics(): Int? = handleMinLength

    fun set(): Int? = handleMaxLength

    fun getMetric(): String? = handlePattern

    fun putMetric(): Boolean = isHandleRequired
  }

  data class HandleConfiguration(
      val __typename: String,
      val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
      val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?,
  ) {
    fun set(): OnUPIHandleConfiguration? = onUPIHandleConfiguration
  }

  data class OnFeatureConfigurationUnavailable(
      val reason: String?,
  )
}

/*
 * Immutable data classes nested in one holder form the tree the login configuration reader fills,
 * with Data as its root. Nullability marks what may be absent: flowKey, the recaptcha site key and
 * timeout, link URLs and country codes are required, while most labels and texts are optional.
 * Many wrappers hold a single nullable value string; they share a shape but are distinct types, so
 * one cannot stand in for another.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

/**
 * The login configuration response as e/NgpLoginConfigurationAdapters reads it (its sign-in,
 * recaptcha and password-policy groups, countries, corporate information and login artwork).
 * The declared NgpLoginConfigurationQuery holds another model of it (other class and field names),
 * so this one has its own name.
 */
class NgpLoginConfigurationResult {
  /**
   * countries and corporateInformation may be absent, but loginArtwork is always a list, though
   * its entries may be null.
   */
  data class Data(
    val ngpLoginConfiguration: LoginConfiguration?,
    val countries: List<Country>?,
    val corporateInformation: CorporateInformation?,
    val loginArtwork: List<Artwork?>,
  )

  /**
   * userLoginId is typed Password and password is typed PasswordPolicy; the two have the same
   * fields yet are separate types.
   */
  data class LoginConfiguration(
    val flowKey: String,
    val recaptchaConfiguration: Recaptcha?,
    val userLoginId: Password?,
    val password: PasswordPolicy?,
    val supportsSignup: Boolean?,
    val startGuestMode: SignInContainer?,
    val welcomeDescription: WelcomeDescription?,
    val signIn: SignIn?,
  )

  data class WelcomeDescription(
    val value: String?,
  )

  data class SignIn(
    val label: Title?,
  )

  data class SignInContainer(
    val label: Label?,
  )

  data class Recaptcha(
    val siteKey: String,
    val timeoutMs: Int,
  )

  data class PasswordPolicy(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?,
  )

  data class Password(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?,
  )

  data class CorporateInformation(
    val contentLines: List<Value>?,
    val ctaButtonLabel: Text?,
    val footerLines: List<Description>?,
    val links: List<Link>?,
    val title: Footer?,
  )

  data class Footer(
    val value: String?,
  )

  data class Link(
    val label: Hint?,
    val url: String,
  )

  data class Hint(
    val value: String?,
  )

  data class Label(
    val value: String?,
  )

  data class Title(
    val value: String?,
  )

  data class Description(
    val value: String?,
  )

  data class Text(
    val value: String?,
  )

  data class Value(
    val value: String?,
  )

  /**
   * code is the only required field of a country.
   */
  data class Country(
    val phoneCodePrefix: String?,
    val code: String,
    val name: ArtworkValue?,
  )

  data class ArtworkValue(
    val value: String?,
  )

  data class Artwork(
    val artwork: Url?,
  )

  data class Url(
    val url: String?,
  )
}

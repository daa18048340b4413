/*
 * Defines a GraphQL query, run through the Apollo Kotlin library, that fetches the login screen
 * setup for one game in one locale, together with the result classes it parses into. To send the
 * query, Apollo reads name(), id() and document(), and writes the two variables through
 * serializeVariables. To read the answer, it uses adapter(), which builds a Data whose fields nest
 * the smaller value classes below. Inside the document text, $locale is passed to each localized
 * value field, and $gameId picks the single entity whose artwork is loaded. Every class uses value
 * equality, built from equals and a 31-multiplier hashCode over all of its fields in declaration
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginConfigurationQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.VariablesWriter
import com.netflix.nfgsdk.internal.graphql.data.selections.RootSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import java.io.IOException

/**
 * Both constructor values map to the document's non-null variables, $gameId: ID! and $locale:
 * String!, so neither may be null here. They are the only state a query instance holds.
 */
class NgpLoginConfigurationQuery(val gameId: String, val locale: String) : Query<NgpLoginConfigurationQuery.Data> {
  /**
   * A fixed string, so every instance returns the same id whatever gameId and locale hold.
   */
  override fun id(): String = "65332adb-cb99-4d99-bc04-7b592153b545"

  /**
   * Matches the operation name written after "query" in Document.text().
   */
  override fun name(): String = "NgpLoginConfiguration"

  override fun document(): String = Document.text()

  /**
   * Builds the root of the compiled selection tree: a field named "data" of QueryType's type,
   * whose child selections come from RootSelections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type())
        .selections(RootSelections.list())
    .build()
  }

  /**
   * The withKeys flag is taken but not passed on; VariablesWriter gets this instance, so the
   * written variables come from gameId and locale.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withKeys: Boolean) = VariablesWriter.write(writer, this, customScalarAdapters)

  /**
   * obj() wraps DataAdapter so that it reads and writes a whole JSON object for the response's
   * data.
   */
  override fun adapter(): Adapter<Data> = NgpLoginConfigurationQueryResponseAdapter.DataAdapter.obj()

  /**
   * Two queries are equal exactly when both gameId and locale match by String equality. For
   * example, ("g1", "en") equals ("g1", "en") but not ("g1", "fr").
   */
  override fun equals(other: Any?): Boolean {
    if (other !is NgpLoginConfigurationQuery) {
      return false
    }
    if (this.gameId != other.gameId) {
      return false
    }
    if (this.locale != other.locale) {
      return false
    }
    return true
  }

  /**
   * Consistent with equals, since only the same two fields go in. If gameId hashes to 2 and locale
   * to 5, the result is 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String = "NgpLoginConfigurationQuery(gameId=${this.gameId}, locale=${this.locale})"

  /**
   * Holds the url selected by artwork(params: { artworkType: GAME_BILLBOARD format: WEBP }). A
   * null url is allowed and hashes to 0.
   */
  class Artwork(
    public val url: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Artwork) {
        return false
      }
      if (this.url != other.url) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = url?.hashCode() ?: 0

    public override fun toString(): String = "Artwork(url=${this.url})"
  }

  /**
   * One entry of corporateInformation.contentLines, with its value requested for $locale.
   */
  class ContentLine(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is ContentLine) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "ContentLine(value=${this.`value`})"
  }

  /**
   * Filled from the field acquisitionCorporateInformation, which the document renames to
   * corporateInformation. Both the lists and their elements may be null. List equality compares
   * elements in order, so the same lines in a different order are not equal.
   */
  class CorporateInformation(
    public val contentLines: List<ContentLine?>?,
    public val ctaButtonLabel: CtaButtonLabel?,
    public val footerLines: List<FooterLine?>?,
    public val links: List<Link?>?,
    public val title: Title?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is CorporateInformation) {
        return false
      }
      if (this.contentLines != other.contentLines) {
        return false
      }
      if (this.ctaButtonLabel != other.ctaButtonLabel) {
        return false
      }
      if (this.footerLines != other.footerLines) {
        return false
      }
      if (this.links != other.links) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31. The order of terms must stay in step
     * with the declaration order so that the hash matches the fields equals compares.
     */
    public override fun hashCode(): Int {
      var result = contentLines?.hashCode() ?: 0
      result = 31 * result + (ctaButtonLabel?.hashCode() ?: 0)
      result = 31 * result + (footerLines?.hashCode() ?: 0)
      result = 31 * result + (links?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "CorporateInformation(contentLines=${this.contentLines}, ctaButtonLabel=${this.ctaButtonLabel}, footerLines=${this.footerLines}, links=${this.links}, title=${this.title})"
  }

  /**
   * code is the only non-null field here. name carries a localized value, while phoneCodePrefix is
   * taken as returned.
   */
  class Country(
    public val phoneCodePrefix: String?,
    public val code: String,
    public val name: Name?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Country) {
        return false
      }
      if (this.phoneCodePrefix != other.phoneCodePrefix) {
        return false
      }
      if (this.code != other.code) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = phoneCodePrefix?.hashCode() ?: 0
      // code is non-null, so it is hashed directly with no 0 fallback.
      result = 31 * result + (code.hashCode())
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Country(phoneCodePrefix=${this.phoneCodePrefix}, code=${this.code}, name=${this.name})"
  }

  /**
   * The call-to-action label inside CorporateInformation, with its value requested for $locale.
   */
  class CtaButtonLabel(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is CtaButtonLabel) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "CtaButtonLabel(value=${this.`value`})"
  }

  /**
   * The root of the parsed response, keyed by the response names in the document. The first three
   * fields may be null. loginArtwork may not, because it comes from the aliased unifiedEntities
   * field, queried with a one-element id list built from $gameId.
   */
  class Data(
    public val ngpLoginConfiguration: NgpLoginConfiguration?,
    public val countries: List<Country?>?,
    public val corporateInformation: CorporateInformation?,
    public val loginArtwork: List<LoginArtwork?>,
  ) : Query.Data {
    /** The login configuration under the name NgpLoginConfigRequest reads. */
    public val acquisitionLoginConfiguration: NgpLoginConfiguration?
      get() = ngpLoginConfiguration

    /** The countries, as the login config cache reads them. */
    public fun countries(): List<Country?>? = countries

    public override fun equals(other: Any?): Boolean {
      if (other !is Data) {
        return false
      }
      if (this.ngpLoginConfiguration != other.ngpLoginConfiguration) {
        return false
      }
      if (this.countries != other.countries) {
        return false
      }
      if (this.corporateInformation != other.corporateInformation) {
        return false
      }
      // Compares lists in order, so two responses with the same artwork in a different order are
      // not equal.
      if (this.loginArtwork != other.loginArtwork) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = ngpLoginConfiguration?.hashCode() ?: 0
      result = 31 * result + (countries?.hashCode() ?: 0)
      result = 31 * result + (corporateInformation?.hashCode() ?: 0)
      // loginArtwork is non-nullable, so it is hashed without the null-to-0 fallback the other
      // three fields use.
      result = 31 * result + (loginArtwork.hashCode())
      return result
    }

    public override fun toString(): String = "Data(ngpLoginConfiguration=${this.ngpLoginConfiguration}, countries=${this.countries}, corporateInformation=${this.corporateInformation}, loginArtwork=${this.loginArtwork})"
  }

  /**
   * One entry of corporateInformation.footerLines, localized by $locale.
   */
  class FooterLine(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is FooterLine) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "FooterLine(value=${this.`value`})"
  }

  /**
   * The label of StartGuestMode. It has the same shape as Label1 and Label2, but equals checks the
   * exact class, so Label("x") never equals Label1("x").
   */
  class Label(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Label) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "Label(value=${this.`value`})"
  }

  /**
   * The label of SignIn, with its value requested for $locale.
   */
  class Label1(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Label1) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "Label1(value=${this.`value`})"
  }

  /**
   * The label of a Link, with its value requested for $locale.
   */
  class Label2(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Label2) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "Label2(value=${this.`value`})"
  }

  /**
   * url is non-null and label may be null, so a Link always has a target even when it has no text.
   */
  class Link(
    public val label: Label2?,
    public val url: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Link) {
        return false
      }
      if (this.label != other.label) {
        return false
      }
      if (this.url != other.url) {
        return false
      }
      return true
    }

    /**
     * label falls back to 0 when null, and url is hashed directly. With a null label, the result
     * is 31 * 0 + url.hashCode(), which is just the url's hash.
     */
    public override fun hashCode(): Int {
      var result = label?.hashCode() ?: 0
      result = 31 * result + (url.hashCode())
      return result
    }

    public override fun toString(): String = "Link(label=${this.label}, url=${this.url})"
  }

  /**
   * Wraps one element of the unifiedEntities result. The artwork inside may be null even though
   * the list holding it is not.
   */
  class LoginArtwork(
    public val artwork: Artwork?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is LoginArtwork) {
        return false
      }
      if (this.artwork != other.artwork) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = artwork?.hashCode() ?: 0

    public override fun toString(): String = "LoginArtwork(artwork=${this.artwork})"
  }

  /**
   * The localized display name of a Country.
   */
  class Name(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Name) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "Name(value=${this.`value`})"
  }

  /**
   * flowKey is the only non-null field. Every other part of the login setup may be absent and must
   * be null-checked by readers.
   */
  class NgpLoginConfiguration(
    public val flowKey: String,
    public val recaptchaConfiguration: RecaptchaConfiguration?,
    public val userLoginId: UserLoginId?,
    public val password: Password?,
    public val supportsSignup: Boolean?,
    public val startGuestMode: StartGuestMode?,
    public val welcomeDescription: WelcomeDescription?,
    public val signIn: SignIn?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is NgpLoginConfiguration) {
        return false
      }
      if (this.flowKey != other.flowKey) {
        return false
      }
      if (this.recaptchaConfiguration != other.recaptchaConfiguration) {
        return false
      }
      if (this.userLoginId != other.userLoginId) {
        return false
      }
      if (this.password != other.password) {
        return false
      }
      if (this.supportsSignup != other.supportsSignup) {
        return false
      }
      if (this.startGuestMode != other.startGuestMode) {
        return false
      }
      if (this.welcomeDescription != other.welcomeDescription) {
        return false
      }
      if (this.signIn != other.signIn) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = flowKey.hashCode()
      result = 31 * result + (recaptchaConfiguration?.hashCode() ?: 0)
      result = 31 * result + (userLoginId?.hashCode() ?: 0)
      result = 31 * result + (password?.hashCode() ?: 0)
      // A Boolean's hash is 1231 for true and 1237 for false, and a null supportsSignup adds 0. So
      // all three states of this field give different terms.
      result = 31 * result + (supportsSignup?.hashCode() ?: 0)
      result = 31 * result + (startGuestMode?.hashCode() ?: 0)
      result = 31 * result + (welcomeDescription?.hashCode() ?: 0)
      result = 31 * result + (signIn?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "NgpLoginConfiguration(flowKey=${this.flowKey}, recaptchaConfiguration=${this.recaptchaConfiguration}, userLoginId=${this.userLoginId}, password=${this.password}, supportsSignup=${this.supportsSignup}, startGuestMode=${this.startGuestMode}, welcomeDescription=${this.welcomeDescription}, signIn=${this.signIn})"

    public companion object {
      @JvmStatic
      @Deprecated(level = DeprecationLevel.WARNING, message = "Experimental")
      public fun builderStub() {
      }

      @JvmStatic
      @Deprecated(level = DeprecationLevel.WARNING, message = "Experimental")
      public fun validStub() {
      }

      @JvmStatic
      @Deprecated(level = DeprecationLevel.WARNING, message = "Experimental")
      public fun collectorStub() {
      }

      @JvmStatic
      @Deprecated(level = DeprecationLevel.WARNING, message = "Experimental")
      public fun metricsStub() {
      }
    }
  }

  /**
   * Length bounds and a pattern for the password field, each of which may be null. The same three
   * fields appear in UserLoginId, but equals checks the class, so the two never compare equal.
   */
  class Password(
    public val minLength: Int?,
    public val maxLength: Int?,
    public val validationPattern: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Password) {
        return false
      }
      if (this.minLength != other.minLength) {
        return false
      }
      if (this.maxLength != other.maxLength) {
        return false
      }
      if (this.validationPattern != other.validationPattern) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // An Int hashes to itself, so a null bound and a bound of 0 give the same term, though
      // equals still tells them apart. For example, minLength 4, maxLength 60 and a null pattern
      // give (31 * 4 + 60) * 31 + 0 = 5704.
      var result = minLength ?: 0
      result = 31 * result + (maxLength ?: 0)
      result = 31 * result + (validationPattern?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Password(minLength=${this.minLength}, maxLength=${this.maxLength}, validationPattern=${this.validationPattern})"
  }

  /**
   * Both fields are non-null whenever this object exists. The object as a whole is nullable inside
   * NgpLoginConfiguration.
   */
  class RecaptchaConfiguration(
    public val siteKey: String,
    public val timeoutMs: Int,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is RecaptchaConfiguration) {
        return false
      }
      if (this.siteKey != other.siteKey) {
        return false
      }
      if (this.timeoutMs != other.timeoutMs) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = siteKey.hashCode()
      // timeoutMs hashes to its own Int value. A siteKey hash of 10 with a timeoutMs of 500 gives
      // 31 * 10 + 500 = 810.
      result = 31 * result + (timeoutMs.hashCode())
      return result
    }

    public override fun toString(): String = "RecaptchaConfiguration(siteKey=${this.siteKey}, timeoutMs=${this.timeoutMs})"
  }

  /**
   * Holds the sign-in label. A null label is allowed and hashes to 0.
   */
  class SignIn(
    public val label: Label1?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is SignIn) {
        return false
      }
      if (this.label != other.label) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = label?.hashCode() ?: 0

    public override fun toString(): String = "SignIn(label=${this.label})"
  }

  /**
   * Holds the guest-mode start label. The class checks differ, so it is never equal to a SignIn
   * with the same label text.
   */
  class StartGuestMode(
    public val label: Label?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is StartGuestMode) {
        return false
      }
      if (this.label != other.label) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = label?.hashCode() ?: 0

    public override fun toString(): String = "StartGuestMode(label=${this.label})"
  }

  /**
   * The title of CorporateInformation, with its value requested for $locale.
   */
  class Title(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is Title) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "Title(value=${this.`value`})"
  }

  /**
   * Bounds and a pattern for the login id field. It hashes exactly like Password, so equal values
   * give equal hashes across the two types, but equals still returns false between them.
   */
  class UserLoginId(
    public val minLength: Int?,
    public val maxLength: Int?,
    public val validationPattern: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is UserLoginId) {
        return false
      }
      if (this.minLength != other.minLength) {
        return false
      }
      if (this.maxLength != other.maxLength) {
        return false
      }
      if (this.validationPattern != other.validationPattern) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // The same formula as Password.hashCode. A minLength of 1 with both other fields null gives
      // (31 * 1 + 0) * 31 + 0 = 961.
      var result = minLength ?: 0
      result = 31 * result + (maxLength ?: 0)
      result = 31 * result + (validationPattern?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "UserLoginId(minLength=${this.minLength}, maxLength=${this.maxLength}, validationPattern=${this.validationPattern})"
  }

  /**
   * Unlike the other text fields, this value is requested with format: MARKDOWN as well as
   * $locale.
   */
  class WelcomeDescription(
    public val `value`: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (other !is WelcomeDescription) {
        return false
      }
      if (this.`value` != other.`value`) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String = "WelcomeDescription(value=${this.`value`})"
  }

  /**
   * Builds the query text by joining string pieces. Each \$ escapes Kotlin's template sign, so
   * $gameId and $locale reach the server as GraphQL variables rather than being filled in here.
   * The aliases corporateInformation and loginArtwork set the response keys, so they must stay in
   * step with the Data field names.
   */
  companion object Document {
    fun text(): String = "query NgpLoginConfiguration(\$gameId: ID!, \$locale: String!)" +
        " { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs }" +
        " userLoginId { minLength maxLength validationPattern } password { minLength maxLength " +
        "validationPattern } supportsSignup startGuestMode { label { value(locale: " +
        "\$locale) } } welcomeDescription { value(format: MARKDOWN, locale: " +
        "\$locale) } signIn { label { value(locale: \$locale) } } } " +
        "countries { phoneCodePrefix code name { value(locale: \$locale) } }" +
        " corporateInformation: acquisitionCorporateInformation { contentLines { value(locale:" +
        " \$locale) } ctaButtonLabel { value(locale: \$locale) }" +
        " footerLines { value(locale: \$locale) } links { label { value(locale: " +
        "\$locale) } url } title { value(locale: \$locale) } } loginArtwork: " +
        "unifiedEntities(unifiedEntityIds: [\$gameId]) { artwork(params: { " +
        "artworkType: GAME_BILLBOARD format: WEBP } ) { url } } }"
  }
}

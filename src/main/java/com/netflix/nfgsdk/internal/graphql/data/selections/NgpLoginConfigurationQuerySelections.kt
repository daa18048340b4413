/*
 * Describes, as Apollo compiled selections, everything the login screen query asks for in one
 * request: the login configuration, the country list, corporate information under the alias
 * corporateInformation, and artwork for one game under the alias loginArtwork. Small lists come
 * first and are nested into larger fields through selections(), ending in root, which selections()
 * returns. Every localized value reads the operation variable locale and the artwork lookup reads
 * gameId, so the operation must define both. Object properties initialize top to bottom, so each
 * list has to be declared above any list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.CorporateInformation
import com.netflix.nfgsdk.internal.graphql.data.type.Country
import com.netflix.nfgsdk.internal.graphql.data.type.FieldValidation
import com.netflix.nfgsdk.internal.graphql.data.type.FormattedText
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalar
import com.netflix.nfgsdk.internal.graphql.data.type.LabeledAction
import com.netflix.nfgsdk.internal.graphql.data.type.Link
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedText
import com.netflix.nfgsdk.internal.graphql.data.type.LoginConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.RecaptchaConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.RootQuery
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

/** Compiled selection set of the login configuration query. */
object NgpLoginConfigurationQuerySelections {
  /**
   * Both fields are declared non-null, but their parent recaptchaConfiguration is nullable, so the
   * whole block can still be absent.
   */
  private val siteAndTimeout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "siteKey",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeoutMs",
      type = IntScalar.type.notNull()
    ).build()
  )

  /**
   * Length bounds and pattern for the userLoginId field. All three are nullable, so consumers have
   * to handle each one being missing on its own.
   */
  private val lengthPattern: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minLength",
      type = IntScalar.type
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = IntScalar.type
    ).build(),
    CompiledField.Builder(
      name = "validationPattern",
      type = StringScalar.type
    ).build()
  )

  /**
   * Holds the same three fields as lengthPattern, but as its own list, which is nested under
   * password.
   */
  private val lengthPattern1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minLength",
      type = IntScalar.type
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = IntScalar.type
    ).build(),
    CompiledField.Builder(
      name = "validationPattern",
      type = StringScalar.type
    ).build()
  )

  /**
   * The label text takes its locale from the variable locale, so it comes back in the language the
   * caller asked for.
   */
  private val value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Nested under startGuestMode; the label and its value are both nullable.
   */
  private val labelValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.type
    ).selections(value
    ).build()
  )

  /**
   * Takes two arguments. The format is the literal MARKDOWN, fixed in the query rather than passed
   * as a variable, so the string arrives as Markdown source; changing the format means editing
   * this list. The locale comes from the variable.
   */
  private val markdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type =
      StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          FormattedText.valueFormat
      ).value("MARKDOWN").build(),
      CompiledArgument.Builder(
          FormattedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  private val value1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Label for the signIn action, built from value1 in the same way labelValue is built for
   * startGuestMode.
   */
  private val labelLocale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.type
    ).selections(value1
    ).build()
  )

  /**
   * Selection for the login configuration. flowKey is the only non-null field here; every nested
   * object and supportsSignup may be null.
   */
  private val login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flowKey",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recaptchaConfiguration",
      type = RecaptchaConfiguration.type
    ).selections(siteAndTimeout
    ).build(),
    CompiledField.Builder(
      name = "userLoginId",
      type = FieldValidation.type
    ).selections(lengthPattern
    ).build(),
    CompiledField.Builder(
      name = "password",
      type = FieldValidation.type
    ).selections(lengthPattern1
    ).build(),
    CompiledField.Builder(
      name = "supportsSignup",
      type = BooleanScalar.type
    ).build(),
    CompiledField.Builder(
      name = "startGuestMode",
      type = LabeledAction.type
    ).selections(labelValue
    ).build(),
    CompiledField.Builder(
      name = "welcomeDescription",
      type =
      FormattedText.type
    ).selections(markdown
    ).build(),
    CompiledField.Builder(
      name = "signIn",
      type = LabeledAction.type
    ).selections(labelLocale
    ).build()
  )

  /**
   * Localized country name, which is nested under name in the country list.
   */
  private val value2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * For each country, code is non-null, while phoneCodePrefix and the localized name may be
   * missing.
   */
  private val country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneCodePrefix",
      type = StringScalar.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = LocalizedText.type
    ).selections(value2
    ).build()
  )

  /**
   * Text for every element of contentLines.
   */
  private val value3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Text for ctaButtonLabel.
   */
  private val value4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Text for every element of footerLines.
   */
  private val value5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Text for each link label.
   */
  private val value6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * Each link has a non-null url, but its label may be null.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.type
    ).selections(value6
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = StringScalar.type.notNull()
    ).build()
  )

  /**
   * Text for the title.
   */
  private val value7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          LocalizedText.valueLocale
      ).value(CompiledVariable("locale")).build()
    )
    ).build()
  )

  /**
   * The three list fields use notNull().list(): the list itself may be null, but when it is
   * present none of its entries is null.
   */
  private val corporateInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentLines",
      type =
      LocalizedText.type.notNull().list()
    ).selections(value3
    ).build(),
    CompiledField.Builder(
      name = "ctaButtonLabel",
      type = LocalizedText.type
    ).selections(value4
    ).build(),
    CompiledField.Builder(
      name = "footerLines",
      type =
      LocalizedText.type.notNull().list()
    ).selections(value5
    ).build(),
    CompiledField.Builder(
      name = "links",
      type =
      Link.type.notNull().list()
    ).selections(link
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = LocalizedText.type
    ).selections(value7
    ).build()
  )

  /**
   * Nested under artwork; the url is nullable.
   */
  private val url: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = StringScalar.type
    ).build()
  )

  /**
   * The artwork parameters are a literal map, type GAME_BILLBOARD and format WEBP, written into
   * the query rather than taken from a variable.
   */
  private val artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Artwork.type
    ).arguments(listOf(
      CompiledArgument.Builder(
          UnifiedEntity.artworkParams
      ).value(mapOf<String, Any>("artworkType" to ("GAME_BILLBOARD"), "format" to ("WEBP"))).build()
    )
    ).selections(url
    ).build()
  )

  /**
   * The aliases change the response keys: results arrive under corporateInformation and
   * loginArtwork, not under acquisitionCorporateInformation and unifiedEntities. unifiedEntities
   * uses list().notNull(), the reverse of the other lists, so the list is always present but its
   * entries may be null. Its ids argument is a one-element list built from gameId, so one entity
   * is requested.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLoginConfiguration",
      type = LoginConfiguration.type
    ).selections(login
    ).build(),
    CompiledField.Builder(
      name = "countries",
      type =
      Country.type.notNull().list()
    ).selections(country
    ).build(),
    CompiledField.Builder(
      name = "acquisitionCorporateInformation",
      type = CorporateInformation.type
    ).alias("corporateInformation").selections(corporateInformation
    ).build(),
    CompiledField.Builder(
      name = "unifiedEntities",
      type =
      UnifiedEntity.type.list().notNull()
    ).alias("loginArtwork").arguments(listOf(
      CompiledArgument.Builder(
          RootQuery.unifiedEntitiesIds
      ).value(listOf(
        CompiledVariable("gameId")
      )
      ).build()
    )
    ).selections(artwork
    ).build()
  )

  /**
   * Unlike the in-game config object, this one has no root(); selections() returns root directly.
   */
  @JvmStatic
  fun selections(): List<CompiledSelection> = root
}

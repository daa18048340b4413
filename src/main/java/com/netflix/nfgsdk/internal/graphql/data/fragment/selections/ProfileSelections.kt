/*
 * Defines the fields fetched for a profile as a tree of compiled Apollo selections. Small private
 * lists for leaf groups are built first and embedded by the lists above them, ending in
 * selections, which both account and root return. Two levels are polymorphic:
 * publicIdentityConfiguration resolves to UPIConfiguration or FeatureUnavailable, and inside the
 * former, handleConfiguration resolves to UPIHandleConfiguration or
 * FeatureConfigurationUnavailable, each branch chosen by __typename. The icon image size comes
 * from the operation variable profileIconSize.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.HandleConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for a profile.
 */
public object ProfileSelections {
  private val __url =
      listOf(CompiledField.Builder(
          name = "url",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * The size argument is read from the operation variable profileIconSize, not fixed here; from
   * the image only its nullable url is selected.
   */
  private val __image =
      listOf(CompiledField.Builder(
          name = "image",
          type = ImageType.Companion.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(ProfileIconType.Companion.imageArgument)
            .value(CompiledVariable("profileIconSize"))
            .build()
        )
      )
      .selections(
        selections = __url
      )
      .build()
      )

  private val __fullHandle =
      listOf(CompiledField.Builder(
          name = "fullHandle",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * From publicIdentity only handle is selected, and from the handle only fullHandle, so both
   * levels may be null.
   */
  private val __publicIdentity =
      listOf(CompiledField.Builder(
          name = "handle",
          type = HandleType.Companion.type
      )
      .selections(
        selections = __fullHandle
      )
      .build()
      )

  /**
   * Fields of the UPIHandleConfiguration branch: the length bounds and pattern are nullable, while
   * isHandleRequired is declared non-null.
   */
  private val __publicIdentityConfiguration =
      listOf(CompiledField.Builder(
          name = "handleMinLength",
          type = IntType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "handleMaxLength",
          type = IntType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "handlePattern",
          type = StringType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "isHandleRequired",
          type = BooleanType.Companion.type.notNull()
      ).build()
      )

  /**
   * Selects only reason; the separate list for FeatureUnavailable below has the same content but
   * is kept as its own value for its own fragment.
   */
  private val __FeatureConfigurationUnavailable =
      listOf(CompiledField.Builder(
          name = "reason",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * __typename is selected first so the branch for the concrete handle configuration type can be
   * chosen; a typename matching neither fragment gets only __typename.
   */
  private val __handleConfiguration =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build(),
          CompiledFragment.Builder(
          typeCondition = "UPIHandleConfiguration",
          possibleTypes = listOf("UPIHandleConfiguration")
      )
      .selections(
        selections = __publicIdentityConfiguration
      )
      .build(),
          CompiledFragment.Builder(
          typeCondition = "FeatureConfigurationUnavailable",
          possibleTypes = listOf("FeatureConfigurationUnavailable")
      )
      .selections(
        selections = __FeatureConfigurationUnavailable
      )
      .build()
      )

  /**
   * Wraps the handle configuration union in its handleConfiguration field; this list is used only
   * inside the UPIConfiguration branch below.
   */
  private val __publicIdentityConfiguration1 =
      listOf(CompiledField.Builder(
          name = "handleConfiguration",
          type = HandleConfigurationType.Companion.type
      )
      .selections(
        selections = __handleConfiguration
      )
      .build()
      )

  private val __FeatureUnavailable =
      listOf(CompiledField.Builder(
          name = "reason",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * Outer union for publicIdentityConfiguration. Example: __typename UPIConfiguration selects
   * handleConfiguration with its own nested branch, while FeatureUnavailable selects only reason.
   */
  private val __publicIdentityConfiguration2 =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build(),
          CompiledFragment.Builder(
          typeCondition = "UPIConfiguration",
          possibleTypes = listOf("UPIConfiguration")
      )
      .selections(
        selections = __publicIdentityConfiguration1
      )
      .build(),
          CompiledFragment.Builder(
          typeCondition = "FeatureUnavailable",
          possibleTypes = listOf("FeatureUnavailable")
      )
      .selections(
        selections = __FeatureUnavailable
      )
      .build()
      )

  /**
   * Both language fields are non-null, but ngpPlayer itself is nullable, so a profile may carry no
   * language data at all.
   */
  private val __ngpPlayer =
      listOf(CompiledField.Builder(
          name = "preferredLanguageForGame",
          type = StringType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "defaultLanguageForGame",
          type = StringType.Companion.type.notNull()
      ).build()
      )

  /**
   * Top-level profile fields: only guid and userId are non-null; the rest, including each nested
   * object, may be null.
   */
  private val selections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "guid",
          type = IdType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "userId",
          type = IdType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "name",
          type = StringType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "isAccountOwner",
          type = BooleanType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "isKids",
          type = BooleanType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "isPinLocked",
          type = BooleanType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "primaryLanguage",
          type = StringType.Companion.type
      ).build(),
          CompiledField.Builder(
          name = "icon",
          type = ProfileIconType.Companion.type
      )
      .selections(
        selections = __image
      )
      .build(),
          CompiledField.Builder(
          name = "publicIdentity",
          type = PublicIdentityType.Companion.type
      )
      .selections(
        selections = __publicIdentity
      )
      .build(),
          CompiledField.Builder(
          name = "publicIdentityConfiguration",
          type = PublicIdentityConfigurationType.Companion.type
      )
      .selections(
        selections = __publicIdentityConfiguration2
      )
      .build(),
          CompiledField.Builder(
          name = "ngpPlayer",
          type = NgpPlayerType.Companion.type
      )
      .selections(
        selections = __ngpPlayer
      )
      .build()
      )

  /**
   * Returns the same list instance as root, so both names always expose identical selections.
   */
  @JvmStatic
  public val account: List<CompiledSelection>
    get() = selections

  /** The same list under the name the account selections use. */
  @JvmStatic
  public val root: List<CompiledSelection>
    get() = selections
}

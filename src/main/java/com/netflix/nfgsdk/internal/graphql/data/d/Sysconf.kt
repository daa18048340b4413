/*
 * Describes, as Apollo compiled selections, the response shape read for the ngpSdkConfig field,
 * which takes the params variable as its argument. Leaf lists of fields are built first and then
 * nested into parent fields through selections(), ending in ngpSdkSelections, which selections()
 * returns. Kotlin runs these object initializers from top to bottom, so a list must be declared
 * above any list that embeds it, or the parent would capture null. Every list is built once, when
 * the object is first touched, and is then shared by all callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AppQoeConfig
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCacheHeader
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureEntitlement
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureEntitlements
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync
import com.netflix.nfgsdk.internal.graphql.data.type.GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NamespaceType
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NoCache
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.type.PostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.RequestMethod
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.type.SocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.SocialFeatureFlag
import com.netflix.nfgsdk.internal.graphql.data.type.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewConfig

/**
 * Holds only read-only lists, so every call to selections() returns the same instances and nothing
 * here changes after initialization.
 */
internal object Sysconf {
  /**
   * These three Int fields are nested under webViewConfig and marked non-null with notNull(),
   * unlike the nullable fields beside webViewConfig in featureFlagSelections.
   */
  private val timeoutSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundSetupTimeout",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openViewSetupTimeout",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openViewTimeout",
      type = IntType.type.notNull()
    ).build()
  )

  /**
   * Fields of androidSdkConfig. The Booleans are nullable switches. ssoRevokedAppPackages uses
   * NetworkDispatcherFactory.type.list() with no notNull() wrapper, so both the list and its items
   * may be null. webViewConfig is the only entry here with a subselection of its own.
   */
  private val featureFlagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isDeviceIdTokenDisabled",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "isSharedLogoutDisabled",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "isSsoDisabled",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "ssoRevokedAppPackages",
      type = NetworkDispatcherFactory.type.list()
    ).build(),
    CompiledField.Builder(
      name = "webViewConfig",
      type = WebViewConfig.type
    ).selections(
      selections = timeoutSelections
    ).build(),
    CompiledField.Builder(
      name = "signupAccountRefreshRate",
      type = IntType.type
    ).build(),
    CompiledField.Builder(
      name = "signupCopyAction",
      type = RequestPriority.set()
    ).build()
  )

  /**
   * Six non-null Int sampling fields under appQoeConfig; the shape encodes only their
   * non-nullness, not any allowed range.
   */
  private val samplePercentageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationLevelTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cpuTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "batteryTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memoryTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fpsPerfTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "networkPerfTrackingSamplePercentage",
      type = IntType.type.notNull()
    ).build()
  )

  /**
   * Pair read for each element of entitlements: a nullable namespace and a nullable enabled flag.
   */
  private val namespaceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "namespace",
      type = NamespaceType.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = BooleanType.type
    ).build()
  )

  /**
   * FeatureEntitlement.type.notNull().list() reads from the inside out: each element is non-null,
   * while the list itself may be null, because list() wraps the type after notNull().
   */
  private val entitlementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlements",
      type = FeatureEntitlement.type.notNull().list()
    ).selections(
      selections = namespaceSelections
    ).build()
  )

  /**
   * Each of the four social flags gets its own one-field list, so changing what one flag selects
   * means editing only that flag's list.
   */
  private val blockingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * Same single non-null enabled field, used under friends.
   */
  private val friendsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * Same single non-null enabled field, used under reporting.
   */
  private val reportingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * Same single non-null enabled field, used under settings.
   */
  private val settingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = BooleanType.type.notNull()
    ).build()
  )

  /**
   * All four flags are non-null SocialFeatureFlag objects, so this shape expects blocking,
   * friends, reporting and settings to be present together whenever ngpSocialFeatureFlags is
   * present.
   */
  private val socialFeatureFlagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blocking",
      type = SocialFeatureFlag.type.notNull()
    ).selections(
      selections = blockingSelections
    ).build(),
    CompiledField.Builder(
      name = "friends",
      type = SocialFeatureFlag.type.notNull()
    ).selections(
      selections = friendsSelections
    ).build(),
    CompiledField.Builder(
      name = "reporting",
      type = SocialFeatureFlag.type.notNull()
    ).selections(
      selections = reportingSelections
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = SocialFeatureFlag.type.notNull()
    ).selections(
      selections = settingsSelections
    ).build()
  )

  /**
   * Both age bounds are nullable Ints, so a config may give a minimum, a maximum, both or neither.
   */
  private val ageLimitSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumAllowedAgeYears",
      type = IntType.type
    ).build(),
    CompiledField.Builder(
      name = "maximumAllowedAgeYears",
      type = IntType.type
    ).build()
  )

  /**
   * gateLocations is a nullable list of non-null GateLocation values, maximumGateFailures is a
   * nullable Int, and playerAgeGate nests the age bounds above.
   */
  private val playerAgeGateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gateLocations",
      type = GateLocation.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "maximumGateFailures",
      type = IntType.type
    ).build(),
    CompiledField.Builder(
      name = "playerAgeGate",
      type = PlayerAgeGate.type
    ).selections(
      selections = ageLimitSelections
    ).build()
  )

  /**
   * The thirteen children of ngpSdkConfig. Eight of them, such as ngpHomeExperience and
   * guestTransferExperience, are built without selections() and are read with no subfields. The
   * other five call selections() and reuse the lists above as their object shapes.
   */
  private val configSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "androidSdkConfig",
      type = RequestMethod.type
    ).selections(
      selections = featureFlagSelections
    ).build(),
    CompiledField.Builder(
      name = "appQoeConfig",
      type = AppQoeConfig.type
    ).selections(
      selections = samplePercentageSelections
    ).build(),
    CompiledField.Builder(
      name = "ngpHomeExperience",
      type = HomeExperience.type
    ).build(),
    CompiledField.Builder(
      name = "ngpPostLoginNavigation",
      type = PostLoginNavigation.type
    ).build(),
    CompiledField.Builder(
      name = "isRemoteDebugLoggerEnabled",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "isPlayerAttributionEnabled",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "isLegacyGamerProfileIdSupported",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "isLegacyGamerAccessTokenSupported",
      type = BooleanType.type
    ).build(),
    CompiledField.Builder(
      name = "ngpFeatureEntitlements",
      type = FeatureEntitlements.type
    ).selections(
      selections = entitlementSelections
    ).build(),
    CompiledField.Builder(
      name = "ngpSocialExperience",
      type = SocialExperience.type
    ).build(),
    CompiledField.Builder(
      name = "ngpSocialFeatureFlags",
      type = SocialFeatureFlags.type
    ).selections(
      selections = socialFeatureFlagSelections
    ).build(),
    CompiledField.Builder(
      name = "ngpPlayerGateConfig",
      type = DiskBasedCacheCacheHeader.type
    ).selections(
      selections = playerAgeGateSelections
    ).build(),
    CompiledField.Builder(
      name = "guestTransferExperience",
      type = GuestTransferExperience.type
    ).build()
  )

  /**
   * The root is one non-null field. Its argument, defined by
   * FriendshipStatusAsync.ngpSdkConfigArgument, is bound to CompiledVariable("params"), so the
   * value is taken from the operation's params variable when the field is resolved, not from a
   * constant written here.
   */
  private val ngpSdkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSdkConfig",
      type = NoCache.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(FriendshipStatusAsync.ngpSdkConfigArgument)
          .value(CompiledVariable("params"))
          .build()
      )
    ).selections(
      selections = configSelections
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ngpSdkSelections
}

/*
 * Defines one Apollo GraphQL query operation that fetches a remote configuration tree, together
 * with the Kotlin classes its JSON response is read into. A caller builds NgpSdkConfigQuery with
 * optional params. Apollo calls serializeVariables to write them, sends the document, and hands
 * the response to the adapter from adapter(), which yields Data holding one NgpSdkConfig. The
 * nested classes mirror the selection sets in the document, so the document text,
 * NgpSdkConfigQuerySelections and the response adapter change together. Every response class has
 * value equality, so equal responses compare equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSdkConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation as GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience as GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NgpHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupCopyAction

/**
 * Two queries with equal params are equal and hash the same, so they can be treated as the same
 * request; the type allows params to be null.
 */
class NgpSdkConfigQuery(
  val params: NGPSdkConfigParams?,
): Query<NgpSdkConfigQuery.Data> {
  /**
   * Returns a constant identifier for the operation, the same for every instance whatever params
   * holds.
   */
  override fun id(): String {
    return "24184a51-f0b8-48a9-9d02-e27cd80e7d1f"
  }

  /**
   * The text declares one optional variable $params of type NGPSdkConfigParams and selects every
   * field the nested classes below hold. The dollar signs are escaped so Kotlin does not read them
   * as string templates. The companion query() returns the same text, so both copies must be
   * edited together.
   */
  override fun document(): String {
    return "query NgpSdkConfig(\$params: NGPSdkConfigParams) { ngpSdkConfig(params: \$params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout } signupAccountRefreshRate signupCopyAction } appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage batteryTrackingSamplePercentage memoryTrackingSamplePercentage fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage } ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } ngpPlayerGateConfig { gateLocations maximumGateFailures playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } } guestTransferExperience } }"
  }

  /**
   * Matches the operation name written after the query keyword in document().
   */
  override fun name(): String {
    return "NgpSdkConfig"
  }

  /**
   * Builds the compiled selection tree: a root field named "data" typed as the schema's query
   * type, with child selections taken from NgpSdkConfigQuerySelections.root. A new object is built
   * on each call.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryType.type
    ).selections(NgpSdkConfigQuerySelections.root).build()
  }

  /**
   * obj() wraps the generated composite adapter so that it reads and writes a whole JSON object,
   * producing Data.
   */
  override fun adapter(): Adapter<Data> {
    return NgpSdkConfigQueryResponseAdapter.NgpSdkConfigAdapter.obj()
  }

  /**
   * Delegates to the generated variables adapter, which receives this query and so reads params
   * from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    NgpSdkConfigQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Equality rests on params alone, matching hashCode below; any constructor property added later
   * has to go into both.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSdkConfigQuery) return false
    if (params != other.params) return false
    return true
  }

  /**
   * A null params hashes to 0, so every NgpSdkConfigQuery(null) has hash 0.
   */
  override fun hashCode(): Int {
    var result = params?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "NgpSdkConfigQuery(params=$params)"

  /**
   * Top-level response object whose single non-null ngpSdkConfig is the result of the root
   * selection. Equality and hash defer to it, and because NgpSdkConfig is a data class the
   * comparison is structural across the whole tree.
   */
  class Data(
    val ngpSdkConfig: NgpSdkConfig,
  ): Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpSdkConfig != other.ngpSdkConfig) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpSdkConfig.hashCode()
      return result
    }

    override fun toString(): String = "Data(ngpSdkConfig=$ngpSdkConfig)"
  }

  /**
   * Declared as a data class, so the compiler supplies equals, hashCode, toString and copy over
   * all thirteen properties in declaration order. Every property is nullable, so any section may
   * be absent and readers must choose their own default for null. ngpSocialFeatureFlags carries a
   * deprecation marked "Experimental", which Kotlin code reading it sees as a compile-time
   * warning.
   */
  data class NgpSdkConfig(
    val androidSdkConfig: AndroidSdkConfig?,
    val appQoeConfig: AppQoeConfig?,
    val ngpHomeExperience: NgpHomeExperience?,
    val ngpPostLoginNavigation: NgpPostLoginNavigation?,
    val isRemoteDebugLoggerEnabled: Boolean?,
    val isPlayerAttributionEnabled: Boolean?,
    val isLegacyGamerProfileIdSupported: Boolean?,
    val isLegacyGamerAccessTokenSupported: Boolean?,
    val ngpFeatureEntitlements: NgpFeatureEntitlements?,
    val ngpSocialExperience: NgpSocialExperience?,
    @Deprecated(message = "Experimental")
    val ngpSocialFeatureFlags: NgpSocialFeatureFlags?,
    val ngpPlayerGateConfig: NgpPlayerGateConfig?,
    val guestTransferExperience: GuestTransferExperience?,
  )

  /**
   * One of the four flag holders under NgpSocialFeatureFlags; here enabled is non-null, unlike the
   * nullable flags on NgpSdkConfig. Its hash is the Boolean's JVM hash, 1231 for true and 1237 for
   * false.
   */
  class Friends(
    val enabled: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Friends) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      return result
    }

    override fun toString(): String = "Friends(enabled=$enabled)"
  }

  /**
   * Same shape as Friends, but for the reporting flag; being distinct types, a Friends and a
   * Reporting with the same enabled value never compare equal.
   */
  class Reporting(
    val enabled: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Reporting) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      return result
    }

    override fun toString(): String = "Reporting(enabled=$enabled)"
  }

  /**
   * Both the list and its elements are nullable, so the list itself may be null and any entry in
   * it may also be null.
   */
  class NgpPlayerGateConfig(
    val gateLocations: List<GateLocation?>?,
    val maximumGateFailures: Int?,
    val playerAgeGate: PlayerAgeGate?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpPlayerGateConfig) return false
      if (gateLocations != other.gateLocations) return false
      if (maximumGateFailures != other.maximumGateFailures) return false
      if (playerAgeGate != other.playerAgeGate) return false
      return true
    }

    /**
     * Combines fields with the multiply-by-31 scheme; gateLocations uses Kotlin's nullable
     * hashCode, so a null list adds 0 like the other nullable fields. Example: null list,
     * maximumGateFailures 3 and null playerAgeGate give 0, then 31*0+3 = 3, then 31*3+0 = 93.
     */
    override fun hashCode(): Int {
      var result = gateLocations.hashCode()
      result = 31 * result + (maximumGateFailures?.hashCode() ?: 0)
      result = 31 * result + (playerAgeGate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpPlayerGateConfig(gateLocations=$gateLocations, maximumGateFailures=$maximumGateFailures, playerAgeGate=$playerAgeGate)"
  }

  /**
   * Every field is nullable; ssoRevokedAppPackages is a list of strings whose entries may also be
   * null, and webViewConfig nests the three timeout values.
   */
  class AndroidSdkConfig(
    val isDeviceIdTokenDisabled: Boolean?,
    val isSharedLogoutDisabled: Boolean?,
    val isSsoDisabled: Boolean?,
    val ssoRevokedAppPackages: List<String?>?,
    val webViewConfig: WebViewConfig?,
    val signupAccountRefreshRate: Int?,
    val signupCopyAction: SignupCopyAction?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AndroidSdkConfig) return false
      if (isDeviceIdTokenDisabled != other.isDeviceIdTokenDisabled) return false
      if (isSharedLogoutDisabled != other.isSharedLogoutDisabled) return false
      if (isSsoDisabled != other.isSsoDisabled) return false
      if (ssoRevokedAppPackages != other.ssoRevokedAppPackages) return false
      if (webViewConfig != other.webViewConfig) return false
      if (signupAccountRefreshRate != other.signupAccountRefreshRate) return false
      if (signupCopyAction != other.signupCopyAction) return false
      return true
    }

    /**
     * Fields are folded in declaration order, so reordering these lines changes hash values but
     * not equality. For an all-null instance every step adds 0 and the result is 0.
     */
    override fun hashCode(): Int {
      var result = isDeviceIdTokenDisabled?.hashCode() ?: 0
      result = 31 * result + (isSharedLogoutDisabled?.hashCode() ?: 0)
      result = 31 * result + (isSsoDisabled?.hashCode() ?: 0)
      result = 31 * result + (ssoRevokedAppPackages?.hashCode() ?: 0)
      result = 31 * result + (webViewConfig?.hashCode() ?: 0)
      result = 31 * result + (signupAccountRefreshRate?.hashCode() ?: 0)
      result = 31 * result + (signupCopyAction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AndroidSdkConfig(isDeviceIdTokenDisabled=$isDeviceIdTokenDisabled, isSharedLogoutDisabled=$isSharedLogoutDisabled, isSsoDisabled=$isSsoDisabled, ssoRevokedAppPackages=$ssoRevokedAppPackages, webViewConfig=$webViewConfig, signupAccountRefreshRate=$signupAccountRefreshRate, signupCopyAction=$signupCopyAction)"
  }

  /**
   * All four children are non-null, so whenever this object exists each flag holder is present;
   * only the whole object, as held on NgpSdkConfig, may be null.
   */
  class NgpSocialFeatureFlags(
    val blocking: Blocking,
    val friends: Friends,
    val reporting: Reporting,
    val settings: Settings,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSocialFeatureFlags) return false
      if (blocking != other.blocking) return false
      if (friends != other.friends) return false
      if (reporting != other.reporting) return false
      if (settings != other.settings) return false
      return true
    }

    override fun hashCode(): Int {
      var result = blocking.hashCode()
      result = 31 * result + friends.hashCode()
      result = 31 * result + reporting.hashCode()
      result = 31 * result + settings.hashCode()
      return result
    }

    override fun toString(): String = "NgpSocialFeatureFlags(blocking=$blocking, friends=$friends, reporting=$reporting, settings=$settings)"
  }

  /**
   * Holds the settings flag, with the same equality and hash rules as Friends.
   */
  class Settings(
    val enabled: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Settings) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      return result
    }

    override fun toString(): String = "Settings(enabled=$enabled)"
  }

  /**
   * The three timeouts are non-null Ints with no unit stated in this code; their names match the
   * webViewConfig selection in the document.
   */
  class WebViewConfig(
    val backgroundSetupTimeout: Int,
    val openViewSetupTimeout: Int,
    val openViewTimeout: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WebViewConfig) return false
      if (backgroundSetupTimeout != other.backgroundSetupTimeout) return false
      if (openViewSetupTimeout != other.openViewSetupTimeout) return false
      if (openViewTimeout != other.openViewTimeout) return false
      return true
    }

    /**
     * Int.hashCode returns the value itself, so timeouts 1, 2 and 3 hash to 1, then 31*1+2 = 33,
     * then 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = backgroundSetupTimeout.hashCode()
      result = 31 * result + openViewSetupTimeout.hashCode()
      result = 31 * result + openViewTimeout.hashCode()
      return result
    }

    override fun toString(): String = "WebViewConfig(backgroundSetupTimeout=$backgroundSetupTimeout, openViewSetupTimeout=$openViewSetupTimeout, openViewTimeout=$openViewTimeout)"
  }

  /**
   * Either bound may be null, so a gate can have only a minimum, only a maximum, or neither;
   * nothing here checks that the minimum is at most the maximum.
   */
  class PlayerAgeGate(
    val minimumAllowedAgeYears: Int?,
    val maximumAllowedAgeYears: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PlayerAgeGate) return false
      if (minimumAllowedAgeYears != other.minimumAllowedAgeYears) return false
      if (maximumAllowedAgeYears != other.maximumAllowedAgeYears) return false
      return true
    }

    override fun hashCode(): Int {
      var result = minimumAllowedAgeYears?.hashCode() ?: 0
      result = 31 * result + (maximumAllowedAgeYears?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PlayerAgeGate(minimumAllowedAgeYears=$minimumAllowedAgeYears, maximumAllowedAgeYears=$maximumAllowedAgeYears)"
  }

  /**
   * Six non-null Int values named as sample percentages, one per tracked area under appQoeConfig.
   * No range check is made here, so values outside 0 to 100 are stored as given.
   */
  class AppQoeConfig(
    val navigationLevelTrackingSamplePercentage: Int,
    val cpuTrackingSamplePercentage: Int,
    val batteryTrackingSamplePercentage: Int,
    val memoryTrackingSamplePercentage: Int,
    val fpsPerfTrackingSamplePercentage: Int,
    val networkPerfTrackingSamplePercentage: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppQoeConfig) return false
      if (navigationLevelTrackingSamplePercentage != other.navigationLevelTrackingSamplePercentage) return false
      if (cpuTrackingSamplePercentage != other.cpuTrackingSamplePercentage) return false
      if (batteryTrackingSamplePercentage != other.batteryTrackingSamplePercentage) return false
      if (memoryTrackingSamplePercentage != other.memoryTrackingSamplePercentage) return false
      if (fpsPerfTrackingSamplePercentage != other.fpsPerfTrackingSamplePercentage) return false
      if (networkPerfTrackingSamplePercentage != other.networkPerfTrackingSamplePercentage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = navigationLevelTrackingSamplePercentage.hashCode()
      result = 31 * result + cpuTrackingSamplePercentage.hashCode()
      result = 31 * result + batteryTrackingSamplePercentage.hashCode()
      result = 31 * result + memoryTrackingSamplePercentage.hashCode()
      result = 31 * result + fpsPerfTrackingSamplePercentage.hashCode()
      result = 31 * result + networkPerfTrackingSamplePercentage.hashCode()
      return result
    }

    override fun toString(): String = "AppQoeConfig(navigationLevelTrackingSamplePercentage=$navigationLevelTrackingSamplePercentage, cpuTrackingSamplePercentage=$cpuTrackingSamplePercentage, batteryTrackingSamplePercentage=$batteryTrackingSamplePercentage, memoryTrackingSamplePercentage=$memoryTrackingSamplePercentage, fpsPerfTrackingSamplePercentage=$fpsPerfTrackingSamplePercentage, networkPerfTrackingSamplePercentage=$networkPerfTrackingSamplePercentage)"
  }

  /**
   * Wraps the entitlement list. A null list hashes to 0 and equals another null list, while an
   * empty list hashes to 1 and is not equal to null.
   */
  class NgpFeatureEntitlements(
    val entitlements: List<Entitlement?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpFeatureEntitlements) return false
      if (entitlements != other.entitlements) return false
      return true
    }

    override fun hashCode(): Int {
      var result = entitlements?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "NgpFeatureEntitlements(entitlements=$entitlements)"
  }

  /**
   * Holds the blocking flag, with the same equality and hash rules as Friends.
   */
  class Blocking(
    val enabled: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Blocking) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      return result
    }

    override fun toString(): String = "Blocking(enabled=$enabled)"
  }

  /**
   * One entry of the entitlements list, pairing an EntitlementNamespace value with its flag;
   * either part may be null.
   */
  class Entitlement(
    val namespace: EntitlementNamespace?,
    val enabled: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entitlement) return false
      if (namespace != other.namespace) return false
      if (enabled != other.enabled) return false
      return true
    }

    /**
     * Example: namespace null and enabled true give 0, then 31*0+1231 = 1231.
     */
    override fun hashCode(): Int {
      var result = namespace?.hashCode() ?: 0
      result = 31 * result + (enabled?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Entitlement(namespace=$namespace, enabled=$enabled)"
  }

  /**
   * query() gives callers the same document text as document() without needing an instance.
   */
  companion object {
    // GraphQL document sent for this operation
    fun query(): String {
      return "query NgpSdkConfig(\$params: NGPSdkConfigParams) { ngpSdkConfig(params: \$params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout } signupAccountRefreshRate signupCopyAction } appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage batteryTrackingSamplePercentage memoryTrackingSamplePercentage fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage } ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } ngpPlayerGateConfig { gateLocations maximumGateFailures playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } } guestTransferExperience } }"
    }
  }
}

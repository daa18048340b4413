/*
 * Converts the NgpSdkConfig GraphQL response between Apollo JSON streams and the query's Kotlin
 * model classes, using one adapter object per response type. NgpSdkConfigAdapter reads the root
 * Data and passes the ngpSdkConfig object to GlobalConfigAdapter. That adapter hands each nested
 * object to a smaller adapter, down to leaf adapters for scalars and enums. Each read gathers
 * fields into nullable locals in whatever order the JSON supplies them, builds the model, and
 * throws through missingField for any required field that never arrived. Each write emits every
 * field in a fixed order. No read or write opens or closes the object braces itself: nested
 * objects get them from the obj() wrapper, so a direct caller must already be inside the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AndroidSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AppQoeConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Blocking
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Data
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Entitlement
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Friends
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpFeatureEntitlements
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpPlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.PlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Reporting
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Settings
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.WebViewConfig
import com.netflix.nfgsdk.internal.graphql.data.type.EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience as GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.SignupCopyAction
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.EntitlementNamespaceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GuestTransferExperienceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpHomeExperienceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpPostLoginNavigationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpSocialExperienceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlayerGateLocationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SignupCopyActionAdapter

/**
 * JSON adapters for the objects of the NgpSdkConfig query response.
 */
public object NgpSdkConfigQueryResponseAdapter {
  /**
   * Maps the androidSdkConfig object to AndroidSdkConfig. All seven fields are optional, so a key
   * that is absent or JSON null leaves its property null, and an empty object {} yields an
   * AndroidSdkConfig whose properties are all null.
   */
  public object SdkConfigAdapter : Adapter<AndroidSdkConfig> {
    /**
     * Positions in this list are the numbers matched by the when branches in read, so reordering
     * or inserting a name changes which variable receives which value. write does not use this
     * list and spells each name out itself.
     */
    private val fieldNames = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled",
        "isSsoDisabled", "ssoRevokedAppPackages", "webViewConfig", "signupAccountRefreshRate",
        "signupCopyAction")

    /**
     * Delegates to read, which does the parsing. The reader must already be positioned inside the
     * object, as the obj() wrapper used by GlobalConfigAdapter arranges.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidSdkConfig {
      return read(reader, customScalarAdapters)
    }

    /**
     * Consumes name/value pairs until no listed name remains, then builds the model. Keys may
     * arrive in any order. A key that appears twice keeps its later value, because each branch
     * simply assigns.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidSdkConfig {
      var isDeviceIdTokenDisabled: Boolean? = null
      var isSharedLogoutDisabled: Boolean? = null
      var isSsoDisabled: Boolean? = null
      var ssoRevokedAppPackages: List<String?>? = null
      var webViewConfig: WebViewConfig? = null
      var signupAccountRefreshRate: Int? = null
      var signupCopyAction: SignupCopyAction? = null
      // Each pass reads exactly one field value. Once the object has no further listed name,
      // selectName returns -1, and the else branch ends the loop. Unlisted keys are skipped by
      // selectName.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> isDeviceIdTokenDisabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> isSsoDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array of nullable strings. A JSON null gives a null list, and null
          // entries inside the array are kept, so ["a", null] becomes listOf("a", null).
          3 -> ssoRevokedAppPackages =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around TimeoutsAdapter.read, and nullable()
          // turns a JSON null into null. An object that is present but incomplete still fails
          // inside TimeoutsAdapter, because its three timeouts are required.
          4 -> webViewConfig = TimeoutsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableIntAdapter lets this refresh rate be absent or null, unlike the required
          // integers in TrackingSamplePercentagesAdapter and TimeoutsAdapter.
          5 -> signupAccountRefreshRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> signupCopyAction = SignupCopyActionAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // There are no missingField checks here, because every constructor argument may be null.
      return AndroidSdkConfig(
        isDeviceIdTokenDisabled = isDeviceIdTokenDisabled,
        isSharedLogoutDisabled = isSharedLogoutDisabled,
        isSsoDisabled = isSsoDisabled,
        ssoRevokedAppPackages = ssoRevokedAppPackages,
        webViewConfig = webViewConfig,
        signupAccountRefreshRate = signupAccountRefreshRate,
        signupCopyAction = signupCopyAction
      )
    }

    /**
     * Delegates to write. The surrounding beginObject/endObject must come from the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AndroidSdkConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes all seven names unconditionally, so null properties appear as JSON null rather than
     * being left out. The field order matches fieldNames, but read does not depend on that order.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AndroidSdkConfig,
    ) {
      writer.name("isDeviceIdTokenDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDeviceIdTokenDisabled)
      writer.name("isSharedLogoutDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSharedLogoutDisabled)
      writer.name("isSsoDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
      writer.name("ssoRevokedAppPackages")
      // Mirrors the read side: the list is written with any null elements intact. The entitlements
      // and gateLocations lists, by contrast, are filtered before writing.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.ssoRevokedAppPackages)
      writer.name("webViewConfig")
      // Emits JSON null when webViewConfig is null; otherwise obj() wraps TimeoutsAdapter.write in
      // braces.
      TimeoutsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.webViewConfig)
      writer.name("signupAccountRefreshRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.signupAccountRefreshRate)
      writer.name("signupCopyAction")
      SignupCopyActionAdapter.nullable().toJson(writer, customScalarAdapters,
          value.signupCopyAction)
    }
  }

  /**
   * Maps appQoeConfig to AppQoeConfig. All six sample percentages are required integers, and they
   * are passed through as read with no range check.
   */
  public object TrackingSamplePercentagesAdapter : Adapter<AppQoeConfig> {
    private val fieldNames = listOf("navigationLevelTrackingSamplePercentage",
        "cpuTrackingSamplePercentage", "batteryTrackingSamplePercentage",
        "memoryTrackingSamplePercentage", "fpsPerfTrackingSamplePercentage",
        "networkPerfTrackingSamplePercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppQoeConfig = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppQoeConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Every value is written with the non-nullable IntAdapter, so this method never produces a
     * JSON null.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppQoeConfig,
    ) {
      writer.name("navigationLevelTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.navigationLevelTrackingSamplePercentage)
      writer.name("cpuTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
      writer.name("batteryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
      writer.name("memoryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
      writer.name("fpsPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
      writer.name("networkPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.networkPerfTrackingSamplePercentage)
    }

    /**
     * Unlike SdkConfigAdapter, this method reads each field with IntAdapter, which expects a
     * number. A JSON null is therefore rejected by IntAdapter itself, while an absent key is
     * caught afterwards by missingField.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQoeConfig {
      var navigationLevelTrackingSamplePercentage: Int? = null
      var cpuTrackingSamplePercentage: Int? = null
      var batteryTrackingSamplePercentage: Int? = null
      var memoryTrackingSamplePercentage: Int? = null
      var fpsPerfTrackingSamplePercentage: Int? = null
      var networkPerfTrackingSamplePercentage: Int? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> navigationLevelTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> cpuTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> batteryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> memoryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> fpsPerfTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Each ?: missingField throws if its key never appeared, and arguments are evaluated in the
      // order written. For example, {"cpuTrackingSamplePercentage": 5} alone leaves
      // navigationLevelTrackingSamplePercentage null, so construction fails at the first argument
      // and reports that name before the others are checked.
      return AppQoeConfig(
        navigationLevelTrackingSamplePercentage = navigationLevelTrackingSamplePercentage
            ?: missingField(reader, "navigationLevelTrackingSamplePercentage"),
        cpuTrackingSamplePercentage = cpuTrackingSamplePercentage ?: missingField(reader,
            "cpuTrackingSamplePercentage"),
        batteryTrackingSamplePercentage = batteryTrackingSamplePercentage ?: missingField(reader,
            "batteryTrackingSamplePercentage"),
        memoryTrackingSamplePercentage = memoryTrackingSamplePercentage ?: missingField(reader,
            "memoryTrackingSamplePercentage"),
        fpsPerfTrackingSamplePercentage = fpsPerfTrackingSamplePercentage ?: missingField(reader,
            "fpsPerfTrackingSamplePercentage"),
        networkPerfTrackingSamplePercentage = networkPerfTrackingSamplePercentage
            ?: missingField(reader, "networkPerfTrackingSamplePercentage")
      )
    }
  }

  /**
   * Maps blocking to Blocking, which holds a single required boolean. {"enabled": true} gives
   * Blocking(enabled = true). Both {} and an absent enabled key throw via missingField, and
   * {"enabled": null} fails inside BooleanAdapter.
   */
  public object EnabledAdapter : Adapter<Blocking> {
    private val fieldNames = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Blocking = read(reader, customScalarAdapters)

    /**
     * Holds the value in a nullable local so that its absence can be detected after the loop.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocking {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws and never returns, so Blocking always receives a real boolean.
      return Blocking(
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Blocking,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes the bare enabled pair. The braces around it come from obj() in
     * ProfileSettingsAdapter.write.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Blocking,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Root adapter for the query's Data. Its one field, ngpSdkConfig, is required: an absent key
   * throws via missingField, and a JSON null is rejected too, because GlobalConfigAdapter is
   * wrapped in obj() without nullable().
   */
  public object NgpSdkConfigAdapter : Adapter<Data> {
    private val fieldNames = listOf("ngpSdkConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
        read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Reads the fields of a response object that the caller has already opened. The body of
     * ngpSdkConfig is read by GlobalConfigAdapter between the braces that obj() consumes.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var ngpSdkConfig: NgpSdkConfig? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // obj() calls beginObject before GlobalConfigAdapter.read and endObject after it, so
          // GlobalConfigAdapter sees only the inner fields.
          0 -> ngpSdkConfig = GlobalConfigAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return Data(
        ngpSdkConfig = ngpSdkConfig ?: missingField(reader, "ngpSdkConfig")
      )
    }

    /**
     * Writes only the name and the nested object. Like every write here, it emits no outer braces,
     * so the caller must begin and end the surrounding object.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      writer.name("ngpSdkConfig")
      GlobalConfigAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSdkConfig)
    }
  }

  /**
   * Maps one element of the entitlements array. Both namespace and enabled are optional, so an
   * element written as {} becomes Entitlement with both properties null.
   */
  public object NamespaceEnabledAdapter : Adapter<Entitlement> {
    private val fieldNames = listOf("namespace", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Entitlement = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Entitlement,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entitlement {
      var namespace: EntitlementNamespace? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // Because the enum adapter is wrapped in nullable(), a JSON null namespace is stored as
          // null.
          0 -> namespace = EntitlementNamespaceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Entitlement(
        namespace = namespace,
        enabled = enabled
      )
    }

    /**
     * Null namespace or enabled values are written as JSON null, so each element always carries
     * both keys.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Entitlement,
    ) {
      writer.name("namespace")
      EntitlementNamespaceAdapter.nullable().toJson(writer, customScalarAdapters, value.namespace)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Maps friends to Friends, which holds one required boolean. {"enabled": false} gives
   * Friends(enabled = false), while {} throws through missingField.
   */
  public object EnabledFlagAdapter : Adapter<Friends> {
    private val fieldNames = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friends =
        read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friends {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Friends(
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Friends,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Friends,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Maps ngpFeatureEntitlements to NgpFeatureEntitlements. Its single entitlements list may be
   * absent or null.
   */
  public object EntitlementsAdapter : Adapter<NgpFeatureEntitlements> {
    private val fieldNames = listOf("entitlements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFeatureEntitlements = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpFeatureEntitlements,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFeatureEntitlements {
      var entitlements: List<Entitlement>? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // The adapter chain applies from the inside out. Each array element is an object read by
          // NamespaceEnabledAdapter, list() reads the array, and nullable() accepts a JSON null
          // for the whole list. The elements themselves are not nullable, so an array such as
          // [null] fails when obj() tries to open an object.
          0 -> entitlements = NamespaceEnabledAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent entitlements key and an explicit null both give entitlements = null. An empty
      // array gives an empty list.
      return NgpFeatureEntitlements(
        entitlements = entitlements
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpFeatureEntitlements,
    ) {
      writer.name("entitlements")
      // filterNotNull() drops any null elements so that only objects reach the non-nullable
      // element adapter. A list [a, null, b] is written as a two-element array.
      NamespaceEnabledAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.entitlements?.filterNotNull())
    }
  }

  /**
   * Maps ngpPlayerGateConfig to NgpPlayerGateConfig. All three fields are optional, and missing
   * keys leave them null.
   */
  public object PlayerAgeGateAdapter : Adapter<NgpPlayerGateConfig> {
    private val fieldNames = listOf("gateLocations", "maximumGateFailures", "playerAgeGate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerGateConfig = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayerGateConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerGateConfig {
      var gateLocations: List<PlayerGateLocation>? = null
      var maximumGateFailures: Int? = null
      var playerAgeGate: PlayerAgeGate? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // The list may be null, but each element goes through the non-nullable
          // PlayerGateLocationAdapter. A null entry inside the array is therefore not turned into
          // a null element.
          0 -> gateLocations = PlayerGateLocationAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> maximumGateFailures = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> playerAgeGate = AgeRangeAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return NgpPlayerGateConfig(
        gateLocations = gateLocations,
        maximumGateFailures = maximumGateFailures,
        playerAgeGate = playerAgeGate
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPlayerGateConfig,
    ) {
      writer.name("gateLocations")
      // As in EntitlementsAdapter, filterNotNull() removes null elements before the non-nullable
      // element adapter writes the array.
      PlayerGateLocationAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.gateLocations?.filterNotNull())
      writer.name("maximumGateFailures")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumGateFailures)
      writer.name("playerAgeGate")
      AgeRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerAgeGate)
    }
  }

  /**
   * Maps the ngpSdkConfig object. None of its thirteen fields is required, so {} builds an
   * NgpSdkConfig whose properties are all null. Required checks exist only in the nested adapters,
   * which run only when their object is present and non-null.
   */
  public object GlobalConfigAdapter : Adapter<NgpSdkConfig> {
    /**
     * Thirteen names, indexed 0 to 12 to match the when branches in read. write emits the same
     * names in the same order.
     */
    private val fieldNames = listOf("androidSdkConfig", "appQoeConfig", "ngpHomeExperience",
        "ngpPostLoginNavigation", "isRemoteDebugLoggerEnabled", "isPlayerAttributionEnabled",
        "isLegacyGamerProfileIdSupported", "isLegacyGamerAccessTokenSupported",
        "ngpFeatureEntitlements", "ngpSocialExperience", "ngpSocialFeatureFlags",
        "ngpPlayerGateConfig", "guestTransferExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSdkConfig = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpSdkConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSdkConfig {
      var androidSdkConfig: AndroidSdkConfig? = null
      var appQoeConfig: AppQoeConfig? = null
      var ngpHomeExperience: NgpHomeExperience? = null
      var ngpPostLoginNavigation: NgpPostLoginNavigation? = null
      var isRemoteDebugLoggerEnabled: Boolean? = null
      var isPlayerAttributionEnabled: Boolean? = null
      var isLegacyGamerProfileIdSupported: Boolean? = null
      var isLegacyGamerAccessTokenSupported: Boolean? = null
      var ngpFeatureEntitlements: NgpFeatureEntitlements? = null
      var ngpSocialExperience: NgpSocialExperience? = null
      var ngpSocialFeatureFlags: NgpSocialFeatureFlags? = null
      var ngpPlayerGateConfig: NgpPlayerGateConfig? = null
      var guestTransferExperience: GuestTransferExperience? = null
      // Scalars and enums are read directly with nullable adapters. Nested objects go through
      // obj().nullable(), which handles the braces so that each nested read sees only its own
      // object's fields.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> androidSdkConfig = SdkConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> appQoeConfig = TrackingSamplePercentagesAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> ngpHomeExperience = NgpHomeExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> ngpPostLoginNavigation = NgpPostLoginNavigationAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // A JSON null here leaves ngpFeatureEntitlements null. An object with no entitlements
          // key instead gives an NgpFeatureEntitlements whose list is null.
          8 -> ngpFeatureEntitlements = EntitlementsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> ngpSocialExperience = NgpSocialExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // ngpSocialFeatureFlags may be null, but once it is an object, ProfileSettingsAdapter
          // requires all four sub-objects. A partial object therefore throws instead of yielding
          // null.
          10 -> ngpSocialFeatureFlags = ProfileSettingsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> ngpPlayerGateConfig = PlayerAgeGateAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> guestTransferExperience = GuestTransferExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Values pass through unchanged, and keys that never appeared remain null.
      return NgpSdkConfig(
        androidSdkConfig = androidSdkConfig,
        appQoeConfig = appQoeConfig,
        ngpHomeExperience = ngpHomeExperience,
        ngpPostLoginNavigation = ngpPostLoginNavigation,
        isRemoteDebugLoggerEnabled = isRemoteDebugLoggerEnabled,
        isPlayerAttributionEnabled = isPlayerAttributionEnabled,
        isLegacyGamerProfileIdSupported = isLegacyGamerProfileIdSupported,
        isLegacyGamerAccessTokenSupported = isLegacyGamerAccessTokenSupported,
        ngpFeatureEntitlements = ngpFeatureEntitlements,
        ngpSocialExperience = ngpSocialExperience,
        ngpSocialFeatureFlags = ngpSocialFeatureFlags,
        ngpPlayerGateConfig = ngpPlayerGateConfig,
        guestTransferExperience = guestTransferExperience
      )
    }

    /**
     * Emits all thirteen fields in a fixed order, writing null values as JSON null. Each nested
     * write gets its own braces through obj().
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpSdkConfig,
    ) {
      writer.name("androidSdkConfig")
      SdkConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.androidSdkConfig)
      writer.name("appQoeConfig")
      TrackingSamplePercentagesAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.appQoeConfig)
      writer.name("ngpHomeExperience")
      NgpHomeExperienceAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ngpHomeExperience)
      writer.name("ngpPostLoginNavigation")
      NgpPostLoginNavigationAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ngpPostLoginNavigation)
      writer.name("isRemoteDebugLoggerEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRemoteDebugLoggerEnabled)
      writer.name("isPlayerAttributionEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPlayerAttributionEnabled)
      writer.name("isLegacyGamerProfileIdSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLegacyGamerProfileIdSupported)
      writer.name("isLegacyGamerAccessTokenSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLegacyGamerAccessTokenSupported)
      writer.name("ngpFeatureEntitlements")
      EntitlementsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpFeatureEntitlements)
      writer.name("ngpSocialExperience")
      NgpSocialExperienceAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ngpSocialExperience)
      writer.name("ngpSocialFeatureFlags")
      ProfileSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpSocialFeatureFlags)
      writer.name("ngpPlayerGateConfig")
      PlayerAgeGateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpPlayerGateConfig)
      writer.name("guestTransferExperience")
      GuestTransferExperienceAdapter.nullable().toJson(writer, customScalarAdapters,
          value.guestTransferExperience)
    }
  }

  /**
   * Maps ngpSocialFeatureFlags to NgpSocialFeatureFlags, which is made of four sub-objects. Each
   * sub-object is handled by a single-boolean adapter.
   */
  public object ProfileSettingsAdapter : Adapter<NgpSocialFeatureFlags> {
    private val fieldNames = listOf("blocking", "friends", "reporting", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSocialFeatureFlags = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpSocialFeatureFlags,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSocialFeatureFlags {
      var blocking: Blocking? = null
      var friends: Friends? = null
      var reporting: Reporting? = null
      var settings: Settings? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // These adapters are wrapped in obj() without nullable(). A JSON null for blocking,
          // friends, reporting or settings therefore fails when beginObject meets null, before
          // missingField is ever reached.
          0 -> blocking = EnabledAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> friends = EnabledFlagAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> reporting = EnabledSnapshotAdapter.obj().fromJson(reader,
              customScalarAdapters)
          3 -> settings = EnabledMetricsAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"blocking": {"enabled": true}, "friends": {"enabled": false}} reaches this point
      // with reporting and settings still null. missingField then throws for reporting before
      // settings is checked.
      return NgpSocialFeatureFlags(
        blocking = blocking ?: missingField(reader, "blocking"),
        friends = friends ?: missingField(reader, "friends"),
        reporting = reporting ?: missingField(reader, "reporting"),
        settings = settings ?: missingField(reader, "settings")
      )
    }

    /**
     * Writes the four sub-objects in the order read expects them. Each value is non-null, so no
     * JSON null is emitted here.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpSocialFeatureFlags,
    ) {
      writer.name("blocking")
      EnabledAdapter.obj().toJson(writer, customScalarAdapters, value.blocking)
      writer.name("friends")
      EnabledFlagAdapter.obj().toJson(writer, customScalarAdapters, value.friends)
      writer.name("reporting")
      EnabledSnapshotAdapter.obj().toJson(writer, customScalarAdapters, value.reporting)
      writer.name("settings")
      EnabledMetricsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * Maps reporting to Reporting. It follows the same single required boolean rule as
   * EnabledAdapter, using its own copy of the logic.
   */
  public object EnabledSnapshotAdapter : Adapter<Reporting> {
    private val fieldNames = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Reporting = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Reporting,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Reporting {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent enabled key throws via missingField, and the error names enabled without saying
      // which parent object it came from.
      return Reporting(
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Reporting,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Maps settings to Settings, which holds a required enabled boolean read and written exactly as
   * in EnabledSnapshotAdapter.
   */
  public object EnabledMetricsAdapter : Adapter<Settings> {
    private val fieldNames = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Settings = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Settings,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Settings(
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Settings,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Maps webViewConfig to WebViewConfig. All three timeouts are required integers, while the
   * enclosing webViewConfig field may itself be null.
   */
  public object TimeoutsAdapter : Adapter<WebViewConfig> {
    private val fieldNames = listOf("backgroundSetupTimeout", "openViewSetupTimeout",
        "openViewTimeout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebViewConfig = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebViewConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * IntAdapter rejects a JSON null for any timeout, and missingField afterwards catches any key
     * that is absent.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebViewConfig {
      var backgroundSetupTimeout: Int? = null
      var openViewSetupTimeout: Int? = null
      var openViewTimeout: Int? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> backgroundSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> openViewSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> openViewTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"backgroundSetupTimeout": 10, "openViewTimeout": 20} leaves openViewSetupTimeout
      // null, so missingField throws and names openViewSetupTimeout.
      return WebViewConfig(
        backgroundSetupTimeout = backgroundSetupTimeout ?: missingField(reader,
            "backgroundSetupTimeout"),
        openViewSetupTimeout = openViewSetupTimeout ?: missingField(reader,
            "openViewSetupTimeout"),
        openViewTimeout = openViewTimeout ?: missingField(reader, "openViewTimeout")
      )
    }

    /**
     * All three values are written with IntAdapter, never as null, in the same order as
     * fieldNames.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WebViewConfig,
    ) {
      writer.name("backgroundSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.backgroundSetupTimeout)
      writer.name("openViewSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.openViewSetupTimeout)
      writer.name("openViewTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.openViewTimeout)
    }
  }

  /**
   * Maps playerAgeGate to PlayerAgeGate. Both bounds are optional integers, passed through as
   * read, and nothing here compares the minimum with the maximum.
   */
  public object AgeRangeAdapter : Adapter<PlayerAgeGate> {
    private val fieldNames = listOf("minimumAllowedAgeYears", "maximumAllowedAgeYears")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerAgeGate = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerAgeGate,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerAgeGate {
      var minimumAllowedAgeYears: Int? = null
      var maximumAllowedAgeYears: Int? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> minimumAllowedAgeYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> maximumAllowedAgeYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // {"minimumAllowedAgeYears": 13} yields PlayerAgeGate with minimum 13 and a maximum that
      // stays null.
      return PlayerAgeGate(
        minimumAllowedAgeYears = minimumAllowedAgeYears,
        maximumAllowedAgeYears = maximumAllowedAgeYears
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerAgeGate,
    ) {
      // Null bounds are written as JSON null, so the written object always contains both keys.
      writer.name("minimumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.minimumAllowedAgeYears)
      writer.name("maximumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumAllowedAgeYears)
    }
  }
}

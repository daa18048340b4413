/*
 * Converts the JSON result of a check-access query into the nested SystemMetricsCollector data
 * classes, and writes those classes back to JSON, with one Apollo Adapter object per selected
 * object type. Parsing starts at CheckAccessAdapter, which hands the ngpCheckAccess object to
 * NgpCheckAccessAdapter; from there each adapter passes its nested objects to the adapter for that
 * type, down to the enforcement details. Three adapters handle results that can be one of several
 * types: they read __typename first, then rewind the reader and parse the same object once for
 * each type that matches. For that reason every use of them here goes through obj(true), the
 * buffered wrapper that makes rewinding possible. Required fields end in missingField when absent,
 * nullable ones are wrapped with nullable(), and writing walks the same tree in the same key
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Access
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.AccessDenied
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Ban
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.CheckAccess
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Enforcement
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Granted
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Limits
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.LimitsExceededError
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.LocalizedText
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.NgpCheckAccess
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Player
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.RenewedAccessToken
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Suspension
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector.Warning
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessDeniedAction
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLimitsExceededReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CacheDispatcher
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InterfaceProxyHelper

/**
 * Every adapter inside is a singleton object whose only members are immutable vals, so the same
 * instances are shared by all parses and writes.
 */
object NgpCheckAccessResponseAdapters {

  object CheckAccessAdapter : Adapter<CheckAccess> {
    /**
     * Each name's position in RESPONSE_NAMES is the index that selectName returns, so the when
     * branches in fromJson must follow this order; the same pairing holds in every adapter below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpCheckAccess")

    @JvmField
    val version: Int =
        8

    /**
     * ngpCheckAccess is optional: it stays null both when the key is absent and when its value is
     * JSON null, and nothing checks it before CheckAccess is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAccess {
      var ngpCheckAccess: NgpCheckAccess? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so NgpCheckAccessAdapter can rewind over it, and
          // nullable() turns a JSON null into null instead of passing it to that adapter.
          0 -> ngpCheckAccess =
              NgpCheckAccessAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Any result other than index 0 ends the loop and builds the result from what was
            // collected; a repeated ngpCheckAccess key simply overwrites the earlier value.
            return CheckAccess(
              ngpCheckAccess
            )
          }
        }
      }
    }

    /**
     * Mirrors fromJson: the ngpCheckAccess key is always written, with a JSON null when the value
     * is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckAccess
    ) {
      writer.name("ngpCheckAccess")
      NgpCheckAccessAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpCheckAccess)
    }
  }

  /**
   * Reads a result that is either a granted access or a denial, told apart only by its __typename.
   */
  object NgpCheckAccessAdapter : Adapter<NgpCheckAccess> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmField
    val version: Int =
        8

    /**
     * The first pass collects only __typename; the other keys are read later by the per-type
     * adapters after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCheckAccess {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type tests below cannot run without __typename, so a missing one fails here with the
      // IllegalStateException thrown by check.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the same object from its start.
      var onNGPAccess: Access? = null
      // Example: with __typename "NGPAccessDeniedError" this test fails and the next one passes,
      // so onNGPAccess stays null and only onNGPAccessDeniedError is filled.
      if (possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding works only because callers reach this adapter through obj(true); without that
        // buffer the reader would already be past the object's fields.
        reader.rewind()
        onNGPAccess = OnNGPAccessAdapter.fromJson(reader, customScalarAdapters)
      }

      // When __typename matches neither type, both per-type values stay null and the result
      // carries only __typename.
      var onNGPAccessDeniedError: AccessDenied? = null
      if (possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPAccessDeniedError = OnNGPAccessDeniedErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      return NgpCheckAccess(
        __typename,
        onNGPAccess,
        onNGPAccessDeniedError
      )
    }

    /**
     * Writes __typename followed by the fields of whichever per-type value is set, flat in the
     * same JSON object, which is the shape fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpCheckAccess
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onNGPAccess?.let { OnNGPAccessAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPAccessDeniedError?.let { OnNGPAccessDeniedErrorAdapter.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Parses the granted-access case of NgpCheckAccess; its keys share the JSON object that
   * NgpCheckAccessAdapter already scanned for __typename.
   */
  object OnNGPAccessAdapter : Adapter<Access> {
    private val RESPONSE_NAMES: List<String> =
        listOf("ngpTokenExpirationEpoch", "renewedAccessToken", "limits")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Access {
      var ngpTokenExpirationEpoch: Double? = null
      var renewedAccessToken: RenewedAccessToken? = null
      var limits: Limits? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The expiration epoch is read as a Double, and a JSON null leaves it null.
          0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // Plain obj() is enough here because RenewedAccessTokenAdapter never rewinds, and
          // nullable() makes the renewed token optional.
          1 -> renewedAccessToken = RenewedAccessTokenAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // limits has no nullable() wrapper, and obj(true) buffers it because LimitsAdapter
          // rewinds to read its per-type fields.
          2 -> limits = LimitsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> {
            // Of the three fields only limits is required; an absent key makes missingField throw
            // instead of building an Access with no limits.
            if (limits == null) {
              missingField(reader, "limits")
            }
            return Access(
              ngpTokenExpirationEpoch,
              renewedAccessToken,
              limits
            )
          }
        }
      }
    }

    /**
     * Writes all three keys every time, in RESPONSE_NAMES order, with JSON null for a missing
     * epoch or renewed token.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Access
    ) {
      writer.name("ngpTokenExpirationEpoch")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.ngpTokenExpirationEpoch)

      writer.name("renewedAccessToken")
      RenewedAccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.renewedAccessToken)

      writer.name("limits")
      LimitsAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object RenewedAccessTokenAdapter : Adapter<RenewedAccessToken> {
    private val RESPONSE_NAMES: List<String> = listOf("token")

    @JvmField
    val version: Int =
        8

    /**
     * The renewed token is the only field, and it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenewedAccessToken {
      var token: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // An object without token fails here through missingField rather than producing a
            // RenewedAccessToken with a null token.
            if (token == null) {
              missingField(reader, "token")
            }
            return RenewedAccessToken(
              token
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RenewedAccessToken
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Works the same way as NgpCheckAccessAdapter, but splits the limits result into the NGPLimits
   * and NGPLimitsExceededError types.
   */
  object LimitsAdapter : Adapter<Limits> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmField
    val version: Int =
        8

    /**
     * As in the other type-split adapters, the first pass reads only __typename and then hands the
     * same object to the per-type adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Limits {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      var onNGPLimits: Granted? = null
      if (possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered limits object so that OnNGPLimitsAdapter can find
        // ngpToken, which the first pass skipped.
        reader.rewind()
        onNGPLimits = OnNGPLimitsAdapter.fromJson(reader, customScalarAdapters)
      }

      var onNGPLimitsExceededError: LimitsExceededError? = null
      // Example: __typename "NGPLimitsExceededError" leaves onNGPLimits null and fills only
      // onNGPLimitsExceededError, with reason and localizedString.
      if (possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPLimitsExceededError = OnNGPLimitsExceededErrorAdapter.fromJson(reader,
            customScalarAdapters)
      }

      return Limits(
        __typename,
        onNGPLimits,
        onNGPLimitsExceededError
      )
    }

    /**
     * Writes __typename and then the per-type fields flat into the same object, so a parsed Limits
     * round-trips to the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Limits
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onNGPLimits?.let { OnNGPLimitsAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPLimitsExceededError?.let { OnNGPLimitsExceededErrorAdapter.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Parses the within-limits case, whose only field, ngpToken, is required.
   */
  object OnNGPLimitsAdapter : Adapter<Granted> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpToken")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Granted {
      var ngpToken: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A within-limits object without ngpToken is rejected here and never becomes a Granted
            // value.
            if (ngpToken == null) {
              missingField(reader, "ngpToken")
            }
            return Granted(
              ngpToken
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Granted
    ) {
      writer.name("ngpToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    }
  }

  /**
   * Parses the limits-exceeded case; both of its fields are optional.
   */
  object OnNGPLimitsExceededErrorAdapter : Adapter<LimitsExceededError> {
    private val RESPONSE_NAMES: List<String> = listOf("reason", "localizedString")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LimitsExceededError {
      var reason: NgpLimitsExceededReason? = null
      var localizedString: LocalizedString? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CacheDispatcher is the adapter that produces NgpLimitsExceededReason, and nullable()
          // lets a JSON null reason pass through as null.
          0 -> reason = CacheDispatcher.nullable().fromJson(reader, customScalarAdapters)
          // localizedString uses plain obj() because LocalizedStringAdapter reads its single key
          // in one pass without rewinding.
          1 -> localizedString = LocalizedStringAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> {
            // No field is required, so even an empty object yields a LimitsExceededError with
            // reason and localizedString both null.
            return LimitsExceededError(
              reason,
              localizedString
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LimitsExceededError
    ) {
      // Both keys are always written, each as a JSON null when its value is absent.
      writer.name("reason")
      CacheDispatcher.nullable().toJson(writer, customScalarAdapters, value.reason)

      writer.name("localizedString")
      LocalizedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.localizedString)
    }
  }

  /**
   * Holds one optional text value attached to a limits-exceeded error.
   */
  object LocalizedStringAdapter : Adapter<LocalizedString> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedString {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so value may be null even when the key is
          // present.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return LocalizedString(
              value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LocalizedString
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Parses the access-denied case: action is required, while localizedString and player are
   * optional.
   */
  object OnNGPAccessDeniedErrorAdapter : Adapter<AccessDenied> {
    private val RESPONSE_NAMES: List<String> = listOf("action", "localizedString", "player")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccessDenied {
      var action: NgpAccessDeniedAction? = null
      var localizedString: LocalizedText? = null
      var player: Player? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // InterfaceProxyHelper is the adapter that produces NgpAccessDeniedAction; unlike the
          // other two fields, it is read without a nullable() wrapper.
          0 -> action =
              InterfaceProxyHelper.fromJson(reader, customScalarAdapters)
          1 -> localizedString = LocalizedTextAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // player is optional; its adapter goes on to read any active enforcement nested inside
          // it.
          2 -> player = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // A denial without an action fails here through missingField, even when
            // localizedString and player were present.
            if (action == null) {
              missingField(reader, "action")
            }
            return AccessDenied(
              action,
              localizedString,
              player
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccessDenied
    ) {
      // Writes action, localizedString and player in RESPONSE_NAMES order, so the key order
      // matches what fromJson accepts.
      writer.name("action")
      InterfaceProxyHelper.toJson(writer, customScalarAdapters, value.action)

      writer.name("localizedString")
      LocalizedTextAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.localizedString)

      writer.name("player")
      PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Has the same one-key shape as LocalizedStringAdapter but builds the separate LocalizedText
   * type used by access denials.
   */
  object LocalizedTextAdapter : Adapter<LocalizedText> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedText {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value may be null whether the key is absent or holds a JSON null.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return LocalizedText(
              value
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LocalizedText
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Wraps the player's optional active enforcement.
   */
  object PlayerAdapter : Adapter<Player> {
    private val RESPONSE_NAMES: List<String> = listOf("activeEnforcement")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Player {
      var activeEnforcement: Enforcement? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the enforcement object because ActiveEnforcementAdapter rewinds once
          // for each enforcement type that matches.
          0 -> activeEnforcement = ActiveEnforcementAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> {
            return Player(
              activeEnforcement
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Player
    ) {
      // activeEnforcement is always written, as a JSON null when the player has none.
      writer.name("activeEnforcement")
      ActiveEnforcementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activeEnforcement)
    }
  }

  /**
   * Splits an enforcement into three possible types, ban, suspension and warning, and keeps the
   * shared enforcementId alongside them.
   */
  object ActiveEnforcementAdapter : Adapter<Enforcement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "enforcementId")

    @JvmField
    val version: Int =
        8

    /**
     * Unlike the other type-split adapters, the first pass here reads enforcementId as well as
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Enforcement {
      var __typename: String? = null
      var enforcementId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the same object from its start.
      var onNGPEnforcement_Ban: Ban? = null
      // Example: __typename "NGPEnforcement_Suspension" fails the ban and warning tests, so only
      // onNGPEnforcement_Suspension is filled, and SuspensionAdapter then also needs
      // restrictedUntil.
      if (possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcement_Ban = BanAdapter.fromJson(reader, customScalarAdapters)
      }

      var onNGPEnforcement_Suspension: Suspension? = null
      if (possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcement_Suspension = SuspensionAdapter.fromJson(reader, customScalarAdapters)
      }

      var onNGPEnforcement_Warning: Warning? = null
      if (possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPEnforcement_Warning = WarningAdapter.fromJson(reader, customScalarAdapters)
      }

      // This check runs after the per-type parsing. When a type matched, that type's adapter has
      // already failed on a missing enforcementId, so this check mainly covers a __typename that
      // matches none of the three.
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return Enforcement(
        __typename,
        enforcementId,
        onNGPEnforcement_Ban,
        onNGPEnforcement_Suspension,
        onNGPEnforcement_Warning
      )
    }

    /**
     * Writes __typename and enforcementId first, then the fields of each per-type value that is
     * set, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Enforcement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)

      value.onNGPEnforcement_Ban?.let { BanAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPEnforcement_Suspension?.let { SuspensionAdapter.toJson(writer,
          customScalarAdapters, it) }
      value.onNGPEnforcement_Warning?.let { WarningAdapter.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Parses the ban case, whose only field is the required enforcementId.
   */
  object BanAdapter : Adapter<Ban> {
    private val RESPONSE_NAMES: List<String> = listOf("enforcementId")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Ban {
      var enforcementId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A ban without enforcementId fails here through missingField rather than being built
            // with a null id.
            if (enforcementId == null) {
              missingField(reader, "enforcementId")
            }
            return Ban(
              enforcementId
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Ban
    ) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }

  /**
   * Parses the suspension case; both enforcementId and restrictedUntil are required.
   */
  object SuspensionAdapter : Adapter<Suspension> {
    private val RESPONSE_NAMES: List<String> = listOf("enforcementId", "restrictedUntil")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Suspension {
      var enforcementId: String? = null
      var restrictedUntil: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps restrictedUntil as whatever JSON value it holds, untyped, so callers
          // must check its runtime type.
          1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (enforcementId == null) {
              missingField(reader, "enforcementId")
            }
            // Both checks run in order, so when both fields are absent the failure names
            // enforcementId first.
            if (restrictedUntil == null) {
              missingField(reader, "restrictedUntil")
            }
            return Suspension(
              enforcementId,
              restrictedUntil
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Suspension
    ) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)

      writer.name("restrictedUntil")
      // AnyAdapter writes back whatever value fromJson stored, so restrictedUntil round-trips
      // without any conversion.
      AnyAdapter.toJson(writer, customScalarAdapters, value.restrictedUntil)
    }
  }

  /**
   * Parses the warning case, which has the same single required enforcementId as the ban case.
   */
  object WarningAdapter : Adapter<Warning> {
    private val RESPONSE_NAMES: List<String> = listOf("enforcementId")

    @JvmField
    val version: Int =
        8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Warning {
      var enforcementId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A warning without enforcementId fails here through missingField instead of producing
            // a Warning value.
            if (enforcementId == null) {
              missingField(reader, "enforcementId")
            }
            return Warning(
              enforcementId
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Warning
    ) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }
}

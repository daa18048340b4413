/*
 * Serializes an ArtworkParamsInput into the JSON variables of a GraphQL request, writing one key
 * for each field the caller set. Each field is an Apollo Optional. An Absent field is skipped
 * entirely. A Present field has its name written, and its content goes to an adapter chain built
 * from present(), nullable() and, for nested input objects, obj(). Only name/value pairs are
 * emitted, so the enclosing JSON object must already be open on the writer when toJson runs.
 * Reading is not supported, because the type only travels from client to server.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParamsInput
import java.io.IOException

/**
 * Holds no state; everything it writes comes from the value and writer passed to toJson.
 */
object ArtworkParamsInputAdapter : Adapter<ArtworkParamsInput> {
  /**
   * Input types are only ever sent, so there is no JSON-to-object path, and any call here fails at
   * once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArtworkParamsInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields are checked in the fixed order below, so equal inputs give identical output. The
   * writer's object is left open: no beginObject or endObject is called here.
   */
  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkParamsInput
  ) {
    // The is-check, not a null check, decides inclusion: Optional.Absent omits the key, while
    // Optional.Present(null) still writes it. Example: graybox = Present(true) and tone = Absent
    // yield "graybox":true with no "tone" key at all.
    if (value.graybox is Optional.Present) {
      // The key must be written before its value, because JsonWriter pairs each value inside an
      // object with the preceding name.
      writer.name("graybox")
      // present() unwraps the Optional.Present and passes its content on. NullableBooleanAdapter
      // then writes true, false or an explicit JSON null, so Present(null) reaches the server as
      // "graybox":null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.graybox)
    }
    if (value.suppressTop10Badge is Optional.Present) {
      writer.name("suppressTop10Badge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.suppressTop10Badge)
    }
    if (value.tone is Optional.Present) {
      writer.name("tone")
      // Enum-like fields wrap their own adapter in nullable(), so Present(null) writes null
      // instead of reaching an adapter that expects a non-null value. The same chain repeats for
      // each such field below.
      ToneAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tone)
    }
    if (value.fallbackStrategy is Optional.Present) {
      writer.name("fallbackStrategy")
      FallbackStrategyAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fallbackStrategy)
    }
    if (value.brandSizeBoost is Optional.Present) {
      writer.name("brandSizeBoost")
      BrandSizeBoostAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.brandSizeBoost)
    }
    if (value.brandPadGravity is Optional.Present) {
      writer.name("brandPadGravity")
      BrandPadGravityAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.brandPadGravity)
    }
    if (value.brandLogoAlign is Optional.Present) {
      writer.name("brandLogoAlign")
      BrandLogoAlignAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.brandLogoAlign)
    }
    if (value.enableLockBadgeChecks is Optional.Present) {
      writer.name("enableLockBadgeChecks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.enableLockBadgeChecks)
    }
    if (value.forceGenreBranding is Optional.Present) {
      writer.name("forceGenreBranding")
      ForceGenreBrandingAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.forceGenreBranding)
    }
    if (value.forceBrandLogo is Optional.Present) {
      writer.name("forceBrandLogo")
      ForceBrandLogoAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.forceBrandLogo)
    }
    if (value.gradient is Optional.Present) {
      writer.name("gradient")
      GradientAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.gradient)
    }
    if (value.bottomBadgeLiveNow is Optional.Present) {
      writer.name("bottomBadgeLiveNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bottomBadgeLiveNow)
    }
    if (value.disableBottomBadgeLive is Optional.Present) {
      writer.name("disableBottomBadgeLive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disableBottomBadgeLive)
    }
    if (value.enableAvifFormatTest is Optional.Present) {
      writer.name("enableAvifFormatTest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.enableAvifFormatTest)
    }
    if (value.kidsBrandRealignment is Optional.Present) {
      writer.name("kidsBrandRealignment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.kidsBrandRealignment)
    }
    if (value.tvuiCapability is Optional.Present) {
      writer.name("tvuiCapability")
      // tvuiCapability is a nested input object. obj() opens and closes a JSON object around
      // TvuiCapabilityInputAdapter's name/value pairs, giving "tvuiCapability":{...}. Without
      // obj() those pairs would follow the key directly and the JSON would be malformed.
      TvuiCapabilityInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tvuiCapability)
    }
    if (value.preferNonWebpForOriginals is Optional.Present) {
      writer.name("preferNonWebpForOriginals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.preferNonWebpForOriginals)
    }
    if (value.badgeText is Optional.Present) {
      writer.name("badgeText")
      BadgeTextAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.badgeText)
    }
    if (value.roundedCorners is Optional.Present) {
      writer.name("roundedCorners")
      RoundedCornersAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.roundedCorners)
    }
    if (value.boxartForceUnbranded is Optional.Present) {
      writer.name("boxartForceUnbranded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.boxartForceUnbranded)
    }
    if (value.iconIdentifier is Optional.Present) {
      writer.name("iconIdentifier")
      IconIdentifierAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.iconIdentifier)
    }
    if (value.performNewContentCheck is Optional.Present) {
      writer.name("performNewContentCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.performNewContentCheck)
    }
    if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
      writer.name("disableBottomBadgeInteractiveTrivia")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disableBottomBadgeInteractiveTrivia)
    }
    if (value.disablePersonalization is Optional.Present) {
      writer.name("disablePersonalization")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disablePersonalization)
    }
    if (value.identifier is Optional.Present) {
      writer.name("identifier")
      // IdentifierAdapter writes the enum's rawValue, so this field appears as a plain JSON
      // string.
      IdentifierAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.identifier)
    }
    if (value.theme is Optional.Present) {
      writer.name("theme")
      ThemeAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.theme)
    }
    if (value.topContentTypeBadge is Optional.Present) {
      writer.name("topContentTypeBadge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.topContentTypeBadge)
    }
    if (value.brandingTest68119OptOut is Optional.Present) {
      writer.name("brandingTest68119OptOut")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.brandingTest68119OptOut)
    }
    if (value.supportsStudioBranding is Optional.Present) {
      writer.name("supportsStudioBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.supportsStudioBranding)
    }
    if (value.liveBadgeIncludeTime is Optional.Present) {
      writer.name("liveBadgeIncludeTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.liveBadgeIncludeTime)
    }
    if (value.disableBadgeUseProfileLocale is Optional.Present) {
      writer.name("disableBadgeUseProfileLocale")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.disableBadgeUseProfileLocale)
    }
    if (value.topCornerBadgeResultExpose is Optional.Present) {
      writer.name("topCornerBadgeResultExpose")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.topCornerBadgeResultExpose)
    }
    if (value.partnerSensitiveSourceOverride is Optional.Present) {
      writer.name("partnerSensitiveSourceOverride")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.partnerSensitiveSourceOverride)
    }
    if (value.nonMemberBranding is Optional.Present) {
      writer.name("nonMemberBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.nonMemberBranding)
    }
    if (value.bottomBadgeNewContentExtended is Optional.Present) {
      writer.name("bottomBadgeNewContentExtended")
      // This is the last field, and the method returns without closing the object, leaving that to
      // whoever opened it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bottomBadgeNewContentExtended)
    }
  }
}

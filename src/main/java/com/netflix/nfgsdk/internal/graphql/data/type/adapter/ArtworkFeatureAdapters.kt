/*
 * Twelve enum adapters for artwork feature settings, all built the same way. fromJson reads one
 * string token and passes it to the enum's safeValueOf, and toJson writes the enum's rawValue as a
 * bare JSON string. Each is a stateless object, so every call shares one instance. The closing
 * TvuiCapabilityInputAdapter is an InputFieldsAdapter over Any, so it writes whatever value it
 * gets through OperationVariables.write and throws if asked to read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Tone
import com.netflix.nfgsdk.internal.graphql.data.type.ForceBrandLogo
import com.netflix.nfgsdk.internal.graphql.data.type.FallbackStrategy
import com.netflix.nfgsdk.internal.graphql.data.type.BrandSizeBoost
import com.netflix.nfgsdk.internal.graphql.data.type.BrandPadGravity
import com.netflix.nfgsdk.internal.graphql.data.type.BrandLogoAlign
import com.netflix.nfgsdk.internal.graphql.data.type.ForceGenreBranding
import com.netflix.nfgsdk.internal.graphql.data.type.Gradient
import com.netflix.nfgsdk.internal.graphql.data.type.BadgeText
import com.netflix.nfgsdk.internal.graphql.data.type.RoundedCorners
import com.netflix.nfgsdk.internal.graphql.data.type.IconIdentifier
import com.netflix.nfgsdk.internal.graphql.data.type.Theme

/** The artwork-features enums' adapters (by raw value) under the names ArtworkParamsInputAdapter uses. */
object ToneAdapter : Adapter<Tone> {
  /**
   * If nextString() returns null, !! throws NullPointerException; a field that may hold JSON null
   * needs this adapter wrapped in nullable() first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tone =
      Tone.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tone) {
    // Writes a bare value, so the caller must have called writer.name() first or be inside an
    // array.
    writer.value(value.rawValue)
  }
}

object ForceBrandLogoAdapter : Adapter<ForceBrandLogo> {
  /**
   * Exactly one token is consumed, which leaves the reader on the next name or on the end of the
   * object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForceBrandLogo =
      ForceBrandLogo.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForceBrandLogo) {
    writer.value(value.rawValue)
  }
}

object FallbackStrategyAdapter : Adapter<FallbackStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FallbackStrategy =
      FallbackStrategy.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FallbackStrategy) {
    // A round trip returns the same constant only if safeValueOf maps this rawValue back to it.
    writer.value(value.rawValue)
  }
}

object BrandSizeBoostAdapter : Adapter<BrandSizeBoost> {
  /**
   * For a list field this adapter is wrapped with list(), which calls it once per element.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandSizeBoost =
      BrandSizeBoost.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandSizeBoost) {
    writer.value(value.rawValue)
  }
}

object BrandPadGravityAdapter : Adapter<BrandPadGravity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandPadGravity =
      BrandPadGravity.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandPadGravity) {
    // rawValue is written as it is, so changing a raw value changes what the server receives.
    writer.value(value.rawValue)
  }
}

object BrandLogoAlignAdapter : Adapter<BrandLogoAlign> {
  /**
   * Reading has no fallback here; what safeValueOf does with an unfamiliar string decides the
   * result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLogoAlign =
      BrandLogoAlign.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLogoAlign) {
    writer.value(value.rawValue)
  }
}

object ForceGenreBrandingAdapter : Adapter<ForceGenreBranding> {
  /**
   * Unlike the InputFieldsAdapter subclasses, these enum adapters implement reading as well as
   * writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForceGenreBranding =
      ForceGenreBranding.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForceGenreBranding) {
    writer.value(value.rawValue)
  }
}

object GradientAdapter : Adapter<Gradient> {
  /**
   * The reader must be positioned on a string token when this is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gradient =
      Gradient.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gradient) {
    writer.value(value.rawValue)
  }
}

object BadgeTextAdapter : Adapter<BadgeText> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeText =
      BadgeText.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeText) {
    // The object holds no fields, so concurrent calls share nothing but the writer each one passes
    // in.
    writer.value(value.rawValue)
  }
}

object RoundedCornersAdapter : Adapter<RoundedCorners> {
  /**
   * Only the string value is read; the field name before it has already been consumed by the
   * caller.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundedCorners =
      RoundedCorners.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoundedCorners) {
    writer.value(value.rawValue)
  }
}

object IconIdentifierAdapter : Adapter<IconIdentifier> {
  /**
   * A null from nextString() stops at !! with a NullPointerException before safeValueOf sees it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconIdentifier =
      IconIdentifier.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconIdentifier) {
    writer.value(value.rawValue)
  }
}

object ThemeAdapter : Adapter<Theme> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Theme =
      Theme.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Theme) {
    // As in each adapter here, the string written must be one that safeValueOf accepts when it is
    // read back.
    writer.value(value.rawValue)
  }
}

/** The TV UI capability input, written field by field. */
object TvuiCapabilityInputAdapter : InputFieldsAdapter<Any>()

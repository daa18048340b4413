/*
 * Represents GraphQL signup options with an optional iTunes identifier, locale and store country,
 * each wrapped in Optional so an omitted field differs from an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The full constructor is private, so code outside the class can only create the instance with
 * every field Optional.Absent.
 */
public class NGPSignupOptions private constructor(
  public val iTunesIdentifier: Optional<String?>,
  public val locale: Optional<String?>,
  public val storeCountry: Optional<String?>,
) {
  public constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  /**
   * Each Optional wrapper is compared as a whole, so Absent never equals Present(null); hashCode
   * combines the same fields with factor 31.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupOptions) return false
    if (iTunesIdentifier != other.iTunesIdentifier) return false
    if (locale != other.locale) return false
    if (storeCountry != other.storeCountry) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = iTunesIdentifier.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + storeCountry.hashCode()
    return result
  }

  public override fun toString(): String =
      "NGPSignupOptions(iTunesIdentifier=$iTunesIdentifier, locale=$locale, storeCountry=$storeCountry)"
}

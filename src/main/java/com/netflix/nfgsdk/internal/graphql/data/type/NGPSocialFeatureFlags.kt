/*
 * Holds the schema descriptor for the NGPSocial_FeatureFlags GraphQL object type, without
 * interfaces, created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSocialFeatureFlags {
  public object Accessor {
    public fun type(): ObjectType = NGPSocialFeatureFlags.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPSocial_FeatureFlags").build()

    public fun type(): ObjectType = type
  }
}

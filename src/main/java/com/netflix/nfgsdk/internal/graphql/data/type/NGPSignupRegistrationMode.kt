/*
 * Holds the schema descriptor for the NGPSignupRegistrationMode GraphQL object type, without
 * interfaces, created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupRegistrationMode {
  public object Accessor {
    public fun type(): ObjectType = NGPSignupRegistrationMode.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPSignupRegistrationMode").build()

    public fun type(): ObjectType = type
  }
}

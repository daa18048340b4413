/*
 * Holds one ObjectType named "PinotEntityLoggingData", created once when the companion loads and
 * returned by resetType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageReset {
  public companion object {
    private val resetObject: ObjectType = ObjectType.Builder(
        "PinotEntityLoggingData").build()


    public fun resetType(): ObjectType = resetObject
  }
}

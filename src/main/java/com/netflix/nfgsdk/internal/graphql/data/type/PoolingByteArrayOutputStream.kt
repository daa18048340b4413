/*
 * Holds one ObjectType named "NGPSSOLoginSuccess". The type getter and loginSuccessType() return
 * the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PoolingByteArrayOutputStream {
  public companion object {
    val type: ObjectType get() = loginSuccessObject
    private val loginSuccessObject: ObjectType = ObjectType.Builder(
        "NGPSSOLoginSuccess").build()


    public fun loginSuccessType(): ObjectType = loginSuccessObject
  }
}

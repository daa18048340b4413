/*
 * Defines the NGPSdkConfig ObjectType once per class load; the type getter and objectType() return
 * the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NoCache {
  companion object SdkConfigHolder {
    val type: ObjectType get() = sdkConfigObject
    private val sdkConfigObject: ObjectType = ObjectType.Builder("NGPSdkConfig").build()

    fun objectType(): ObjectType = sdkConfigObject
  }
}

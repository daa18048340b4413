/*
 * Holds one ObjectType named "PinotEntityShareAction" that implements three interfaces taken from
 * other type classes. The same list appears in PreferredLanguageSet.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageResetCached {
  public companion object {
    private val shareActionObject: ObjectType = ObjectType.Builder(
        "PinotEntityShareAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set(), OpenView.getMetric.diff())).build()


    public fun shareActionType(): ObjectType = shareActionObject
  }
  object putMetric {
    /**
     * Returns the same instance as shareActionType().
     */
    fun set(): ObjectType = shareActionObject
  }
}

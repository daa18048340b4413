/*
 * Holds one ObjectType named "PinotEntityNameListSection" that implements two interfaces, one of
 * them PlayerStateEvent's "PinotEntityCollectionSection". type() and nameListType() return the
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageSetCached {
  public companion object {
    fun type(): ObjectType = nameListObject
    private val nameListObject: ObjectType = ObjectType.Builder(
        "PinotEntityNameListSection").interfaces(listOf(Logger.CompositeMetrics.getMetric(), PlayerStateEvent.sectionType())).build()


    public fun nameListType(): ObjectType = nameListObject
  }
}

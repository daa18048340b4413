/*
 * Describes the GraphQL object AB71816_PinotScrollToEntityAction, whose descriptor declares two
 * interfaces: NavigationIntentSync and PinotActionV3.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotScrollToEntityActionTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotScrollToEntityAction").interfaces(listOf(NavigationIntentSync.type, PinotActionV3.type)).build()
  }
}

/*
 * Declares the PinotMessagingNavigateToCollectionAction object type as implementing
 * MessagingNavigateAction and MessagingAction, exposed via the companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingNavigateToCollectionAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotMessagingNavigateToCollectionAction").interfaces(listOf(MessagingNavigateAction.type,
        MessagingAction.type)).build()
  }
}

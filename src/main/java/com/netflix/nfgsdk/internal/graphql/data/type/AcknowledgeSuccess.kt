package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSocial_AcknowledgeNotificationSuccess`; callers reach it as AcknowledgeSuccess.type.
 */
class AcknowledgeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess").build()
  }
}

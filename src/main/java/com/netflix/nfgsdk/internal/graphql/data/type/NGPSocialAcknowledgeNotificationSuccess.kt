/*
 * Exposes the descriptor for the schema object type NGPSocial_AcknowledgeNotificationSuccess,
 * which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocialAcknowledgeNotificationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess").build()
  }
}

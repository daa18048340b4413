/*
 * Declares the PinotMessagingFooterSectionTreatment object type as implementing
 * MessagingSectionTreatment and MessagingTreatment, exposed via the companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingFooterSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotMessagingFooterSectionTreatment").interfaces(listOf(MessagingSectionTreatment.type,
        MessagingTreatment.type)).build()
  }
}

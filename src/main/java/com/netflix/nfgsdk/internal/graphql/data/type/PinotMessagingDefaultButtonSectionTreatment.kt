/*
 * Declares the PinotMessagingDefaultButtonSectionTreatment object type as implementing
 * MessagingSectionTreatment and MessagingTreatment, exposed through the companion's type value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingDefaultButtonSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotMessagingDefaultButtonSectionTreatment").interfaces(listOf(MessagingSectionTreatment.type,
        MessagingTreatment.type)).build()
  }
}

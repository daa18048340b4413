/*
 * Declares the PinotMessagingSubjectLineSectionTreatment object type as implementing
 * MessagingSectionTreatment and MessagingTreatment, exposed through the companion's type value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingSubjectLineSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotMessagingSubjectLineSectionTreatment").interfaces(listOf(MessagingSectionTreatment.type,
        MessagingTreatment.type)).build()
  }
}

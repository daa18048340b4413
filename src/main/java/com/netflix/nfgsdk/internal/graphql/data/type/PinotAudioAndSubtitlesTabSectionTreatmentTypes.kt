/*
 * Describes the GraphQL object AB71816_PinotAudioAndSubtitlesTabSectionTreatment, whose descriptor
 * lists AB71816_PinotAudioAndSubtitlesTabSectionTreatment.type as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotAudioAndSubtitlesTabSectionTreatmentTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotAudioAndSubtitlesTabSectionTreatment").interfaces(listOf(AB71816_PinotAudioAndSubtitlesTabSectionTreatment.type)).build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `AB71816_PinotAudioAndSubtitlesTabSectionTreatment`; callers reach it as AB71816_PinotAudioAndSubtitlesTabSectionTreatment.type.
 */
class AB71816_PinotAudioAndSubtitlesTabSectionTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AB71816_PinotAudioAndSubtitlesTabSectionTreatment").build()
  }
}

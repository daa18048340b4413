package com.netflix.nfgsdk.internal.graphql.api

import com.netflix.mediaclient.util.DevicePerformance

/** What image requests are sized by: the device's performance tier and the story-art option. */
interface ImageSettings {
    val logger: DevicePerformance
    val storyArtOption: Boolean?
}

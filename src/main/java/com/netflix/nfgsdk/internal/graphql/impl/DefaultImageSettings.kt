/*
 * Supplies ImageSettings that carry the given device performance as logger and never set a story
 * art preference.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.util.DevicePerformance

internal class DefaultImageSettings(
    override val logger: DevicePerformance,
) : com.netflix.nfgsdk.internal.graphql.api.ImageSettings {

    override val storyArtOption: Boolean?
        get() = null
}

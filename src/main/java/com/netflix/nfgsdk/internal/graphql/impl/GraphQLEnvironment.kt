package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.util.DevicePerformance
import com.netflix.mediaclient.util.ImageResolutionClass
import com.netflix.nfgsdk.internal.graphql.api.ImageSettings

/*
 * The GraphQL image environment under the names the discovery UI agent builds it by: the image
 * settings for the device's image tier (PlatformUtils.getLogger), and the image
 * requests sized by them.
 */

/** Image settings for [logger], the device's image resolution tier (LOW, MEDIUM, HIGH). */
fun GraphQLLoggerImpl(logger: ImageResolutionClass): ImageSettings = DefaultImageSettings(DevicePerformance.valueOf(logger.name))

/** The image requests sized by the settings (settings, context). */
internal typealias GraphQLEnvironment = ImageRequestFactory

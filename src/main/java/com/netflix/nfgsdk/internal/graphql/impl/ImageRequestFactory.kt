/*
 * Builds ImageRequest inputs for GraphQL image fields, each asking for WEBP and JPG formats and a
 * maximum width. SDP, game billboard and large game billboard requests use fixed widths. App icon,
 * boxshot and billboard requests pick their width from the DevicePerformance value in
 * settings.logger, which is read again on every call. Only boxshot and billboard requests fill
 * appContext with ImageOptions; the others send it as Absent. The context field is stored but not
 * read by any of these methods.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.DevicePerformance
import com.netflix.nfgsdk.internal.graphql.api.ImageSettings
import com.netflix.nfgsdk.internal.graphql.data.type.ImageFormat
import com.netflix.nfgsdk.internal.graphql.data.type.ImageOptions
import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSizeInput as ImageSize
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.ImageVariant

internal class ImageRequestFactory(
    private val settings: ImageSettings,
    private val context: Context
) {

    /**
     * The width is fixed at 600 whatever the device performance.
     */
    fun sdpRequest(): ImageRequest {
        return ImageRequest(
            type = Optional.Present(ImageType.SDP),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            imageSize = Optional.Present(
                value = ImageSize(
                    maxWidth = Optional.Present(
                        value = 600
                    )
                )
            ),
            appContext = Optional.Absent
        )
    }

    /**
     * The width is fixed at 450; largeGameBillboardRequest asks for the same image type at 640.
     */
    fun gameBillboardRequest(): ImageRequest {
        return ImageRequest(
            type = Optional.Present(ImageType.GAME_BILLBOARD),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            imageSize = Optional.Present(
                value = ImageSize(
                    maxWidth = Optional.Present(value = 450)
                )
            ),
            appContext = Optional.Absent
        )
    }

    fun appIconRequest(): ImageRequest {
        // LOW gives 100 and MEDIUM gives 150; HIGH or any other value falls to the 300 branch.
        val size = when (settings.logger) {
            DevicePerformance.LOW -> 100
            DevicePerformance.MEDIUM -> 150
            else -> 300
        }
        return ImageRequest(
            type = Optional.Present(ImageType.APP_ICON),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            imageSize = Optional.Present(
                value = ImageSize(
                    maxWidth = Optional.Present(value = size)
                )
            ),
            appContext = Optional.Absent
        )
    }

    fun boxshotRequest(): ImageRequest {
        // Here the fallback is the small size: LOW or any value other than MEDIUM or HIGH gets
        // 110, while MEDIUM gets 150 and HIGH gets 300.
        val size = when (settings.logger) {
            DevicePerformance.MEDIUM -> 150
            DevicePerformance.HIGH -> 300
            else -> 110
        }
        // Boxshots ask for the STILL variant with high-res factor selection turned on.
        val imageRequest = ImageRequest(
            type = Optional.Present(ImageType.BOXSHOT),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            imageSize = Optional.Present(
                value = ImageSize(
                    maxWidth = Optional.Present(value = size)
                )
            ),
            appContext = Optional.Present(
                value = ImageOptions(
                    variant = Optional.Present(value = ImageVariant.STILL),
                    selectHighResFactor = Optional.Present(value = true)
                )
            )
        )
        return imageRequest
    }

    fun billboardRequest(): ImageRequest {
        // LOW gives 408 and MEDIUM gives 562; HIGH and any other value get 1000.
        val size = when (settings.logger) {
            DevicePerformance.LOW -> 408
            DevicePerformance.MEDIUM -> 562
            else -> 1000
        }

        // The request asks for the STORY_ART variant. storyArtOption is sent as true only when
        // settings returns exactly true; null or false leave it Absent, so DefaultImageSettings
        // never sends it.
        return ImageRequest(
            type = Optional.Present(ImageType.BILLBOARD),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            imageSize = Optional.Present(
                value = ImageSize(
                    maxWidth = Optional.Present(value = size)
                )
            ),
            appContext = Optional.Present(
                value = ImageOptions(
                    variant = Optional.Present(value = ImageVariant.STORY_ART),
                    storyArtOption = if (settings.storyArtOption == true) Optional.Present(value = true) else Optional.Absent
                )
            )
        )
    }

    /**
     * This builder needs no settings or context, so it can be called without a factory instance.
     */
    companion object {
        fun largeGameBillboardRequest(): ImageRequest {
            return ImageRequest(
                type = Optional.Present(ImageType.GAME_BILLBOARD),
                formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
                imageSize = Optional.Present(
                    value = ImageSize(
                        maxWidth = Optional.Present(value = 640)
                    )
                ),
                appContext = Optional.Absent
            )
        }
    }
}

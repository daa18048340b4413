package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/*
 * Image request inputs as impl.ImageRequestFactory builds them (type, formats, size and app
 * context of an image). type.ImageSize is the profile icon size enum, so the size input has its
 * own name.
 */

data class ImageRequest(
  val type: Optional<ImageType?> = Optional.Absent,
  val formats: Optional<List<ImageFormat>?> = Optional.Absent,
  val imageSize: Optional<ImageSizeInput?> = Optional.Absent,
  val appContext: Optional<ImageOptions?> = Optional.Absent,
)

data class ImageSizeInput(
  val maxWidth: Optional<Int?> = Optional.Absent,
)

data class ImageOptions(
  val variant: Optional<ImageVariant?> = Optional.Absent,
  val selectHighResFactor: Optional<Boolean?> = Optional.Absent,
  val storyArtOption: Optional<Boolean?> = Optional.Absent,
)

package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * A unified entity as ContentItemAdapters reads it (`{ __typename ...MovieOrShowEntity }`): the
 * MovieOrShowEntity fragment is set only for the video types (Episode, Movie, Season, Show,
 * Supplemental). fragment.ContentItem names the fragment itself, so this has its own name.
 */
data class ContentItemEntity(
  val typename: String,
  val movieOrShowEntity: MovieOrShowEntity?,
)

/** The MovieOrShowEntity fragment's adapter ([MovieOrShowEntityAdapters.MovieOrShowEntityAdapter]) under the name ContentItemAdapters uses. */
object MovieOrShowEntityImpl_ResponseAdapter {
  val MovieOrShowEntity = MovieOrShowEntityAdapters.MovieOrShowEntityAdapter
}

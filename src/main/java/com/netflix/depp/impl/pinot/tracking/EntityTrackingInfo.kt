/*
 * Holds the tracking fields for one displayed entity and writes them once, at construction, into a
 * JSON object that toJSONObject and toString both return. Equality and hashing compare all seven
 * fields, not the JSON.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

internal class EntityTrackingInfo(
  private val videoId: Int,
  private val unifiedEntityId: String,
  private val requestId: String,
  private val rank: Int,
  private val row: Int,
  private val trackId: Int?,
  private val imageKey: String?
) : TrackingInfo {
  private val json: JSONObject = JSONObject()

  init {
    json.put("videoId", videoId)
    json.put("unifiedEntityId", unifiedEntityId)
    json.put("requestId", requestId)
    json.put("rank", rank)
    json.put("row", row)
    // imageKey and trackId are put only when present, so a null leaves that key out of the JSON
    // rather than writing a null value.
    if (imageKey != null) {
      json.put("imageKey", imageKey)
    }
    if (trackId != null) {
      json.put("trackId", trackId)
    }
  }

  /**
   * Returns the same instance on each call, so a change a caller makes to it shows in later calls
   * and in toString.
   */
  override fun toJSONObject(): JSONObject = json

  override fun toString(): String = json.toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntityTrackingInfo) return false

    if (videoId != other.videoId) return false
    if (unifiedEntityId != other.unifiedEntityId) return false
    if (requestId != other.requestId) return false
    if (rank != other.rank) return false
    if (row != other.row) return false
    if (trackId != other.trackId) return false
    if (imageKey != other.imageKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = videoId.hashCode()
    result = 31 * result + unifiedEntityId.hashCode()
    result = 31 * result + requestId.hashCode()
    result = 31 * result + rank.hashCode()
    result = 31 * result + row.hashCode()
    result = 31 * result + (trackId?.hashCode() ?: 0)
    result = 31 * result + (imageKey?.hashCode() ?: 0)
    return result
  }

  companion object
}

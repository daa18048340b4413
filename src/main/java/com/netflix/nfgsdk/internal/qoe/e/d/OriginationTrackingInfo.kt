/*
 * Wraps one origination string as TrackingInfo, building its JSON once at construction so that
 * toJSONObject and toString both read that same object.
 */
package com.netflix.nfgsdk.internal.qoe.e.d

import com.netflix.cl.model.TrackingInfo

import org.json.JSONObject

/**
 * Tracking info that only carries the origination.
 */
class OriginationTrackingInfo(
  private val origination: String
) : TrackingInfo {
  private val json: JSONObject = JSONObject().apply {
    put("origination", origination)
  }

  /**
   * Each call returns the same JSONObject instance, so any key a caller adds also appears in later
   * calls and in toString.
   */
  override fun toJSONObject(): JSONObject {
    return json
  }

  override fun toString(): String {
    return json.toString()
  }

  companion object
}

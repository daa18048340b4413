package com.netflix.nfgsdk.internal.gamedata

/**
 * The appId object is represented by the id, version and key which are String, Int and String.
 */
data class AppId(val id: String, val version: Int, val key: String)

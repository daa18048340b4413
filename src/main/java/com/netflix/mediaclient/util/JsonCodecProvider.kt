package com.netflix.mediaclient.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The one Gson the SDK uses for its stored JSON; callers reach it under several names. */
object JsonCodecProvider {
    private val shared: Gson by lazy { createGson() }

    @JvmStatic
    fun createGson(): Gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun getGson(): Gson = shared

    @JvmStatic
    fun getInstance(): Gson = shared

    @JvmStatic
    fun get(): Gson = shared

    @JvmStatic
    fun getCodec(): Gson = shared

    @JvmStatic
    fun codec(): Gson = shared

    @JvmStatic
    fun gson(): Gson = shared
}

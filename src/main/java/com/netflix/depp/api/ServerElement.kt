package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * One element of a server-driven page (page, section or entity) with the fragment data it was
 * built from. The renderers pick a renderer by that data.
 */
interface ServerElement<T : Fragment.Data> : Metric<T> {
    fun fragmentData(): T = data()
}

/**
 * An element that keeps its fragment data in [data].
 */
interface CacheEntity<T : Fragment.Data> : ServerElement<T> {
    val data: T

    override fun data(): T = data
}

package com.netflix.depp.api

/**
 * What renders elements for a [MetricsRenderer]: the [FragmentRouter].
 */
interface MetricsSource

/**
 * What adding an element's items reports: an [ItemResult].
 */
interface MetricsSection

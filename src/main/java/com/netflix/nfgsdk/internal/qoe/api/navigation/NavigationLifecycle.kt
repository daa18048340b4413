package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * The navigation tracking QoeManager hands out when navigation is sampled: screens start and stop
 * their navigation through it.
 */
interface NavigationLifecycle : NavigationTracker

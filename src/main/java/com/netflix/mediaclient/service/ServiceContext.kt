package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.profile.ProfileDataStore

/**
 * The profile services' context: the package calling the SDK ([CompositeMetrics], a placeholder
 * name) and the store the profile data's logging context comes from.
 */
interface ServiceContext : ProfileDataStore {
    fun CompositeMetrics(): String
}

package com.netflix.mediaclient.service.user

/** The signed-in account the SDK config agent holds, as the profile gate and the SDK factory name it. */
interface CompositeMetricsCollector {
    /** The current profile's id. */
    val profileGuid: String
}

package com.netflix.mediaclient.service.user

/** The signed-in account as the SDK config agent sees it: the current profile. */
data class UserAccount(
    override val profileGuid: String,
    val profileName: String?,
) : CompositeMetricsCollector

package com.netflix.mediaclient.service.user

/** The signed-in account the SDK config agent holds, as the profile gate names it. */
typealias CompositeMetricsCollector = UserAccount

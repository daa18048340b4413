package com.netflix.mediaclient.servicemgr.interface_.user

/** The rules a profile's handle must meet. */
data class HandleConfiguration(
    val minLength: Int,
    val maxLength: Int,
    val pattern: String,
    val isHandleRequired: Boolean,
)

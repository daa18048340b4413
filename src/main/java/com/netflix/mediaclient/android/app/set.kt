package com.netflix.mediaclient.android.app

/** The status used when a stored status code is not known. */
object set {
    @JvmField
    val set: Status? = Statuses.unknown
}

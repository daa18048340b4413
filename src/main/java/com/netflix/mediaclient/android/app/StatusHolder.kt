package com.netflix.mediaclient.android.app

/** The success status under the names the stand-in repositories and initializers use. */
object StatusHolder {
    @JvmField val OK: Status = Statuses.ok
    @JvmField val status: Status = Statuses.ok
    @JvmField val instance: Status = Statuses.ok
}

package com.netflix.mediaclient.android.app

/**
 * The success status: what guest creation and the profiles list report when they succeed, and
 * what a stored status code with no known code reads back as.
 */
object set {
    @JvmField
    val set: Status = Statuses.ok
}

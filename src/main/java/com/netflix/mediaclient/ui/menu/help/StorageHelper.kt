package com.netflix.mediaclient.ui.menu.help

import android.os.Environment
import android.os.StatFs

/** The device's internal storage, in gigabytes (as the help page's device details report it). */
object StorageHelper {
    private const val BYTES_PER_GB = 1024.0 * 1024.0 * 1024.0

    private fun dataStats() = StatFs(Environment.getDataDirectory().path)

    fun getFreeInternalStorageInGB(): Double = dataStats().availableBytes / BYTES_PER_GB

    fun getTotalInternalStorageInGB(): Double = dataStats().totalBytes / BYTES_PER_GB
}

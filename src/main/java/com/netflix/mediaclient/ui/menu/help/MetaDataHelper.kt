/*
 * Collects a few device diagnostics (the active network transport and free and total internal
 * storage in gigabytes) into a fixed list of three ParseError items, keyed by NoConnectionError
 * constants, and returns the list wrapped in an Apollo Optional.
 */
package com.netflix.mediaclient.ui.menu.help

import android.content.Context
import android.net.NetworkCapabilities
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.getActiveNetworkCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.type.ParseError
import java.util.Locale

object MetaDataHelper {
    fun create(context: Context): Optional<List<ParseError>> {
        val capabilities: NetworkCapabilities? = context.getActiveNetworkCapabilities()
        val freeInternalStorage = StorageHelper.getFreeInternalStorageInGB()
        val totalInternalStorage = StorageHelper.getTotalInternalStorageInGB()

        // Locale.US keeps a period as the decimal separator
        val freeInternalStorageStr = String.format(Locale.US, "%.2f", freeInternalStorage)
        // Both sizes are rounded to two decimals, so 12.3456 becomes "12.35" and the item value
        // becomes "12.35 GB".
        val totalInternalStorageStr = String.format(Locale.US, "%.2f", totalInternalStorage)

        // Wi-Fi is checked first, so a network reporting both transports is labelled "WIFI". A
        // null capabilities object or any other transport gives "UNKNOWN".
        val networkType = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "CELLULAR"
            else -> "UNKNOWN"
        }
        val items = listOf(
            ParseError(NoConnectionError.NETWORK_TYPE, networkType),
            ParseError(NoConnectionError.FREE_SPACE, "$freeInternalStorageStr GB"),
            ParseError(NoConnectionError.TOTAL_SPACE, "$totalInternalStorageStr GB"),
        )
        // items is never null here, so the returned Optional is always present.
        return Optional.presentIfNotNull(items)
    }


}

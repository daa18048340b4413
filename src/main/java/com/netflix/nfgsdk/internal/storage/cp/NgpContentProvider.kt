package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * This app's NgpStore provider. It keeps one text value per store name (ngpssostore,
 * ngpdeviceidstore, featureflagstore, logoutstore, deviceidmutex): update stores the given
 * columns, query answers one row with the asked columns. Access is guarded in the manifest by the
 * signature permission com.netflix.nfgsdk.permission.ngpstore.
 */
class NgpContentProvider : ContentProvider() {

    private val prefs by lazy { context!!.getSharedPreferences("nf_ngpstore", Context.MODE_PRIVATE) }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val columns = projection ?: prefs.all.keys.toTypedArray()
        return MatrixCursor(columns, 1).apply {
            addRow(columns.map { prefs.getString(it, null) })
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        if (values == null || values.size() == 0) return 0
        val editor = prefs.edit()
        for (key in values.keySet()) {
            val value = values.getAsString(key)
            if (value == null) editor.remove(key) else editor.putString(key, value)
        }
        editor.apply()
        return values.size()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        update(uri, values, null, null)
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val count = prefs.all.size
        prefs.edit().clear().apply()
        return count
    }

    override fun getType(uri: Uri): String? = null
}

package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * Keeps the languages of the signed-in account's profiles (their primary languages), so the texts
 * for them can be had without asking again; kept in the app's preferences.
 */
class LanguageDownloader private constructor(private val context: Context) {
    fun setLanguages(languages: Set<String>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY, languages).apply()
    }

    companion object {
        private const val PREFS = "nf_profile_languages"
        private const val KEY = "languages"

        @Volatile
        private var instance: LanguageDownloader? = null

        fun getInstance(context: Context): LanguageDownloader =
            instance ?: synchronized(this) {
                instance ?: LanguageDownloader(context.applicationContext).also { instance = it }
            }
    }
}

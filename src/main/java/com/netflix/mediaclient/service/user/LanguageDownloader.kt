package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * Keeps the languages of the signed-in account's profiles (their primary languages), so the texts
 * for them can be had without asking again, and the current profile's language ([set]); kept in the
 * app's preferences.
 */
class LanguageDownloader private constructor(private val context: Context) {
    fun setLanguages(languages: Set<String>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY, languages).apply()
    }

    /** The current profile's language (none removes it). */
    fun set(language: String?) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (language == null) prefs.remove(CURRENT_KEY) else prefs.putString(CURRENT_KEY, language)
        prefs.apply()
    }

    companion object {
        private const val PREFS = "nf_profile_languages"
        private const val KEY = "languages"
        private const val CURRENT_KEY = "current_language"

        @Volatile
        private var instance: LanguageDownloader? = null

        fun getInstance(context: Context): LanguageDownloader =
            instance ?: synchronized(this) {
                instance ?: LanguageDownloader(context.applicationContext).also { instance = it }
            }
    }
}

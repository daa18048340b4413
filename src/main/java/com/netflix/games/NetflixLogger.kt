/*
 * Adapts Logger's lambda-message methods onto Log, building each message at once and making sure
 * the tag carries an nf_ prefix; the nullable String overloads defer to Logger's own defaults.
 */
package com.netflix.games

import com.netflix.games.logging.Logger
import com.netflix.mediaclient.Log

class NetflixLogger : Logger {
    override fun info(tag: String, message: () -> String) {
        Log.info(withNfPrefix(tag), message())
    }

    override fun debug(tag: String, message: () -> String) {
        Log.debug(withNfPrefix(tag), message())
    }

    override fun error(tag: String, message: () -> String) {
        Log.error(withNfPrefix(tag), message())
    }

    override fun warn(tag: String, message: () -> String) {
        Log.warn(withNfPrefix(tag), message())
    }

    // String overloads delegate to the interface defaults
    override fun info(tag: String?, message: String?) { super.info(tag, message)}
    override fun warn(tag: String?, message: String?) { super.warn(tag, message)}
    override fun error(tag: String?, message: String?) { super.error(tag, message)}

    companion object {
        /**
         * Adds the prefix only when it is missing, so "net" becomes "nf_net" while "nf_net" stays
         * as is, never producing nf_nf_.
         */
        private fun withNfPrefix(tag: String): String {
            return when {
                tag.startsWith("nf_") -> { tag }
                else -> { "nf_$tag" }
            }
        }
    }
}

package com.netflix.mediaclient.util.format

/**
 * Fills the named placeholders of a localized pattern: `{name}` in [pattern] is replaced by the
 * value [set] gives for `name`. A placeholder with no value is left as it stands.
 */
class MessageFormatter private constructor(private val pattern: String) {
    private val values = LinkedHashMap<String, String>()

    fun set(key: String, value: String): MessageFormatter {
        values[key] = value
        return this
    }

    fun format(): String =
        PLACEHOLDER.replace(pattern) { match -> values[match.groupValues[1]] ?: match.value }

    companion object {
        private val PLACEHOLDER = Regex("\\{(\\w+)\\}")

        fun from(pattern: String): MessageFormatter = MessageFormatter(pattern)
    }
}

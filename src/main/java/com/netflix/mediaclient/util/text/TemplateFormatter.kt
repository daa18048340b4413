package com.netflix.mediaclient.util.text

/** Fills the `{name}` placeholders of a string resource, e.g. "Code: {errorCode}". */
class TemplateFormatter private constructor(private val template: String) {
    private val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String): TemplateFormatter = apply { values[key] = value }

    fun format(): String = values.entries.fold(template) { text, (key, value) -> text.replace("{$key}", value) }

    companion object {
        fun from(template: String): TemplateFormatter = TemplateFormatter(template)
    }
}

package com.netflix.mediaclient.service.content.state

/**
 * Where a piece of content stands; once [Ready] it carries the metric's value, its type and its
 * details, which the caches compare to tell a change.
 */
sealed class ContentState {
    class Ready(private val value: Long, private val type: String, private val details: String?) : ContentState() {
        fun value(): Long = value

        fun type(): String = type

        fun details(): String? = details
    }
}

package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * Two events are equal when both target and eventType are equal.
 */
class UiEvent<T : Fragment.Data, U : ServerElement<T>, R : Enum<*>> (val target: U, val eventType: R) {
    override fun toString(): String {
        return "UiEvent(target=$target, eventType=$eventType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so events with different T are equal if target and eventType
        // match.
        if (other !is UiEvent<*,*,*>) return false

        other as UiEvent<*,*,*>

        if (target != other.target) return false
        if (eventType != other.eventType) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares.
        var result = target.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    /** The event's kind, under the name hosts read it by. */
    val type: R get() = eventType

    /** The element the event is about. */
    val data: U get() = target

    enum class ActionType {
        Click,
        Play,
    }

    enum class LogType {
        ScrollToEnd,
        Impression,
    }

    /** Both kinds of event under one name, as the renderers raise them. */
    object Type {
        val Click = ActionType.Click
        val Play = ActionType.Play
        val ScrollToEnd = LogType.ScrollToEnd
        val Impression = LogType.Impression
    }
}

/*
 * Push notification lifecycle stages the game reports, each with JSON data.
 */
package com.netflix.games.messaging.notifications

enum class NotificationEvent {
    RECEIVED,
    PRESENTED,
    ACKNOWLEDGED,
    DISMISSED,
    IGNORED,
    SCHEDULED,
}

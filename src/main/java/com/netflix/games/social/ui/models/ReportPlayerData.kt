/*
 * Holds the fields of a report about one player, identified by id and handle.
 */
package com.netflix.games.social.ui.models

data class ReportPlayerData (
    val id: String,
    val handle: String,
    val optionIGH: Boolean,
    val optionIB: Boolean,
    val additionalInfo: String,
)

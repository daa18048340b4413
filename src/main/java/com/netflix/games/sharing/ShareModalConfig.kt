/*
 * The message and url a share modal is opened with.
 */
package com.netflix.games.sharing

data class ShareModalConfig(
    val message: String,
    val url: String,
)

/*
 * The game-facing call that opens a share modal from a ShareModalConfig.
 */
package com.netflix.games.sharing

interface SharingApi {
    fun showShareModal(config: ShareModalConfig)
}

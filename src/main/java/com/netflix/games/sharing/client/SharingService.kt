package com.netflix.games.sharing.client

import com.netflix.games.sharing.ShareModalConfig

/** Presents the share modal for the current player; [SharingClientImpl] runs the game's calls on it. */
interface SharingService {
    suspend fun presentShareModal(config: ShareModalConfig)
}

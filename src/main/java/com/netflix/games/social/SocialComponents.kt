package com.netflix.games.social

/**
 * The social parts the screens' repository is built from. The game features agent creates them
 * when it configures a user (its social controller hands out the screens' data source), so there
 * is nothing left to set up when a screen asks for the repository.
 */
class SocialComponents private constructor() {
    companion object {
        fun ensureInitialized() {}
    }
}

package com.netflix.games.social.ui.addfriends

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodels.SocialSettingsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The add-friends view models' base: a one-view social screen (loaded once the activity reports a
 * connection, see [SocialSettingsViewModel]) that hands a player it found to the screen, which
 * shows that player's card.
 */
abstract class BaseSocialViewModel(
    protected val repo: SocialRepo,
    view: AppView,
    protected val logger: SocialLogger,
) : SocialSettingsViewModel(view) {
    private val foundPlayer = MutableStateFlow<String?>(null)

    /** The id of the player to show next; null while there is none. */
    val playerFound: StateFlow<String?> get() = foundPlayer.asStateFlow()

    open fun onPlayerFound(playerId: String) {
        foundPlayer.value = playerId
    }

    /** The screen has shown the found player. */
    fun onPlayerShown() {
        foundPlayer.value = null
    }
}

/** The order of the suggested friends: players on the same account first, then by handle. */
object SuggestionOrder {
    fun comparator(): Comparator<SocialPlayer> =
        compareByDescending<SocialPlayer> { SocialEvidence.SAME_ACCOUNT in it.socialEvidences }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.handle.orEmpty() }
}

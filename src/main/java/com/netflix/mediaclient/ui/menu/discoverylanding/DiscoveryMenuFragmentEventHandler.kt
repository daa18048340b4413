package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Takes what the player does on the discovery menu's screens; DiscoveryMenuFragment passes each to its view models. */
interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    sealed class Event {
        data object OpenGameHandle : Event()
        data object OpenProfileSelector : Event()
        data object OpenAccountSetting : Event()
        data object OpenCommunityGuidelines : Event()
        data object OpenHelp : Event()
        data object OpenSignOut : Event()
        data object OpenAchievements : Event()
        data object OpenFriends : Event()
        data object OpenOnlineVisibility : Event()
        data object OpenBlockedPlayers : Event()
        data object OpenLicense : Event()
        data object UpsellRegister : Event()
        data object UpsellSignIn : Event()
        data object UpsellSignUp : Event()

        /** The play/resume button; [expanded] tells the full button from the minimized one. */
        data class OpenContinueToPlay(val expanded: Boolean) : Event()
        data object OpenContinueToPlayImpression : Event()

        /** A game tile on the discovery page was tapped. */
        data class EntityClicked(val game: ServerElementEntityData, val context: Context) : Event()
        data class EntityImpression(val game: ServerElementEntityData) : Event()
        data class FetchMoreGamesForSection(val data: ServerElementSectionData) : Event()
        data class FetchMoreSection(val data: ServerElementPageData.PageData) : Event()
    }
}

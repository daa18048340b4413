package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Where the discovery page's request stands: not asked yet, on its way, answered, or failed. */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR,
}

/** What the discovery page shows: the sections loaded so far ([data], null before any) and how loading stands. */
data class DiscoveryViewState(
    val data: ServerElementPageData.PageData? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
)

/** The game being played: its [title] (cached between menus) and the page's single-item section about it. */
data class CurrentGame(
    val title: String,
    val sectionData: ServerElementSectionData.SingleItemSectionData? = null,
)

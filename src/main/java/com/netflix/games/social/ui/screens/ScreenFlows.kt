package com.netflix.games.social.ui.screens

import com.netflix.games.social.ui.components.sections.PlayerSection
import com.netflix.games.social.ui.viewmodel.FriendsViewModel
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

/** The friends screen's sections (friend requests, then friends). */
fun FriendsViewModel.sectionsFlow(): Flow<PersistentList<PlayerSection>> = getSections()

/** The blocked players screen's one section. */
fun BlockedPlayersViewModel.blockedSectionFlow(): Flow<PlayerSection> = playerListState

package com.netflix.games.social.ui.screens

import com.netflix.games.social.ui.components.sections.PlayerSection
import kotlinx.collections.immutable.PersistentList

/** The blocked list with one blocked player, for previews. */
fun previewBlockedPlayers(): PersistentList<PlayerSection> = blockedPlayersScreen

/** The blocked list with nobody in it, for previews. */
fun alternatePreviewBlockedPlayers(): PersistentList<PlayerSection> = emptyBlockedPlayersScreen

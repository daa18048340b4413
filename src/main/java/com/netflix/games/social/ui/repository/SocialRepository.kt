package com.netflix.games.social.ui.repository

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

/** The social UI agent, under the name the player operations of this package run on. */
typealias SocialRepository = com.netflix.games.social.ui.agent.SocialUiAgentImpl

/** The store's step of an accepted friend request. */
internal suspend fun SocialDatabaseManager.acceptPlayerInvite(entry: SocialPlayerEntry) = acceptIncomingInvite(entry)

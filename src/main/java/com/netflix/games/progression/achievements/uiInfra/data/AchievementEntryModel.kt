package com.netflix.games.progression.achievements.uiInfra.data

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementFlag
import com.netflix.games.progression.achievements.db.AchievementState

/* The entry's fields as the repository maps them to the UI model. */

internal val AchievementEntry.id: String get() = name

internal val AchievementEntry.flag: AchievementFlag get() = AchievementFlag(achievementType, state, unlockTimestamp)

private val AchievementEntry.locked: Boolean get() = AchievementState.isHiddenOrLocked(state)

/** The description for the entry's state. */
internal val AchievementEntry.newText: String? get() = if (locked) lockedDescription else unlockedDescription ?: lockedDescription

internal val AchievementEntry.legacyText: String? get() = newText

/** The icon for the entry's state. */
internal val AchievementEntry.newFormatCount: String? get() = if (locked) lockedIconUrl else unlockedIconUrl ?: lockedIconUrl

internal val AchievementEntry.fallbackCount: String? get() = newFormatCount

/** The table keeps no progress toward goals. */
internal val AchievementEntry.progress: Int? get() = null

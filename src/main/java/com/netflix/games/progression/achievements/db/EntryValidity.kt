package com.netflix.games.progression.achievements.db

/** The state of an entry, made from the server's flags ([AchievementState.getStateFromFlags]). */
typealias EntryValidity = AchievementState

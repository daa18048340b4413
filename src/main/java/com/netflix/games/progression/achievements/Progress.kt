package com.netflix.games.progression.achievements

/** Progress toward a goal-based achievement. */
class Progress private constructor(val value: Long) {
    companion object {
        fun fromLong(value: Long): Progress = Progress(value)
    }
}

package com.netflix.hawkins.consumer.icons

// Icons of the in-game menu, under the names its screens import them by.

/** The profile card's "change profile" mark. */
val SelectProfileIcon: HawkinsIcon get() = SwitchProfileIcon

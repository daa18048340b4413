package com.netflix.hawkins.consumer.icons

/** The badge of a player on the same account: the profiles icon. */
val SameAccountIcon: HawkinsIcon get() = Profiles

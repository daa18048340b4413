package com.netflix.hawkins.consumer.icons

/** The badge of a player on the same account: the profiles icon. */
val SameAccountIcon: HawkinsIcon get() = Profiles

/** The accept and dismiss icons of an invite row. */
val checkIcon: HawkinsIcon get() = CheckIcon

val closeIcon: HawkinsIcon get() = CloseIcon

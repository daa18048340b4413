package com.netflix.hawkins.consumer.icons

/** The icon the component previews show. */
val SampleIcon: HawkinsIcon get() = Pencil

/** The bottom menu's row icons under their menu names (the same icons as [HawkinsIcon.Holder]'s). */
val OnlineVisibilityIcon: HawkinsIcon get() = VisibilityIcon
val GameHandleIcon: HawkinsIcon get() = UserHandleIcon
val BlockedPlayersIcon: HawkinsIcon get() = BlockedIcon
val CLOSE: HawkinsIcon get() = CloseIcon

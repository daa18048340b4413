package com.netflix.hawkins.consumer.icons

// Icons under the other names callers import them by.

val Close: HawkinsIcon get() = CloseIcon
val Chevron: HawkinsIcon get() = ChevronRight
val SignOut: HawkinsIcon get() = SignOutIcon
val Switch: HawkinsIcon get() = SwitchProfileIcon
val Help: HawkinsIcon get() = HelpIcon
val License: HawkinsIcon get() = LicenseIcon
val Guidelines: HawkinsIcon get() = GuidelinesIcon
val Account: HawkinsIcon get() = AccountIcon
val People: HawkinsIcon get() = FriendsIcon
val PersonAdd: HawkinsIcon get() = AddFriendIcon
val Offline: HawkinsIcon get() = OfflineIcon
val Visibility: HawkinsIcon get() = VisibilityIcon
val UserHandle: HawkinsIcon get() = UserHandleIcon
val Reader: HawkinsIcon get() = ReaderIcon
val Gamer: HawkinsIcon get() = GameController
val Blocked: HawkinsIcon get() = BlockedIcon

/** The icon of an action button that names no other. */
val DefaultActionIcon: HawkinsIcon get() = ChevronRight

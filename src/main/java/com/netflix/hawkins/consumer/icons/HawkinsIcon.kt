/*
 * Defines the contract each icon object implements: a name and four getters, each returning an
 * Android drawable resource id for one size, so that callers know which image to draw without this
 * code drawing anything. The companion object Holder gathers shorthand properties that return
 * these singleton icon objects, several under two or three aliases. Extension functions on
 * HawkinsIcon.Holder are called as HawkinsIcon.settingsIcon() and similar.
 */
package com.netflix.hawkins.consumer.icons

/**
 * A hawkins icon is a lightweight class that is meant to describe _which_ icon to draw, not to
 * actually draw it.
 *
 * name -> the name of the icon
 * and getters for the drawable resources for each size (small, standard, large, jumbo)
 */
public interface HawkinsIcon {
    /**
     * Each icon object here stores one of these in a private field. The metrics package declares
     * its own, separate Category enum.
     */
    public enum class Category {
        Brand,
        Commerce,
        Environment,
        File,
        Film,
        Formatting,
        MediaPlayerControls,
        Navigation,
        Object,
        Operations,
        Social,
        Status,
        Technology,
        Time,
        Toggle,
        User,
    }

    /**
     * A named companion, so its members read as HawkinsIcon.Close and extensions can target
     * HawkinsIcon.Holder. The get() properties are evaluated on each access but return the same
     * object singletons every time.
     */
    public companion object Holder {
        /**
         * Package-qualified because the Holder property CloseIcon would otherwise shadow the
         * top-level object. Close, CloseIcon and CLOSE all return one object.
         */
        public val Close: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.CloseIcon
        public val CloseIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.CloseIcon
        public val CLOSE: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.CloseIcon
        /**
         * Maps to the automirrored variant, whose name() is "arrow-left-automirrored".
         */
        public val ArrowLeft: HawkinsIcon get() = ArrowLeftAutomirrored
        /**
         * Qualified so that the getter does not refer to this same-named property.
         */
        public val ChevronRight: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.ChevronRight
        public val ChevronDown: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.ChevronDown
        public val SignOut: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.SignOutIcon
        public val SignOutIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.SignOutIcon
        public val Switch: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.SwitchProfileIcon
        public val SwitchProfileIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.SwitchProfileIcon
        public val Help: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.HelpIcon
        public val HelpIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.HelpIcon
        public val License: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.LicenseIcon
        public val LicenseIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.LicenseIcon
        public val Guidelines: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.GuidelinesIcon
        public val GuidelinesIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.GuidelinesIcon
        public val Account: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.AccountIcon
        public val AccountIcon: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.AccountIcon
        /**
         * From here on, targets are left unqualified because no Holder property shares their name.
         */
        public val People: HawkinsIcon get() = FriendsIcon
        public val PersonAdd: HawkinsIcon get() = AddFriendIcon
        public val Offline: HawkinsIcon get() = OfflineIcon
        public val Visibility: HawkinsIcon get() = VisibilityIcon
        public val OnlineVisibilityIcon: HawkinsIcon get() = VisibilityIcon
        public val UserHandle: HawkinsIcon get() = UserHandleIcon
        public val GameHandleIcon: HawkinsIcon get() = UserHandleIcon
        public val Reader: HawkinsIcon get() = ReaderIcon
        public val Gamer: HawkinsIcon get() = GameController
        public val Blocked: HawkinsIcon get() = BlockedIcon
        public val BlockedPlayersIcon: HawkinsIcon get() = BlockedIcon
        /**
         * Unlike the getters, these three are EducationIcon values built once when Holder
         * initializes. Each takes a string key and one drawable resource id.
         */
        public val BlockInfoPrimary: EducationIcon = EducationIcon("block_info_primary", com.netflix.nfgsdk.R.drawable.ic_hawkins_blocked)
        public val BlockInfoSecondary: EducationIcon = EducationIcon("block_info_secondary", com.netflix.nfgsdk.R.drawable.ic_hawkins_offline)
        public val BlockInfoTertiary: EducationIcon = EducationIcon("block_info_tertiary", com.netflix.nfgsdk.R.drawable.ic_hawkins_remove_friend)
        /**
         * Placeholder and fallback both resolve to the Profiles object.
         */
        public val ProfilePlaceholder: HawkinsIcon get() = Profiles
        public val ProfileFallback: HawkinsIcon get() = Profiles
    }

    /**
     * There is one getter per IconSize entry. Each implementation returns an R.drawable id fixed
     * at object creation.
     */
    public fun small(): Int

    public fun standard(): Int

    public fun large(): Int

    public fun jumbo(): Int

    /**
     * Hyphenated identifier such as "chevron-up", distinct from the underscore-based resource
     * names.
     */
    public fun name(): String
}

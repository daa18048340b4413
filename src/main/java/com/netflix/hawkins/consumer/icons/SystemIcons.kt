/*
 * Defines icons that use one drawable at every size. SingleDrawableIcon takes a name, a category
 * and a drawable id, and answers all four size getters with that same id. Each object below is one
 * such icon: a singleton whose name and drawable are fixed at construction, so callers may cache
 * the ids it returns.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** An icon drawn with one drawable at every size. */
abstract class SingleDrawableIcon(private val iconName: String, private val category: Category, private val drawable: Int) : HawkinsIcon {
    /**
     * Small, standard, large and jumbo all return the same id, so asking for another size never
     * changes the image resource.
     */
    override fun small(): Int = drawable

    override fun standard(): Int = drawable

    override fun large(): Int = drawable

    override fun jumbo(): Int = drawable

    /**
     * The constructor's name as given, for example "close" for CloseIcon.
     */
    override fun name(): String = iconName
}

/**
 * Also read as Close, CLOSE and closeIcon.
 */
object CloseIcon : SingleDrawableIcon("close", Category.Navigation, R.drawable.ic_hawkins_close)

object BackspaceIcon : SingleDrawableIcon("backspace", Category.Operations, R.drawable.ic_hawkins_backspace)

/**
 * Also the valid mark of validation messages and the accept icon of an invite row.
 */
object CheckIcon : SingleDrawableIcon("check", Category.Status, R.drawable.ic_hawkins_check)

/**
 * Also read as Chevron, and it is the icon of an action button that names no other.
 */
object ChevronRight : SingleDrawableIcon("chevron_right", Category.Navigation, R.drawable.ic_hawkins_chevron_right)

object ChevronDown : SingleDrawableIcon("chevron_down", Category.Navigation, R.drawable.ic_hawkins_chevron_down)

object SignOutIcon : SingleDrawableIcon("sign_out", Category.User, R.drawable.ic_hawkins_sign_out)

object SwitchProfileIcon : SingleDrawableIcon("switch_profile", Category.User, R.drawable.ic_hawkins_switch_profile)

object HelpIcon : SingleDrawableIcon("help", Category.Status, R.drawable.ic_hawkins_help)

object LicenseIcon : SingleDrawableIcon("license", Category.File, R.drawable.ic_hawkins_license)

object GuidelinesIcon : SingleDrawableIcon("guidelines", Category.File, R.drawable.ic_hawkins_guidelines)

object AccountIcon : SingleDrawableIcon("account", Category.User, R.drawable.ic_hawkins_account)

object FriendsIcon : SingleDrawableIcon("friends", Category.Social, R.drawable.ic_hawkins_friends)

object AddFriendIcon : SingleDrawableIcon("add_friend", Category.Social, R.drawable.ic_hawkins_add_friend)

object RemoveFriendIcon : SingleDrawableIcon("remove_friend", Category.Social, R.drawable.ic_hawkins_remove_friend)

object OfflineIcon : SingleDrawableIcon("offline", Category.Status, R.drawable.ic_hawkins_offline)

/**
 * Also read as Visibility and OnlineVisibilityIcon.
 */
object VisibilityIcon : SingleDrawableIcon("visibility", Category.Toggle, R.drawable.ic_hawkins_visibility)

object UserHandleIcon : SingleDrawableIcon("user_handle", Category.User, R.drawable.ic_hawkins_user_handle)

object ReaderIcon : SingleDrawableIcon("reader", Category.File, R.drawable.ic_hawkins_reader)

/**
 * Also read as Blocked, BlockIcon and BlockedPlayersIcon.
 */
object BlockedIcon : SingleDrawableIcon("blocked", Category.Social, R.drawable.ic_hawkins_blocked)

object ReportIcon : SingleDrawableIcon("report", Category.Social, R.drawable.ic_hawkins_report)

object PlayCircleIcon : SingleDrawableIcon("play_circle", Category.MediaPlayerControls, R.drawable.ic_hawkins_play_circle)

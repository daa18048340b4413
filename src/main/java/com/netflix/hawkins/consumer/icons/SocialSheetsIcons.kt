package com.netflix.hawkins.consumer.icons

/** The block action's icon: the blocked icon. */
val BlockIcon: HawkinsIcon get() = BlockedIcon

/** Opens a menu of more actions. */
object MoreIcon : SingleDrawableIcon("more", Category.Operations, com.netflix.nfgsdk.R.drawable.ic_hawkins_more)

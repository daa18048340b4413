package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Visible to the player only (the online visibility "only you" option). */
object OnlyYouIcon : SingleDrawableIcon("only_you", HawkinsIcon.Category.User, R.drawable.ic_hawkins_lock_standard)

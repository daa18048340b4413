/*
 * Singleton HawkinsIcon in the User category. It stores a name and four drawable resource ids, one
 * per size, and returns each unchanged from the matching getter.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object ProfilesFill: HawkinsIcon {

    /**
     * Holder's profile aliases point to Profiles, not to this object.
     */
    private val iconName: String = "profiles-fill"
    private val category: Category = Category.User

    private val smallIcon: Int = R.drawable.ic_hawkins_profiles_fill_small
    private val standardIcon: Int = R.drawable.ic_hawkins_profiles_fill_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_profiles_fill_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_profiles_fill_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

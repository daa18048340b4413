/*
 * Singleton HawkinsIcon in the User category, holding a name and four per-size drawable resource
 * ids. HawkinsIcon.ProfilePlaceholder and ProfileFallback both return it.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Profiles: HawkinsIcon {

    /**
     * ProfilesFill uses "profiles-fill", so the two names stay distinct.
     */
    private val iconName: String = "profiles"
    private val category: Category = Category.User

    private val smallIcon: Int = R.drawable.ic_hawkins_profiles_small
    private val standardIcon: Int = R.drawable.ic_hawkins_profiles_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_profiles_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_profiles_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

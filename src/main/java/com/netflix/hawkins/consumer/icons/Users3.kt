/*
 * Singleton HawkinsIcon in the User category. Each getter returns one stored value: the name, or
 * the drawable resource id for one of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Users3: HawkinsIcon {

    /**
     * The digit is kept in both the name and the drawable resource names.
     */
    private val iconName: String = "users-3"
    private val category: Category = Category.User

    private val smallIcon: Int = R.drawable.ic_hawkins_users_3_small
    private val standardIcon: Int = R.drawable.ic_hawkins_users_3_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_users_3_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_users_3_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

/*
 * Singleton HawkinsIcon in the Toggle category. The stored name and four per-size drawable ids are
 * fixed at load and returned unchanged by the getters.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Lock: HawkinsIcon {

    /**
     * Callers reach this object only by its own name, as Holder has no alias for it.
     */
    private val iconName: String = "lock"
    private val category: Category = Category.Toggle

    private val smallIcon: Int = R.drawable.ic_hawkins_lock_small
    private val standardIcon: Int = R.drawable.ic_hawkins_lock_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_lock_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_lock_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

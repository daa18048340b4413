/*
 * Singleton HawkinsIcon in the Navigation category. It pairs a hyphenated name with four drawable
 * resource ids, one per size, each returned unchanged by its getter.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object LinkOut: HawkinsIcon {

    /**
     * There is no Holder alias, so callers reference LinkOut directly.
     */
    private val iconName: String = "link-out"
    private val category: Category = Category.Navigation

    private val smallIcon: Int = R.drawable.ic_hawkins_link_out_small
    private val standardIcon: Int = R.drawable.ic_hawkins_link_out_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_link_out_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_link_out_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

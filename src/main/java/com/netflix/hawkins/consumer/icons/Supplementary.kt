/*
 * Gives the supplementary icon as a HawkinsIcon singleton, holding its name and one drawable
 * resource id per size, each returned unchanged by the matching size method.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Supplementary: HawkinsIcon {

    private val iconName: String = "supplementary"
    private val category: Category = Category.Object

    /**
     * These are generated R.drawable constants, so each size's drawable must exist for the object
     * to compile.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_supplementary_small
    private val standardIcon: Int = R.drawable.ic_hawkins_supplementary_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_supplementary_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_supplementary_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

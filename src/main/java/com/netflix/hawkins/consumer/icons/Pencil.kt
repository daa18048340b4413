/*
 * Singleton HawkinsIcon in the Formatting category. Each getter returns a stored value: the name,
 * or one of four drawable ids chosen by size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Pencil: HawkinsIcon {

    /**
     * Holder has no alias for Pencil, so it is referenced directly.
     */
    private val iconName: String = "pencil"
    private val category: Category = Category.Formatting

    private val smallIcon: Int = R.drawable.ic_hawkins_pencil_small
    private val standardIcon: Int = R.drawable.ic_hawkins_pencil_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_pencil_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_pencil_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

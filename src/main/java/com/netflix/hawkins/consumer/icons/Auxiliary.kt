/*
 * Gives the auxiliary icon as a HawkinsIcon singleton: a fixed name plus small, standard, large
 * and jumbo drawable ids, each returned as-is by its size method.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Auxiliary: HawkinsIcon {

    private val iconName: String = "auxiliary"
    private val category: Category = Category.Object

    /**
     * These are generated R.drawable constants, so each of the four sizes needs a matching
     * drawable to compile.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_auxiliary_small
    private val standardIcon: Int = R.drawable.ic_hawkins_auxiliary_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_auxiliary_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_auxiliary_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

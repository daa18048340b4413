/*
 * Gives the accessory icon as a HawkinsIcon singleton: a fixed name and one drawable resource id
 * per size, each returned unchanged by its size method.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Accessory: HawkinsIcon {

    private val iconName: String = "accessory"
    private val category: Category = Category.Object

    /**
     * These are generated R.drawable constants, so every size needs its own drawable resource to
     * compile.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_accessory_small
    private val standardIcon: Int = R.drawable.ic_hawkins_accessory_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_accessory_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_accessory_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

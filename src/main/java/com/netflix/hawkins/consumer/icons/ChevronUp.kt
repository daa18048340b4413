/*
 * Singleton HawkinsIcon whose getters return its name and one of four fixed drawable resource ids,
 * chosen by size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object ChevronUp: HawkinsIcon {

    /**
     * Holder has aliases for ChevronRight and ChevronDown but none for this object, so callers
     * name ChevronUp directly.
     */
    private val iconName: String = "chevron-up"
    private val category: Category = Category.Navigation

    private val smallIcon: Int = R.drawable.ic_hawkins_chevron_up_small
    private val standardIcon: Int = R.drawable.ic_hawkins_chevron_up_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_chevron_up_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_chevron_up_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

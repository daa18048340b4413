/*
 * Singleton HawkinsIcon in the Toggle category, holding a name and four per-size drawable ids. The
 * warningIcon() extension on HawkinsIcon.Holder returns this object.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Warning: HawkinsIcon {

    /**
     * name() returns this string, not any drawable resource name.
     */
    private val iconName: String = "warning"
    private val category: Category = Category.Toggle

    private val smallIcon: Int = R.drawable.ic_hawkins_warning_small
    private val standardIcon: Int = R.drawable.ic_hawkins_warning_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_warning_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_warning_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

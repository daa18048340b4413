/*
 * Singleton HawkinsIcon in the Navigation category, holding a name and four per-size drawable ids.
 * The settingsIcon() extension on HawkinsIcon.Holder returns this object.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object Settings: HawkinsIcon {

    /**
     * name() returns this value. It is unrelated to the settingsIcon() function name.
     */
    private val iconName: String = "settings"
    private val category: Category = Category.Navigation

    private val smallIcon: Int = R.drawable.ic_hawkins_settings_small
    private val standardIcon: Int = R.drawable.ic_hawkins_settings_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_settings_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_settings_jumbo

    override fun standard(): Int  = standardIcon

    override fun jumbo(): Int = jumboIcon

    override fun small(): Int = smallIcon

    override fun name(): String = iconName

    override fun large(): Int = largeIcon
}

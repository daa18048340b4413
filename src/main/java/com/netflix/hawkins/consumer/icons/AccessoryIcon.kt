/*
 * Adds HawkinsIcon.accessoryIcon(), which returns the Accessory icon object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Holder.accessoryIcon(): HawkinsIcon = Accessory

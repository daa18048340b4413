/*
 * Adds HawkinsIcon.settingsIcon(), which returns the Settings icon object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Holder.settingsIcon(): HawkinsIcon = Settings

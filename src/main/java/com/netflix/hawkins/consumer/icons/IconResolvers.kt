package com.netflix.hawkins.consumer.icons

/** The icon to draw for [icon]; icons are drawn as they are named. */
fun iconImage(icon: HawkinsIcon): HawkinsIcon = icon

/** The icon to draw for [icon], under the name some screens use. */
fun resolveIcon(icon: HawkinsIcon): HawkinsIcon = icon

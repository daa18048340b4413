package com.netflix.hawkins.consumer.icons

/** The drawable of an icon at its standard size. */
val HawkinsIcon.drawableRes: Int get() = standard()

/** The icon an error message shows. */
object ErrorIcon : HawkinsIcon by Warning {
    val drawableRes: Int get() = standard()
}

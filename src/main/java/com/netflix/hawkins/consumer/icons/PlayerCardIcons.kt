package com.netflix.hawkins.consumer.icons

/** The badge of a player on the same account: the profiles icon. */
val SameAccountIcon: HawkinsIcon get() = Profiles

/** The accept and dismiss icons of an invite row. */
val checkIcon: HawkinsIcon get() = CheckIcon

val closeIcon: HawkinsIcon get() = CloseIcon

/** An icon of the block confirmation's explanation, with its drawable. */
class EducationIcon(iconName: String, drawable: Int) : SingleDrawableIcon(iconName, Category.Social, drawable) {
    val drawableRes: Int = drawable
}

/*
 * Declares a fixed set of icons. Each is a singleton carrying a name, a Category and drawable
 * resource ids for four sizes. Only large is publicly readable; name, category and the three
 * smaller ids stay private to the class.
 */
package com.netflix.hawkins.consumer.component.iconset

import com.netflix.nfgsdk.R

/**
 * The size parameters are Android resource ids from R.drawable, not pixel dimensions.
 */
sealed class ComponentIcon(
    private val name: String,
    private val category: Category,
    private val extraSmall: Int,
    private val small: Int,
    private val medium: Int,
    val large: Int
) {
    data object Profiles : ComponentIcon(
        name = "profiles",
        category = Category.USER,
        extraSmall = R.drawable.ej_hawkins_profiles_extra_small,
        small = R.drawable.ej_hawkins_profiles_small,
        medium = R.drawable.ej_hawkins_profiles_medium,
        large = R.drawable.ej_hawkins_profiles_large
    )

    data object Eye : ComponentIcon(
        name = "eye",
        category = Category.TOGGLE,
        extraSmall = R.drawable.ej_hawkins_eye_extra_small,
        small = R.drawable.ej_hawkins_eye_small,
        medium = R.drawable.ej_hawkins_eye_medium,
        large = R.drawable.ej_hawkins_eye_large
    )

    data object ShieldCheckmark : ComponentIcon(
        name = "shield-checkmark",
        category = Category.FILE,
        extraSmall = R.drawable.ej_hawkins_shield_checkmark_extra_small,
        small = R.drawable.ej_hawkins_shield_checkmark_small,
        medium = R.drawable.ej_hawkins_shield_checkmark_medium,
        large = R.drawable.ej_hawkins_shield_checkmark_large
    )

    /**
     * Groups icons by subject; USER, TOGGLE and FILE are the only categories the three icons here
     * use.
     */
    enum class Category {
        COMMERCE,
        ENVIRONMENT,
        FILE,
        FILM,
        MEDIA_PLAYER_CONTROLS,
        NAVIGATION,
        OBJECT,
        OPERATIONS,
        TECHNOLOGY,
        TIME,
        TOGGLE,
        USER
    }

    /**
     * Declared empty, so extension members can be attached to ComponentIcon.Companion.
     */
    companion object
}

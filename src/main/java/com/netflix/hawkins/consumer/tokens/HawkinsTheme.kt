package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color

enum class HawkinsTheme {

    /**
     * Reordering or inserting constants shifts their ordinals, and every exhaustive when over this
     * enum must then cover any new constant.
     */
    Base, Eclipse, Debug;

    /**
     * Nested classes hold no reference to a theme constant, so a Button value is chosen for a
     * theme elsewhere. Being a data class, it compares by value and copy() swaps one group.
     */
    data class Button(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {

        /**
         * No property has a default, so adding one breaks every constructor call.
         */
        data class Colors(
            val borderSupplemental: Color,
            val borderSupplementalDisabled: Color,
            val borderSupplementalPressed: Color,
            val foregroundBrand: Color,
            val foregroundBrandDisabled: Color,
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSupplemental: Color,
            val foregroundSupplementalDisabled: Color,
            val foregroundTertiary: Color,
            val foregroundTertiaryDisabled: Color,
            val surfaceBrand: Color,
            val surfaceBrandDisabled: Color,
            val surfaceBrandPressed: Color,
            val surfaceBrandRipple: Color,
            val surfacePrimary: Color,
            val surfacePrimaryDisabled: Color,
            val surfacePrimaryPressed: Color,
            val surfacePrimaryRipple: Color,
            val surfaceSecondary: Color,
            val surfaceSecondaryDisabled: Color,
            val surfaceSecondaryPressed: Color,
            val surfaceSecondaryRipple: Color,
            val surfaceSupplemental: Color,
            val surfaceSupplementalDisabled: Color,
            val surfaceSupplementalPressed: Color,
            val surfaceSupplementalRipple: Color,
            val surfaceTertiary: Color,
            val surfaceTertiaryPressed: Color,
            val surfaceTertiaryRipple: Color,
        )
    }
}

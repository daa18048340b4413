/*
 * Provides a fixed set of component theme values through a singleton whose properties are set
 * once, on first use, by running its property initializers and init blocks in source order. Every
 * numbered token property holds the same DefaultTokenValue reference, cast to Tokens.Value, and
 * one property holds a ShapeKey. Callers read the values directly; nothing changes after
 * initialization and no call order is required. The init blocks between the properties build Dp
 * values and repeat the cast without storing anything.
 */
package com.netflix.hawkins.core.theme.tokens

import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.value.DefaultTokenValue

/**
 * The JVM runs this object's initialization once, on first use, so every later read returns the
 * references stored then.
 */
public object ComponentTokens {
    @JvmStatic
    public val token1: Tokens.Value = DefaultTokenValue as Tokens.Value

    // Sizes and unexposed token values in the init blocks are evaluated in order but not kept.
    init {
        // Dp is an inline value class, so building one without keeping it has no lasting effect;
        // the 1.0f is dropped at once.
        Dp(1.0f)
    }

    @JvmStatic
    public val token2: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token3: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        Dp(56.0f)
    }

    /**
     * This is the only property that is not a Tokens.Value; it holds the ShapeKey member
     * CornerExtraSmallTop.
     */
    @JvmStatic
    public val shape: ShapeKey = ShapeKey.CornerExtraSmallTop

    @JvmStatic
    public val token4: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        Dp(1.0f)
        // The cast is checked at run time even though its result is discarded, so a
        // DefaultTokenValue that is not a Tokens.Value would throw ClassCastException, just as the
        // property initializers would, and stop the whole object from initializing.
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token5: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token6: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token7: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token8: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token9: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token10: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token11: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        // The same check repeats eleven times here, and each repeat reads the same reference and
        // gets the same result as the first.
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token12: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token13: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token14: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token15: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token16: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token17: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        Dp(2.0f)
    }

    @JvmStatic
    public val token18: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token19: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token20: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token21: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token22: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        DefaultTokenValue as Tokens.Value
        Dp(1.0f)
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token23: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token24: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token25: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token26: Tokens.Value = DefaultTokenValue as Tokens.Value

    @JvmStatic
    public val token27: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token28: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        Dp(20.0f)
    }

    @JvmStatic
    public val token29: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        DefaultTokenValue as Tokens.Value
    }

    @JvmStatic
    public val token30: Tokens.Value = DefaultTokenValue as Tokens.Value

    init {
        // This is the last initialization step; once it finishes, all thirty token properties and
        // the shape are set.
        Dp(24.0f)
    }
}

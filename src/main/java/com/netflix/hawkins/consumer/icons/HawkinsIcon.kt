package com.netflix.hawkins.consumer.icons

/**
 * A hawkins icon is a lightweight class that is meant to describe _which_ icon to draw, not to
 * actually draw it.
 *
 * name -> the name of the icon
 * and getters for the drawable resources for each size (small, standard, large, jumbo)
 */
public interface HawkinsIcon {
    /**
     * Grouping for icons. Implementations keep their category private, so this interface never
     * exposes it.
     */
    public enum class Category {
        Brand,
        Commerce,
        Environment,
        File,
        Film,
        Formatting,
        MediaPlayerControls,
        Navigation,
        Object,
        Operations,
        Social,
        Status,
        Technology,
        Time,
        Toggle,
        User,
    }

    /**
     * Empty companion. Extensions such as settingsIcon() are declared on Holder so callers write
     * HawkinsIcon.settingsIcon().
     */
    public companion object Holder

    public fun small(): Int

    public fun standard(): Int

    public fun large(): Int

    public fun jumbo(): Int

    public fun name(): String
}

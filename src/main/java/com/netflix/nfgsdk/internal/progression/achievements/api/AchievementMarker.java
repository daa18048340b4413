package com.netflix.nfgsdk.internal.progression.achievements.api;

/**
 * Marker interface.
 */
public interface AchievementMarker {
}

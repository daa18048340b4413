package com.netflix.games.progression.achievements.uiInfra.api.models

/** The metrics shown beside a detailed achievement status. */
sealed interface ModelMetrics {
    data object Empty : ModelMetrics
}

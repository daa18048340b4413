package com.netflix.games.social.ui

/** The state of a player action, under the name the metric section rows use. */
typealias Metric<T> = UiState<T>

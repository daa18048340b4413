package com.netflix.mediaclient.android.app

/** The app-state source listeners are told about; see [ActivityObserverRegistry]. */
typealias AppState = ActivityObserverRegistry

/** A foreground/background observer, for callers that extend a class of this name. */
abstract class AppStateListener : ActivityObserverRegistry.ActivityObserver

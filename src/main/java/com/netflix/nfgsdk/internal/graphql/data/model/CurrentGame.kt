package com.netflix.nfgsdk.internal.graphql.`data`.model

import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpReleaseStatus

/** The response model CurrentPlatformGameAdapters reads and writes (no operation sends it). */
data class CurrentGame(val releaseStatus: NgpReleaseStatus?, val gameSunset: Sunset?, val signupConfig: TrialStatus?, val game: Game?)

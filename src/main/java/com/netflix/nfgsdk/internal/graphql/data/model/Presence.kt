package com.netflix.nfgsdk.internal.graphql.`data`.model

import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus as PresenceStatus

/** The response model PlayerAdapters.2 reads and writes (no operation sends it). */
data class Presence(val status: PresenceStatus?, val activeAt: Any?, val app: App?, val isPlayingSameGame: Boolean?)

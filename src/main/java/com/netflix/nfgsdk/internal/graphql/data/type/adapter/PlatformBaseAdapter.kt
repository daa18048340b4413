package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.e.MaturityLevelAdapter

/** The adapter of [MaturityLevel] under the name `AppHeartbeatAdapter` writes it by. */
typealias PlatformBaseAdapter = MaturityLevelAdapter

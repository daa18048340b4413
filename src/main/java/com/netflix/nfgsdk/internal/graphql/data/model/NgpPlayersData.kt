package com.netflix.nfgsdk.internal.graphql.`data`.model

/** The ngpPlayers result under the name NgpPlayersResponseAdapters reads it by. */
typealias NgpPlayersData = NgpPlayers

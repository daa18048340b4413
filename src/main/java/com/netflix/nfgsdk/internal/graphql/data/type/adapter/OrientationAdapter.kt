package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The PinotOrientation enum's adapter under the name the game metadata fragment's adapter uses. */
typealias OrientationAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.FetchPlayerAutoGenHandlesEndAdapter

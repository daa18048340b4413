package com.netflix.nfgsdk.internal.graphql.data

/** The games home (menu) page query under the name the discovery home request uses: (options, rowCursor, box art, app icon). */
typealias PinotGamesDiscoveryHomeQuery = PinotGamesSdkMenuPageNewQuery

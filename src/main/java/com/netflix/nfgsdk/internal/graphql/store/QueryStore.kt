package com.netflix.nfgsdk.internal.graphql.store

/** The query inputs (the image parameters the Pinot queries take) under the name the discovery repository keeps them by. */
typealias QueryStore = com.netflix.nfgsdk.internal.graphql.impl.QueryInputs

package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The evidence-type enum adapter (in `type.e`) under the package the fragments import it from. */
typealias StringRequestAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.StringRequestAdapter

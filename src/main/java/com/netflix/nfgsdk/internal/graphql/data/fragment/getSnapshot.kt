package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `BasicImage` fragment data under the name the box-shot treatment's artwork uses. */
typealias getSnapshot = BasicImage

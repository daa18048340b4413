package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `MovieOrShowEntity` fragment data under the name the standard box-shot treatment's unified entity uses. */
typealias ContentItem = MovieOrShowEntity

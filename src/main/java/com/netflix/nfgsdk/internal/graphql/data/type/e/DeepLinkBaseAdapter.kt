package com.netflix.nfgsdk.internal.graphql.data.type.e


/** The adapter of [MaturityLevel] under the name `SimpleOperationAdapter` writes it by. */
typealias DeepLinkBaseAdapter = MaturityLevelAdapter

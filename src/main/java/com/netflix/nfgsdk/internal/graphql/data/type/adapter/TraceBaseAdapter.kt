package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.e.MaturityLevelAdapter

/** The adapter of [MaturityLevel] under the name `OperationAdapter` writes it by. */
typealias TraceBaseAdapter = MaturityLevelAdapter

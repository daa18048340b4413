package com.netflix.nfgsdk.internal.graphql.data.type.e


/** The adapter of [MaturityLevel] under the name `ProcFileReaderParseExceptionAdapter` writes it by. */
typealias BaseMetricAdapter = MaturityLevelAdapter

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The PinotSectionData fragment (a section edge's node) under the name the discovery requests use. */
typealias PinotSection = PinotSectionData

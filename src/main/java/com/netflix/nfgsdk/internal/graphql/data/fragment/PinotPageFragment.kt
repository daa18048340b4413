package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The PinotSectionListPage fragment data under the name the page renderers match it by. */
typealias PinotPageFragment = PageFragment

package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The PinotSectionListPage fragment data: the section-list page that [PageFragment] holds. */
typealias PinotSectionListPage = PageFragment

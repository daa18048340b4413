package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The section fragment data (the PinotSectionData fragment as the renderers read it) under the name the renderers match it by. */
typealias PinotSectionFragment = SectionFragment

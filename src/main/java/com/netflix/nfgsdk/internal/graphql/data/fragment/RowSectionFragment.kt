package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** Fragment data of a row section as the row renderer reads it: the footer shown after its items. */
data class RowSectionFragment(val footer: Footer?) : Fragment.Data {
  /** The row's footer; [kind] tells what is drawn after the last item. */
  data class Footer(val kind: Kind?)

  enum class Kind { NONE, PLACEHOLDER }
}

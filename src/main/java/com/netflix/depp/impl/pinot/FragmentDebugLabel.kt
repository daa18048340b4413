/*
 * Only when debugging is enabled, shows a text label with the fragment data's class name, followed
 * by the metric on a new line after ">" when one is given.
 */
package com.netflix.depp.impl.pinot

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ElementContext
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.mediaclient.util.DebugUtils

@Composable
fun ElementContext.FragmentDebugLabel(data: Fragment.Data, metric: String? = null) {
  if (DebugUtils.isDebugEnabled()) {
    HawkinsText(listOfNotNull(data::class.java.simpleName, metric).joinToString("\n>"))
  }
}

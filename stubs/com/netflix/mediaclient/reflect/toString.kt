// Stand-in for a missing hidden-string helper (used by graphql.data files): it decodes nothing.
// Lookups find nothing and resolving a method throws, so any path through a hidden string fails loudly.
package com.netflix.mediaclient.reflect

@Suppress("ClassName")
object toString {
  @JvmStatic
  fun CompositeMetrics(id: Int): Any? = null

  @JvmStatic
  fun set(a: Char, b: Int, c: Int, id: Int, isStatic: Boolean, name: String, parameterTypes: Array<out Class<*>?>): Any =
    throw UnsupportedOperationException("hidden string: its decoder is not available")
}

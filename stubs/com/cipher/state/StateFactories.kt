// Stand-in for the state factories of a missing hidden-string decoder (used by graphql.data files):
// they hand out plain counters and decode nothing.
package com.cipher.state

class CounterState {
  @JvmField var getMetric: Int = 0

  @JvmField var putMetric: Char = '\u0000'
}

class PairState {
  @JvmField var putMetric: Int = 0
}

fun addMetricsCollector(): CounterState = CounterState()

fun hashCode(): PairState = PairState()

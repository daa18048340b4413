package com.netflix.nfgsdk.internal.graphql.data.type

/** A scalar carried as its string form, as its adapter reads and writes it. */
class MetricValue(val value: String) {
  override fun equals(other: Any?): Boolean = other is MetricValue && other.value == value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = value

  object Factory {
    fun create(value: String): MetricValue = MetricValue(value)
  }
}

/*
 * In debug builds, throws IllegalStateException unless the current thread has the expected name;
 * otherwise it returns true.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance

import com.netflix.mediaclient.util.BuildUtils

fun checkThreadName(expected: String): Boolean {
  if (BuildUtils.isDebugBuild()) {
    if (expected != Thread.currentThread().name) {
      throw IllegalStateException(
        "Current thread named ${Thread.currentThread().name}, should have been $expected"
      )
    }
  }
  return true
}

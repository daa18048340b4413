/*
 * Counts live VisibilityCounterViewModel instances and turns that count into a visible or hidden
 * state for registered listeners. Going up from zero shows the UI immediately. Going down to zero
 * hides it only after a 500 ms delay, and notifyVisibility suppresses repeated states.
 */
package com.netflix.mediaclient.ui

import com.netflix.mediaclient.Log

object UiVisibilityManager {
  private var visible = false
  private var lastNotified = false
  private var activityCounter = 0

  /**
   * Notified when the Netflix UI becomes visible or hidden.
   */
  interface UiVisibilityListener {
    fun onNetflixUiVisibilityChange(uiVisible: Boolean)
  }

  private val listeners = mutableSetOf<UiVisibilityListener>()

  /**
   * Register or remove a subscriber
   */
  fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
    listeners.add(listener)
  }

  fun removeUiVisibilityChangeListener(listener: UiVisibilityListener) {
    listeners.remove(listener)
  }

  private fun notifyVisibility() {
    // Drops calls that would repeat the last state sent, so listeners see only real transitions.
    if (lastNotified == visible) return
    Log.d("UiVisibilityManager", "notifyUiVisibility: notifyUiVisible $visible")
    lastNotified = visible
    listeners.forEach { it.onNetflixUiVisibilityChange(visible) }
  }

  /** used to coordinate hide/show with VisibilityCounterViewModel's onCleared */
  fun decrementActivityCounter() {
    activityCounter--
    Log.d("UiVisibilityManager", "Set activityCounter $activityCounter")
    if (activityCounter == 0) {
      android.os.Handler(android.os.Looper.getMainLooper())
          .postDelayed(
              {
                // Example: one ViewModel is cleared (1 to 0) and another is created 200 ms later
                // (0 to 1). The count is then 1 here, so nothing is hidden, and because
                // lastNotified is still true, no show is sent either.
                if (activityCounter == 0) { // Still zero after delay
                  visible = false
                  notifyVisibility()
                }
              },
              500L)
    }
  }

  /**
   * used to coordinate hide/show with VisibilityCounterViewModel
   */
  fun incrementActivityCounter() {
    if (activityCounter == 0) {
      visible = true
      notifyVisibility()
    }
    activityCounter++
    Log.d("UiVisibilityManager", "Set activityCounter $activityCounter")
  }
}

package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

/**
 * ViewModel that increments the UI visibility counter when created and decrements it when cleared.
 */
class VisibilityCounterViewModel : ViewModel() {
  /**
   * One increment per ViewModel is paired with exactly one decrement in onCleared, so the count
   * equals the number of live ViewModels.
   */
  init {
    Log.d("UiVisibilityManager", "VisibilityCounterViewModel: incrementCounter++")
    UiVisibilityManager.incrementActivityCounter()
  }

  override fun onCleared() {
    super.onCleared()
    Log.d("UiVisibilityManager", "VisibilityCounterViewModel: decrementCounter--")
    UiVisibilityManager.decrementActivityCounter()
  }
}

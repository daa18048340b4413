package com.netflix.mediaclient.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value set on it to an observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
  /**
   * Set by each setValue and cleared by whichever wrapper delivers it first.
   */
  private val pending = AtomicBoolean(false)

  companion object {
    private const val TAG = "SingleLiveEvent"
  }

  override fun observe(
      owner: LifecycleOwner,
      observer: Observer<in T>
  ) {
    // All observers share one flag, so only one of them receives each value.
    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }

    // Forward a change only while a newly set value is still pending
    super.observe(owner, { t ->
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  override fun setValue(t: T?) {
    // Set before super.setValue, because super dispatches to active observers synchronously.
    pending.set(true)
    super.setValue(t)
  }

  /**
   * Fires the event with a null value.
   */
  @MainThread
  fun call() {
    value = null
  }
}

package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import java.util.concurrent.atomic.AtomicReference

/**
 * A utility that can be used to manage a ComposeView as an overlay. The underlying View isn't
 * created until a Composable is actually shown (using the [show] function). It then gets reused
 * each time a new Composable is displayed by disposing the existing composition and composing a
 * new one. Each Composable can have its own onDispose method, which is called when it is
 * replaced by an immediate [show].
 *
 * This class supports queueing: use the [show] method to queue the Composable to be shown and
 * [showNext] to display it.
 */
class ComposeViewOverlayManager(private val activity: ComponentActivity) {
    companion object : LogTagProvider("ComposeViewOverlayManager")

    private val overlayView = AtomicReference<ComposeView>()
    private val pending = mutableListOf<OverlayEntry>()
    /**
     * Holds the callback of the content now shown. It is set whenever a view is created or its
     * content replaced, so it is non-null whenever overlayView is.
     */
    private val currentOnDispose = AtomicReference<() -> Unit>()

    /**
     * Shows the next queued content, or removes the overlay view when nothing is queued.
     */
    fun showNext() {
        /**
         * Entries are only queued while a view exists, and the view is only removed once the queue
         * is empty.
         */
        pending.removeFirstOrNull()?.also { p ->
            overlayView.getAndUpdate { view ->
                showEntry(p, view)
            }
        } ?: run {
            // detach yields null, so the next show builds and attaches a fresh view.
            overlayView.getAndUpdate {
                detach(it)
            }
        }
    }

    /**
     * Creates the overlay view and shows [composable] when no view exists yet. Otherwise the
     * current content is replaced, calling its onDispose, when [immediate] is set, or
     * [composable] is queued for [showNext].
     */
    fun show(immediate: Boolean, onDispose: () -> Unit, composable: @Composable () -> Unit) {
        overlayView.getAndUpdate { prev ->
            attach(immediate, onDispose, composable, prev)
        }
    }

    private fun ComposeViewOverlayManager.showEntry(
        entry: OverlayEntry,
        view: ComposeView?
    ): ComposeView? = view?.let {
        it.disposeComposition()
        val dest = entry.onDispose
        val comp = entry.content
        it.setContent { comp() }
        currentOnDispose.set(dest)
        it
    }

    private fun attach(
        immediate: Boolean,
        onDispose: () -> Unit,
        composable: @Composable () -> Unit,
        prev: ComposeView?
    ): ComposeView? = prev?.let {
        if (immediate) {
            // The replaced content's callback runs before its composition is disposed.
            currentOnDispose.get().invoke()
            it.disposeComposition()
            it.setContent { composable() }
            currentOnDispose.set(onDispose)
        } else pending.add(OverlayEntry(composable, onDispose))
        it
    }
        ?: run {
            // Compose disposes the overlay's composition when the activity is destroyed.
            val cso = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(activity)

            activity
                .findViewById<ViewGroup>(android.R.id.content)
                ?.let { parent ->
                    ComposeView(activity).also {
                        parent.addView(it)
                        it.setViewCompositionStrategy(cso)
                        // The activity becomes the lifecycle and saved-state owner of a view added
                        // at runtime, so its composition can find them.
                        it.setViewTreeLifecycleOwner(activity)
                        it.setViewTreeSavedStateRegistryOwner(activity)
                    }
                }
                ?.let {
                    it.setContent { composable() }
                    currentOnDispose.set(onDispose)
                    it
                }
                ?: run {
                    // No view is stored and onDispose is dropped. The next show tries again.
                    Log.w(getLogTag(), "Couldn't create compose overlay view")
                    null
                }
        }

    private fun detach(view: ComposeView?): ComposeView? =
        view?.let {
            activity.findViewById<ViewGroup>(android.R.id.content)?.removeView(it)
            it.disposeComposition()
            null
        }
}

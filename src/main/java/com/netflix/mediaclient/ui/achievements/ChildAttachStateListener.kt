/*
 * Forwards every child view attach or detach in a RecyclerView to the controller, so sublist
 * titles are laid out again whenever visible cards change.
 */
package com.netflix.mediaclient.ui.achievements

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ChildAttachStateListener(private val controller: SublistTitlesController) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        controller.layoutTitles()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        controller.layoutTitles()
    }
}

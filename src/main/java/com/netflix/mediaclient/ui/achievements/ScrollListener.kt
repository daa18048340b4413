/*
 * Lays the sublist titles out again after every scroll step, whatever its direction or distance.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.recyclerview.widget.RecyclerView

internal class ScrollListener(private val controller: SublistTitlesController) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        controller.layoutTitles()
    }
}

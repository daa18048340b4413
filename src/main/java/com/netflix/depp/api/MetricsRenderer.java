/*
 * Draws a metric model from a source in Jetpack Compose, as a single view, a default view or a
 * lazy list; composer and changed follow Compose's calling convention.
 */
package com.netflix.depp.api;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apollographql.apollo.api.Fragment;

public interface MetricsRenderer {

    public <T extends Fragment.Data> void render(MetricsSource source, Metric<T> model, Modifier modifier, Composer composer, int changed);

    public <T extends Fragment.Data> void renderDefault(MetricsSource source, Metric<T> model, Composer composer, int changed);

    public <T extends Fragment.Data> void renderList(MetricsSource source, Metric<T> model, LazyListState listState, Composer composer, int changed);

    /**
     * Adds the model's rows to the lazy list scope and returns the resulting section.
     */
    public <T extends Fragment.Data> MetricsSection addItems(MetricsSource source, LazyListScope scope, Metric<T> model);
}

/*
 * Fetches an item result for a metric model holding fragment data.
 */
package com.netflix.depp.api;

import com.apollographql.apollo.api.Fragment;

public interface MetricsQuery {

    <T extends Fragment.Data, U extends Metric<T>> ItemResult fetch(Metric<T> model);
}

/*
 * Model holding one GraphQL fragment's data, read back through data().
 */
package com.netflix.depp.api;

import com.apollographql.apollo.api.Fragment;

public interface Metric<T extends Fragment.Data> {

    T data();
}

/*
 * Empty marker interface. It declares nothing and only tags implementing types.
 */
package com.netflix.nfgsdk.internal.qoe.api.config;

public interface ConfigMarker {
}

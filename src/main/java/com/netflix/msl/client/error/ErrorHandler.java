/*
 * Contract for an MSL error handler, where one handle() call acts on the error.
 */
package com.netflix.msl.client.error;

public interface ErrorHandler extends MslErrorHandler
{
    void handle();
}

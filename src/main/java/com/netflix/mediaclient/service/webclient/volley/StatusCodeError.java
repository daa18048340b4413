/*
 * Volley error that carries the StatusCode behind a failure, with an optional message or cause
 * passed to VolleyError.
 */
package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

public class StatusCodeError extends VolleyError {
   /**
    * Final and set by each constructor, so both getters return this same value.
    */
   private final StatusCode statusCode;

   /**
    * Builds the error with no message or cause.
    */
   public StatusCodeError(StatusCode statusCode) {
      this.statusCode = statusCode;
   }

   public StatusCodeError(StatusCode statusCode, String message) {
      super(message);
      this.statusCode = statusCode;
   }

   public StatusCodeError(StatusCode statusCode, Throwable cause) {
      super(cause);
      this.statusCode = statusCode;
   }

   public final StatusCode getStatusCode() {
      return this.statusCode;
   }

   /**
    * The status code, under the name NetworkErrors reads it by.
    */
   public final StatusCode CompositeMetrics() {
      return this.statusCode;
   }
}

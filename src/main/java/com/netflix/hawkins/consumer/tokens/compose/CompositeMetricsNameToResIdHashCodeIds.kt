/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.netflix.hawkins.consumer.tokens.compose

object CompositeMetricsNameToResIdHashCodeIds

package com.netflix.cl.model;

/** One bucket of a logged histogram. */
public class HistogramBucket extends Data {
}

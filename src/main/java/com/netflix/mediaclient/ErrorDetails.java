/*
 * A plain mutable holder for a label, a text and a Throwable cause. Every field starts as null,
 * and each setter replaces its value without checking or copying it.
 */
package com.netflix.mediaclient;

/**
 * Mutable holder of a label, text and cause.
 */
public final class ErrorDetails {
    private String text;
    private Throwable cause;
    private String label;

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setCause(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return cause;
    }
}

package com.netflix.nfgsdk.internal.qoe.impl.session;

import com.netflix.mediaclient.LogTagHolder;

/** The log tag of the CL session tracking. */
final class SessionLog {
    static final LogTagHolder LOGGER = new LogTagHolder("nf_cl_session");

    private SessionLog() {
    }
}

// Stand-in for the MSL core library (written from its callers): marker of client components that
// receive user/session notifications (no members are called on it).
package com.netflix.msl.e;

public interface getSnapshot {}

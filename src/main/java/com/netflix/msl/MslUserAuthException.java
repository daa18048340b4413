package com.netflix.msl;

/**
 * Each setter hands the value to MslException and returns this so calls chain. The non-override
 * overloads return MslUserAuthException, so chains keep the subtype.
 */
public class MslUserAuthException extends MslException {
    public MslUserAuthException(BaseMslError msg, String noun) {
        super(msg, noun);
    }

    @Override
    public final MslException CompositeMetrics(com.netflix.msl.i.MasterToken secondary) {
        super.CompositeMetrics(secondary);
        return this;
    }

    public final MslUserAuthException CompositeMetrics(com.netflix.msl.f.UserAuthenticationData requestMessageId) {
        super.set(requestMessageId);
        return this;
    }

    @Override
    public final MslException set(com.netflix.msl.f.UserAuthenticationData messageId) {
        super.set(messageId);
        return this;
    }

    public final MslUserAuthException set(com.netflix.msl.i.MasterToken secondary) {
        super.CompositeMetrics(secondary);
        return this;
    }
}

/*
 * Carries a user authentication error built from an error and a noun, and lets callers attach a
 * master token or user authentication data, each setter returning this exception for chaining.
 */
package com.netflix.msl;

public class MslUserAuthException extends MslException {
    public MslUserAuthException(BaseMslError msg, String noun) {
        super(msg, noun);
    }

    @Override
    public final MslException setMasterToken(com.netflix.msl.i.MasterToken masterToken) {
        super.setMasterToken(masterToken);
        return this;
    }

    /**
     * Same effect as setUserAuthenticationData but typed as MslUserAuthException, so chained calls
     * keep the subclass without a cast.
     */
    public final MslUserAuthException CompositeMetrics(com.netflix.msl.f.UserAuthenticationData userAuthData) {
        super.setUserAuthenticationData(userAuthData);
        return this;
    }

    @Override
    public final MslException setUserAuthenticationData(com.netflix.msl.f.UserAuthenticationData userAuthData) {
        super.setUserAuthenticationData(userAuthData);
        return this;
    }

    /**
     * Same effect as setMasterToken, again returning the subclass type.
     */
    public final MslUserAuthException set(com.netflix.msl.i.MasterToken masterToken) {
        super.setMasterToken(masterToken);
        return this;
    }
}

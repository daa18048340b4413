/*
 * Subclass of MslException whose protected constructor passes null to the parent and whose final
 * setters call the parent setters and return this for chaining.
 */
package com.netflix.msl;

public class MslUserIdTokenException extends MslException {
    protected MslUserIdTokenException() {
        super(null);
    }

    @Override
    public final MslException setMasterToken(com.netflix.msl.i.MasterToken masterToken) {
        super.setMasterToken(masterToken);
        return this;
    }

    @Override
    public final MslException setMessageId(long id) {
        super.setMessageId(id);
        return this;
    }

    @Override
    public final MslException setEntityAuthenticationData(com.netflix.msl.e.EntityAuthenticationData authData) {
        super.setEntityAuthenticationData(authData);
        return this;
    }
}

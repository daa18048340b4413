/*
 * Declares an empty final class with no members or behavior.
 */
package com.netflix.mediaclient.service.user;

public final class MslCredentials {}

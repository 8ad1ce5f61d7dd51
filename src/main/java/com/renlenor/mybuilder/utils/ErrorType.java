package com.renlenor.mybuilder.utils;

import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

/**
 * The kinds of failure a screen reacts to differently. SECURITY_SSL is a failed certificate check
 * (the user is warned); ACCEPT_CONDITIONS marks a failed request to accept the terms; everything
 * else is DEFAULT.
 */
public enum ErrorType {
    DEFAULT,
    SECURITY_SSL,
    /**
     * newInstance never returns this; only callers set it.
     */
    ACCEPT_CONDITIONS;

    /**
     * Classifies a request failure: an SSL or certificate problem anywhere in the cause chain is
     * SECURITY_SSL, anything else (null included) is DEFAULT.
     */
    public static ErrorType newInstance(Throwable throwable) {
        Throwable cause = throwable;
        // The depth cap guards against cause chains that loop back on themselves.
        for (int depth = 0; cause != null && depth < 10; depth++) {
            // instanceof also catches subclasses such as SSLHandshakeException. An IOException
            // wrapping one is SECURITY_SSL; one nested more than 10 causes deep is DEFAULT.
            if (cause instanceof SSLException || cause instanceof CertificateException) {
                return SECURITY_SSL;
            }
            cause = cause.getCause();
        }
        return DEFAULT;
    }
}

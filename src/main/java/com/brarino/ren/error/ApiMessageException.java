package com.brarino.ren.error;

/**
 * Status 3049: the login was accepted but the account is not bound yet, so the login screen goes
 * on to binding.
 */
public class ApiMessageException extends ApiException {

    public static final int STATUS = 3049;

    public ApiMessageException(String message) {
        super(STATUS, message);
    }
}

package com.brarino.ren.error;

/**
 * An answer whose envelope status is not 100: carries that status and the server's message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 3048 (the token has expired) and 549 (the user must log in again) are the two statuses that
     * end the session.
     */
    public boolean isSessionExpired() {
        return code == 3048 || code == 549;
    }
}

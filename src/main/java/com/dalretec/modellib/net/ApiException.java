package com.dalretec.modellib.net;

/**
 * A failure answer of the server, with its code and message.
 */
public class ApiException extends RuntimeException {
    /**
     * The envelope code; from ApiClient.check it is never 0, 200 or 201.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

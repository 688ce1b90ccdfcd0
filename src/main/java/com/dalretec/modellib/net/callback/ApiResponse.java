package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer envelope. code 0 is success; 200/201 success with a (long) toast of msg;
 * 202 an error shown as a dialog (errorButton); 303 the session is gone, sign in again; any other
 * code an error whose msg is shown.
 */
public class ApiResponse<T> {
    public static final int CODE_OK = 0;
    public static final int CODE_TOAST = 200;
    public static final int CODE_LONG_TOAST = 201;
    public static final int CODE_DIALOG = 202;
    public static final int CODE_RELOGIN = 303;

    /**
     * A missing "code" key leaves 0, which counts as success.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;
    @SerializedName("error_button")
    public ErrorButtonInfo errorButton;

    /**
     * 200 and 201 succeed with a toast; 202, 303 and any other nonzero code are failures.
     */
    public boolean isSuccess() {
        return code == CODE_OK || code == CODE_TOAST || code == CODE_LONG_TOAST;
    }
}

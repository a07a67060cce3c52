package com.telrero.jushouhuo.libbase.network;

/**
 * @ClassName ApiException
 * @Description 接口返回的业务异常：服务器回复的 code 不是成功码时抛出，带回 code 和 msg
 */

public class ApiException extends RuntimeException {

    private final int errorCode;

    /**
     * msg is the server's msg and may be null; getMessage() returns it.
     */
    public ApiException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

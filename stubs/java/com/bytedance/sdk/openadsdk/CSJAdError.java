/*
 * Stand-in for the CSJ (Pangle) ad SDK, which no registry reachable here serves: no network and
 * no real ads. A load or render error.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

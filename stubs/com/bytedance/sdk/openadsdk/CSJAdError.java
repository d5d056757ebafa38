package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (see TTAdSdk): why an ad did not load.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}

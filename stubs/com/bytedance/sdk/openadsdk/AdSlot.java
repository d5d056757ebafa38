package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (see TTAdSdk): the request parameters of one ad slot.
 */
public class AdSlot {
    /**
     * Setters ignore their values here, unlike the real builder.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}

/** Stand-in for Pangle's AdSlot (an ad service: not rebuilt): which ad placement to load. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private final String mCodeId;

    private AdSlot(String codeId) {
        mCodeId = codeId;
    }

    public String getCodeId() {
        return mCodeId;
    }

    public static class Builder {
        private String mCodeId;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(mCodeId);
        }
    }
}

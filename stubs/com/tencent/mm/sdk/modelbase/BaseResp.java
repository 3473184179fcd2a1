package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, no registry serves it): WeChat counts as not
 * installed, nothing is sent and no answer comes back, so no payment is ever paid.
 */
public abstract class BaseResp {

    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
        public static final int ERR_AUTH_DENIED = -4;
        public static final int ERR_UNSUPPORT = -5;
        public static final int ERR_BAN = -6;

        private ErrCode() {
        }
    }

    public int errCode;

    public abstract int getType();
}

// Stand-in for RongCloud IM (io.rong.imlib): the callback of a connect.
package io.rong.imlib;

public class RongIMClient {

    public static abstract class ConnectCallback {

        /** token 无效（空） */
        public abstract void onTokenIncorrect();

        /** 连接成功，userId 是 token 对应的用户 */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * 连接错误；这个替身不会报错（空 token 走 onTokenIncorrect），只为回调的签名
     */
    public enum ErrorCode {
    }
}

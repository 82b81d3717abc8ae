package com.melritix.trip.tk.bean.fillin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class QueryFraudMemberBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Every accessor here is native with no Java body, so each needs a registered implementation
     * or the call fails with UnsatisfiedLinkError. Unlike the other Detail classes nearby, this
     * one is not Serializable.
     */
    public static class Detail {

        // Registers the native implementations of this class's methods.
        static {
            // Runs once, when Detail is first initialized, which always happens before any of its
            // native accessors can be invoked.
            fixHelper.fixfunc(new int[]{13691, 13692, 13693, 13694, 13695, 13696, 13697, 13698, 13699, 13700, 13701,
                    13702, 13703, 13704, 13705, 13706, 13707, 13708, 13709});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Counts and flags alike are Strings. Turning them into numbers or booleans is left to the
         * caller and can fail on null or non-numeric text.
         */
        private String canSendCount;
        private String failCode;
        private String failReason;
        private String fraudFlag;
        private String needPicVerify;
        private String needSmsVerify;
        private String penaltyTypeId;
        private String flag;
        private String verifyType;

        public native String getVerifyType();

        public native void setVerifyType(String verifyType);

        public native String getFlag();

        public native void setFlag(String flag);

        public native String getCanSendCount();

        public native void setCanSendCount(String canSendCount);

        public native String getFailCode();

        public native void setFailCode(String failCode);

        public native String getFailReason();

        public native void setFailReason(String failReason);

        public native String getFraudFlag();

        public native void setFraudFlag(String fraudFlag);

        public native String getNeedPicVerify();

        public native void setNeedPicVerify(String needPicVerify);

        public native String getNeedSmsVerify();

        public native void setNeedSmsVerify(String needSmsVerify);

        public native String getPenaltyTypeId();

        public native void setPenaltyTypeId(String penaltyTypeId);

    }
}

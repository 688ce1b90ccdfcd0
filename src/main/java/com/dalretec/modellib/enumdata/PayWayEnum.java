/*
 * Lists the supported payment methods, each pairing a numeric value and a string code with a name
 * string resource and an icon resource, and fromCode maps a code back to its constant.
 */
package com.dalretec.modellib.enumdata;

import android.text.TextUtils;

import com.dalretec.modellib.R;

public enum PayWayEnum {
    WxPay(0, "wxpay", R.string.pay_by_weixin, R.mipmap.ic_weixin),
    AliPay(1, "alipay", R.string.pay_by_zfb, R.mipmap.ic_zfb),
    HwPay(2, "huaweipay", R.string.pay_by_hw, R.mipmap.ic_hw_pay);

    private int nameResId;
    private int value;
    private int iconResId;
    private String code;

    PayWayEnum(int value, String code, int nameResId, int iconResId) {
        this.nameResId = nameResId;
        this.value = value;
        this.iconResId = iconResId;
        this.code = code;
    }

    /**
     * Scans the constants in order with a case-sensitive match, so a null or empty code, or one
     * matching no constant such as "WXPAY", yields null rather than throwing.
     */
    public static PayWayEnum fromCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        for (PayWayEnum value : PayWayEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getValue() {
        return value;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getCode() {
        return code;
    }
}

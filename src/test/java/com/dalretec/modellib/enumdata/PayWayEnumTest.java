/*
 * Checks PayWayEnum.fromCode with Robolectric resources: a known code maps to its constant with a
 * resolvable name and icon, while unknown, empty, null or differently cased codes give null.
 */
package com.dalretec.modellib.enumdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayWayEnumTest {

    @Test
    public void fromCodeFindsTheWayWithItsNameAndIcon() {
        Context context = RuntimeEnvironment.getApplication();
        PayWayEnum way = PayWayEnum.fromCode("alipay");
        assertEquals(PayWayEnum.AliPay, way);
        assertEquals("支付宝支付", context.getString(way.getNameResId()));
        // Only checks that the icon resource resolves to a drawable, not what it shows.
        assertNotNull(context.getDrawable(way.getIconResId()));
    }

    @Test
    public void fromCodeRefusesUnknownEmptyAndOtherCase() {
        assertNull(PayWayEnum.fromCode("paypal"));
        assertNull(PayWayEnum.fromCode(""));
        assertNull(PayWayEnum.fromCode(null));
        // Per this test, codes match only in their exact case.
        assertNull(PayWayEnum.fromCode("WXPAY"));
    }
}

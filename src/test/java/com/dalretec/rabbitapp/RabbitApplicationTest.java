/*
 * Checks how the manifest's application handles network messages. Each test opens a
 * BrowserActivity so a live screen exists, posts a code and payload through NetHandlerRegistry,
 * and idles the main looper so the handler runs before the asserts. Toast codes choose a short or
 * long duration. The dialog code shows an error dialog whose button opens its tag in the browser,
 * and the relogin code starts the sign-in screen. A message without a payload, or sent with no
 * live screen, shows nothing.
 */
package com.dalretec.rabbitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.handler.NetHandlerRegistry;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application the manifest starts handles the network layer's messages on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class RabbitApplicationTest {

    /**
     * about:blank needs no network, so the browser screen comes up without reaching any server.
     */
    private static Activity openScreen() {
        return Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "about:blank")).setup().get();
    }

    private static void send(int what, Object obj) {
        // The message is handled later on the main looper, so idling here is what makes the
        // handler run before the caller asserts.
        NetHandlerRegistry.send(what, obj);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toastsTheServerText() {
        // Confirms that Robolectric created the manifest's application class, whose handler the
        // rest of the test relies on.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RabbitApplication);
        openScreen();
        send(ApiResponse.CODE_TOAST, "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        send(ApiResponse.CODE_LONG_TOAST, "read this");
        assertEquals("read this", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void errorDialogButtonRunsTheRegisteredAction() {
        Activity screen = openScreen();
        ErrorButtonInfo info = new ErrorButtonInfo();
        info.content = "Gold is not enough";
        info.button = new ButtonInfo();
        info.button.text = "Recharge";
        // The tag is the URL that the positive button hands to BrowserActivity; it is compared
        // with the started intent below.
        info.button.tag = "https://pay.example/recharge";
        send(ApiResponse.CODE_DIALOG, info);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Gold is not enough", ((TextView) dialog.findViewById(R.id.tv_hint_content)).getText().toString());
        TextView button = dialog.findViewById(R.id.btn_hint_positive);
        assertEquals("Recharge", button.getText().toString());
        // The click closes the dialog and starts the browser from the screen the dialog was shown
        // on, so the intent is read from that screen's shadow.
        button.performClick();
        assertFalse(dialog.isShowing());
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(info.button.tag, web.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void expiredSessionOpensSignIn() {
        openScreen();
        send(ApiResponse.CODE_RELOGIN, "expired");
        // The sign-in intent is read from the application's shadow, not from the open screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TPLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void messagesWithoutPayloadOrLiveScreenAreDropped() {
        // No screen is open yet, so even a toast with text is dropped.
        send(ApiResponse.CODE_TOAST, "nobody sees this");
        assertNull(ShadowToast.getLatestToast());
        Activity screen = openScreen();
        // A screen is live now, but a null payload still yields no toast.
        send(ApiResponse.CODE_TOAST, null);
        assertNull(ShadowToast.getLatestToast());
        // After finish the screen no longer counts as live, so a later message with text is
        // dropped as well.
        screen.finish();
        send(ApiResponse.CODE_TOAST, "too late");
        assertNull(ShadowToast.getLatestToast());
    }
}

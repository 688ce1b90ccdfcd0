/*
 * Checks the routes by which a web address reaches BrowserActivity: Navigator.openWeb with and
 * without a title bar, TagRouter with a tag it does not know, and links in message text from
 * TextSpanFormatter. Each route is checked through the intent the host activity started. The
 * browser is then built from that intent to read its title, the URL its BrowserView's WebView
 * loaded, and the effect of the back button.
 */
package com.dalretec.rabbitapp.web;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.TagRouter;
import com.dalretec.rabbitapp.tag.TextSpanFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages (Navigator.openWeb, tags, links in message text) open the browser screen, a
 * BaseActivity with its title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static final String URL = "https://help.example/page.html";

    @Test
    public void openWebShowsThePageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument true asks for the title bar that the asserts below read.
        Navigator.openWeb(host, URL, "Help", true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("Help", ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        // The BrowserView is expected as the first child of base_content.
        BrowserView view = (BrowserView) ((ViewGroup) browser.findViewById(R.id.base_content)).getChildAt(0);
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals(URL, shadowOf(view.getWebView()).getLastLoadedUrl());
        // The left title icon finishes the browser.
        browser.findViewById(R.id.iv_title_left).performClick();
        assertTrue(browser.isFinishing());

        // without the title bar the title holder stays, hidden
        Navigator.openWeb(host, URL, null, false);
        browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // With false, the title view stays in the layout but is set to GONE.
        assertEquals(View.GONE, browser.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void tagsAndLinksRouteWebTargetsToTheBrowser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TagRouter.route(host, "unknown-tag");
        // A tag TagRouter does not know starts no screen.
        assertNull(shadowOf(host).getNextStartedActivity());

        CharSequence text = TextSpanFormatter.format(host, "see <a href=\"" + URL + "\">help</a> now", true);
        // The anchor tag is removed, leaving only its text.
        assertEquals("see help now", text.toString());
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span is clicked with a null view, so it must open the browser at the href without
        // using the view.
        spans[0].onClick(null);
        assertEquals(URL, shadowOf(host).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL));

        CharSequence plain = TextSpanFormatter.format(host, "see <a href=\"" + URL + "\">help</a>", false);
        // With false, the same text carries no clickable spans.
        assertEquals(0, ((Spanned) plain).getSpans(0, plain.length(), ClickableSpan.class).length);
    }
}

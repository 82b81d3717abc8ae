package com.melritix.trip.widget.ads;

import android.content.Intent;

import org.robolectric.Robolectric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The browser of a pay page (WebViewActivity, content_flag -1): Robolectric's WebView loads
 * nothing, so this loads the page and, where it goes on to another address, tells the page's web
 * client (TxPayWebViewClient) that the page started there, as the WebView would.
 */
public final class PayPageBrowser {

    private PayPageBrowser() {
    }

    /** The page's text; its return address, when the page goes on to one, reached. */
    public static String open(Intent page) throws Exception {
        String html = PageScript.read(page.getStringExtra("url"));
        Matcher next = Pattern.compile("http-equiv=\"refresh\" content=\"0;url=([^\"]+)\"").matcher(html);
        if (next.find()) {
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page).get();
            new TxPayWebViewClient(activity).onPageStarted(null, next.group(1), null);
        }
        return html;
    }
}

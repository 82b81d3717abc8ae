package com.melritix.trip.widget.ads;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the page's script does, for Robolectric's WebView (which runs none): a button's
 * onclick="JavaScriptToMobileInterface.name('a','b')" calls the bridge the screen added; a link
 * goes to the web view's client as the WebView would.
 */
public final class PageScript {

    private PageScript() {
    }

    /** The page the web view was last given. */
    public static String page(WebView web) throws Exception {
        return read(shadowOf(web).getLastLoadedUrl());
    }

    /** The page at url, as the server sends it. */
    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Clicks the page's button with this id. */
    public static void click(WebView web, String id) throws Exception {
        Matcher m = Pattern.compile("id=\"" + id + "\" onclick=\"(\\w+)\\.(\\w+)\\(([^)]*)\\)\"").matcher(page(web));
        if (!m.find()) {
            throw new AssertionError("no button " + id);
        }
        Object bridge = shadowOf(web).getJavascriptInterface(m.group(1));
        String[] args = m.group(3).isEmpty() ? new String[0] : m.group(3).replace("'", "").split(",");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(m.group(2)) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                method.invoke(bridge, (Object[]) args);
                return;
            }
        }
        throw new AssertionError("no bridge call " + m.group(2));
    }

    /** Follows the page's link with this id. */
    public static void follow(WebView web, String id) throws Exception {
        Matcher m = Pattern.compile("<a id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page(web));
        if (!m.find()) {
            throw new AssertionError("no link " + id);
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, m.group(1));
    }
}

/*
 * WebViewClient that keeps in-app links inside the WebView and hands links containing www to
 * another app through ACTION_VIEW.
 */
package es.valrelor.dactyls.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

class MyWebViewClient extends WebViewClient {
    private Activity activity = null;
    private WebView webViewFragent =null;
    public MyWebViewClient(Activity activity, WebView fragment) {
        this.activity = activity;
        this.webViewFragent= fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (!url.contains("www")) {
            webViewFragent.enableDisableButtons();
            return false;
        } else {
            // Los enlaces externos se abren fuera de la app
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            return true;
        }
    }
}

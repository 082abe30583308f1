/*
 * Base of the web page screens: shows an address in the layout's WebView (web_content).
 */
package com.norridor.daidriving.BaseViewManager;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norridor.daidriving.R;

import org.xutils.view.annotation.ViewInject;

public class BaseWebContentActivity extends BaseActivity {

    @ViewInject(R.id.web_content)
    protected WebView web_content;

    public void showWebViews(String url) {
        web_content.getSettings().setJavaScriptEnabled(true);
        web_content.setWebViewClient(new WebViewClient());
        web_content.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        web_content.destroy();
        super.onDestroy();
    }
}

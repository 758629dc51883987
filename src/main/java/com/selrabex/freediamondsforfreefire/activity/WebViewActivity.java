/*
 * Loads the URL passed in the "webString" extra into a WebView with JavaScript enabled.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.selrabex.freediamondsforfreefire.R;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public String url;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        url = getIntent().getStringExtra("webString");


        // JavaScript is switched on before loadUrl so the first page loaded already runs with it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
}

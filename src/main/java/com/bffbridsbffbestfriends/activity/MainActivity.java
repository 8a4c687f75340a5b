/*
 * Shows the web page named by the launching intent's "url" extra in the layout's WebView, and
 * offers a button that opens the scratch card screen.
 */
package com.bffbridsbffbestfriends.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.bffbridsbffbestfriends.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String url = getIntent().getStringExtra("url");
        // With no extra the WebView loads nothing; LinkHandlerTest shows this activity started
        // both with and without a url.
        if (url != null) {
            ((WebView) findViewById(R.id.webView)).loadUrl(url);
        }
        findViewById(R.id.scratchButton).setOnClickListener(
                v -> startActivity(new Intent(this, ScratchCardActivity.class)));
    }
}

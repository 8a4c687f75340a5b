/*
 * Shows nothing itself: it passes the link_url string to a LinkHandler DownloadTask, which then
 * starts the next activity and finishes this one.
 */
package com.bffbridsbffbestfriends.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bffbridsbffbestfriends.R;

import app.ui.LinkHandler;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LinkHandler(this).new DownloadTask().execute(getString(R.string.link_url));
    }
}

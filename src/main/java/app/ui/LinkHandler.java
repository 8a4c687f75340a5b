/*
 * Routes a link string to the next screen and closes the splash screen it came from, optionally
 * after fetching the link over HTTP. A null or empty link, or one containing the text of string
 * resource _456f5, opens MainActivity plainly; a link starting with '#' opens MainActivity with
 * the link as the "url" extra; an http or https link goes to an external viewer. DownloadTask
 * downloads a page, trims a fixed wrapper off the body and passes the rest to handleUrl on the
 * main thread.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.bffbridsbffbestfriends.R;
import com.bffbridsbffbestfriends.activity.MainActivity;
import com.bffbridsbffbestfriends.activity.SplashActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class LinkHandler {

    public Context context;

    public LinkHandler(Context context) {
        this.context = context;
    }

    public void handleUrl(String url) {
        if (url == null || url.equals("")) {
            context.startActivity(new Intent(context, MainActivity.class));
        } else if (url.toCharArray()[0] == '#') {
            // A leading '#' marks a link that MainActivity opens itself.
            String strUrl = url.replace("#", "");
            // replace removes every '#', not only the leading one: "#a#b" becomes "ab".
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("url", strUrl);
            context.startActivity(intent);
        } else if (url.contains(context.getString(R.string._456f5))) {
            context.startActivity(new Intent(context, MainActivity.class));
        } else if (url.contains("http://") || url.contains("https://")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } else {
            return;
        }
        ((SplashActivity) context).finish();
    }

    public class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            String result = null;
            StringBuilder sb = new StringBuilder();
            HttpURLConnection con = null;
            try {
                URL url = new URL(params[0]);
                con = (HttpURLConnection) url.openConnection();
                // A non-200 response skips reading and yields an empty string, while an
                // IOException yields null.
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    String line;
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()), 8192)) {
                        while ((line = br.readLine()) != null) {
                            // Lines are joined with no separator, since readLine drops line
                            // breaks.
                            sb.append(line);
                        }
                    }
                }
                result = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // The link sits inside a fixed wrapper: 9 leading and 2 trailing characters.
            String url = result == null || result.length() < 11
                    ? null
                    : result.substring(9, result.length() - 2);
            // A 20-character body gives substring(9, 18), nine characters; an 11-character body
            // gives an empty string, and null or shorter gives null, both of which open
            // MainActivity.
            handleUrl(url);
        }
    }
}

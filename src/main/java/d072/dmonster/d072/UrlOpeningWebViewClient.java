package d072.dmonster.d072;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Sends every navigation to another app. The activity that starts it is reached through the chrome
 * client's manager.
 */
public class UrlOpeningWebViewClient extends WebViewClient {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;

    public UrlOpeningWebViewClient(WebViewManager.MultiWebChromeClient multiWebChromeClient) {
        this.multiWebChromeClient = multiWebChromeClient;
    }

    // Every link is handed to an external app instead of loading in the WebView.
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", this, view, url)).booleanValue();
        }
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));
        // Starting from an activity needs no new-task flag. If no app handles the URL, it is only
        // logged.
        try {
            this.multiWebChromeClient.webViewManager.activity.startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            Logger.err(this, url, e);
        }
        // Returning true keeps the WebView from loading the URL itself.
        return true;
    }
}

/*
 * Launch screen that shows the page at AppData.URL in a full-screen WebView. onCreate logs the
 * start, builds the WebView, has WebViewManager configure it and only then loads the URL. The back
 * button walks the WebView's history first and asks before exiting once none is left.
 */
package d072.dmonster.d072;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 앱 시작 화면: AppData.URL의 WEB을 App처럼 표시
 */
public class MainActivity extends Activity {

    /** WEB을 표시할 WebView */
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.appStart(this);
        webView = new WebView(this);
        setContentView(webView);
        // This must run before loadUrl so that JavaScript, the page interface and the dialog
        // handling are in place for the first page. The instance stays reachable through the
        // chrome client it installs.
        new WebViewManager(this, webView);
        webView.loadUrl(AppData.URL);
    }

    /** 뒤로 갈 페이지가 있으면 뒤로 가고, 없으면 앱 종료 여부를 묻는다 */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // No history is left: OK runs AppExitClickListener, and Cancel has no listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(android.R.string.ok, new AppExitClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

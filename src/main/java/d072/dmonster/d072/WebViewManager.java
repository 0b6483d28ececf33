/*
 * Configures a WebView to behave like an app. The constructor turns on JavaScript and multiple
 * windows. It installs a plain WebViewClient so that links load inside the view. It exposes a
 * WebJavascript object to the page under AppData.WEB_APP_ID and installs MultiWebChromeClient.
 * That client turns JavaScript alert and confirm calls into native dialogs that cannot be
 * cancelled, whose buttons settle the JsResult. It hands each new window to a separate WebView
 * whose client passes URLs on instead of loading them.
 */
package d072.dmonster.d072;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView를 App처럼 동작하도록 설정하는 클래스
 */
public class WebViewManager {

    public final Activity activity;

    /** WebView 설정: Javascript, 새 창, WEB Javascript 인터페이스, Javascript 다이얼로그 */
    public WebViewManager(Activity activity, WebView webView) {
        this.activity = activity;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        // This lets window.open run without a user gesture, and with multiple windows on, such
        // calls reach onCreateWindow instead of replacing the current page.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebJavascript(activity), AppData.WEB_APP_ID);
        webView.setWebChromeClient(new MultiWebChromeClient(this));
    }

    /**
     * Javascript alert, confirm을 App 다이얼로그로 표시하고 새 창은 다른 앱으로 넘기는 클래스
     */
    public static class MultiWebChromeClient extends WebChromeClient {

        public final WebViewManager webViewManager;

        public MultiWebChromeClient(WebViewManager webViewManager) {
            this.webViewManager = webViewManager;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            dialog(message)
                    .setPositiveButton(android.R.string.ok, new JsConfirmClickListener(this, result))
                    .show();
            // Returning true tells WebView that this client shows the dialog, so the page's alert
            // call stays blocked until the button listener settles result.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // OK and Cancel each settle the same result, and the dialog cannot be dismissed any
            // other way, so the script always gets an answer.
            dialog(message)
                    .setPositiveButton(android.R.string.ok, new JsAlternateConfirmClickListener(this, result))
                    .setNegativeButton(android.R.string.cancel, new JsCancelClickListener(this, result))
                    .show();
            return true;
        }

        /** 새 창은 UrlOpeningWebViewClient를 가진 WebView로 열어 다른 앱에 넘긴다 */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView newWebView = new WebView(webViewManager.activity);
            newWebView.setWebViewClient(new UrlOpeningWebViewClient(this));
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
            // Sending the message after filling the transport is what lets WebView attach
            // newWebView as the window the page asked for; returning true confirms that a window
            // was created.
            resultMsg.sendToTarget();
            return true;
        }

        /** back이나 바깥 터치로 닫히지 않는 다이얼로그: JsResult가 끝나야 WEB의 스크립트가 이어진다 */
        private AlertDialog.Builder dialog(String message) {
            return new AlertDialog.Builder(webViewManager.activity).setMessage(message).setCancelable(false);
        }
    }
}

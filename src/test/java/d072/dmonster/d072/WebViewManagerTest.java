/*
 * Robolectric tests of MultiWebChromeClient, driven through the client installed on MainActivity's
 * WebView. setUp builds a fresh activity and fetches that client. result() makes JsResult objects
 * whose confirm adds to a counter. click presses a dialog button and then runs the main looper.
 * The tests check that alert and confirm show dialogs that cannot be cancelled and that settle the
 * result. They also check that new windows pass URLs to other apps through VIEW intents instead of
 * loading them.
 */
package d072.dmonster.d072;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewManagerTest {

    private MainActivity activity;
    private WebChromeClient chrome;
    /**
     * This counts confirm() calls across every JsResult that result() makes in one test; JUnit
     * creates a new instance per test, so it starts at zero.
     */
    private int confirmed;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        chrome = shadowOf(activity.webView).getWebChromeClient();
    }

    /** confirm()이면 confirmed가 하나 는다; cancel()은 Robolectric이 기록만 한다 */
    private JsResult result() {
        return new JsResult(r -> confirmed += r.getResult() ? 1 : 0);
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The button listener and the dismissal are both posted to the main looper, so without
        // this idle the JsResult would still be unsettled when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** alert: 메시지를 닫을 수 없는 다이얼로그로 보이고 OK는 확인한다 */
    @Test
    public void alertShowsMessageAndConfirms() {
        assertTrue(chrome.onJsAlert(activity.webView, AppData.URL, "hello", result()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hello", shadowOf(dialog).getMessage());
        // A dialog that cannot be cancelled can't be closed by back or an outside touch without
        // settling the JsResult.
        assertFalse(shadowOf(dialog).isCancelable());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, confirmed);
    }

    /** confirm: OK는 확인하고 Cancel은 취소한다 */
    @Test
    public void confirmOkConfirmsCancelCancels() {
        assertTrue(chrome.onJsConfirm(activity.webView, AppData.URL, "sure?", result()));
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, confirmed);

        // A separate JsResult lets wasCancelled be read for the Cancel path alone.
        JsResult declined = result();
        chrome.onJsConfirm(activity.webView, AppData.URL, "sure?", declined);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(declined).wasCancelled());
        // The count is still 1: the first OK added 1, and Cancel added nothing.
        assertEquals(1, confirmed);
    }

    /** 새 창: 넘겨받은 WebView는 URL을 직접 열지 않고 VIEW 인텐트로 다른 앱에 넘긴다 */
    @Test
    public void newWindowHandsUrlToAnotherApp() {
        WebView.WebViewTransport transport = activity.webView.new WebViewTransport();
        // The message carries the transport as obj and targets a main-looper handler, as
        // onCreateWindow expects. The client fills in the transport and sends the message.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(chrome.onCreateWindow(activity.webView, false, true, message));
        WebView window = transport.getWebView();
        // True means the new window's client took the URL itself instead of letting that WebView
        // load it.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://other.example/page"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://other.example/page"), intent.getData());
        assertNull(shadowOf(window).getLastLoadedUrl());
        // The main WebView's last URL is still the start page, so opening the window left it
        // untouched.
        assertEquals(AppData.URL, shadowOf(activity.webView).getLastLoadedUrl());

        // 받을 앱이 없는 스킴: 앱이 죽지 않고 WebView도 열지 않는다
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no app resolves. The test still requires true and no crash.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "nohandler:x"));
        // Null here means that no activity start was recorded for the unhandled scheme.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(window).getLastLoadedUrl());
    }
}

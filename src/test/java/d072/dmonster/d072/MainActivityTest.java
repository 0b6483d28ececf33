/*
 * Robolectric tests of MainActivity. Each test sets up a fresh activity through create, start and
 * resume. The tests check the start log, the WebView settings and first load, and what the back
 * button does with and without history. Shadows record loaded URLs, shown dialogs, go-back calls
 * and process kills, so the checks read recorded state rather than real effects.
 */
package d072.dmonster.d072;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** 앱 시작: App Start 로그, Javascript와 WEB 인터페이스를 갖춘 WebView가 AppData.URL을 연다 */
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The test expects Logger.appStart to write under a tag of "Logger> " followed by the
        // package name, with a message that contains App Start.
        assertTrue(ShadowLog.getLogsForTag("Logger> d072.dmonster.d072").stream().anyMatch(l -> l.msg.contains("App Start")));
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals(AppData.URL, webView.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getJavascriptInterface(AppData.WEB_APP_ID) instanceof WebJavascript);
    }

    /** 뒤로 갈 페이지가 없으면 종료를 묻고, 취소는 앱을 두고 확인은 앱을 끝낸다 */
    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_message), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog posts both the button listener and its dismissal to the main looper, so
        // idling is what actually runs them before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // History is still empty, so a second back press builds a new dialog, and its OK runs
        // AppExitClickListener.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Robolectric records killProcess for the pid instead of ending the test, and this reads
        // that record back.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** 뒤로 갈 페이지가 있으면 뒤로 가고 묻지 않는다 */
    @Test
    public void backGoesBackInHistory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Setting canGoBack on the shadow takes the history branch without loading any pages.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        // Null shows that onBackPressed returned before building any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Logger.isLog가 false면 로그를 남기지 않는다 */
    @Test
    public void noLogWhenLogIsOff() {
        // isLog is static state shared by every test, so the finally block restores true even when
        // an assertion fails.
        Logger.isLog = false;
        try {
            Robolectric.setupActivity(MainActivity.class);
            // Any tag that starts with "Logger> " counts, so no Logger call made during setup may
            // log while the flag is off.
            assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("Logger> ")));
        } finally {
            Logger.isLog = true;
        }
    }
}

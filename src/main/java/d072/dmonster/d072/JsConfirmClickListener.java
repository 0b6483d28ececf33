/*
 * Confirms the JsResult of a JavaScript dialog on a button press, whatever button index is passed,
 * so a JavaScript confirm() call on the page returns true.
 */
package d072.dmonster.d072;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;

public class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
    public final JsResult result;

    public JsConfirmClickListener(WebViewManager.MultiWebChromeClient multiWebChromeClient, JsResult result) {
        this.multiWebChromeClient = multiWebChromeClient;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        // With $change non-null, the call and its boxed which go to that object, and confirm is
        // skipped in this method.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, Integer.valueOf(which));
        } else {
            this.result.confirm();
        }
    }
}

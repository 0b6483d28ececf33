/*
 * Cancels the JsResult of a JavaScript dialog when the dialog button it is attached to is pressed,
 * so a JavaScript confirm() call on the page returns false.
 */
package d072.dmonster.d072;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;

public class JsCancelClickListener implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
    public final JsResult result;

    public JsCancelClickListener(WebViewManager.MultiWebChromeClient multiWebChromeClient, JsResult result) {
        this.multiWebChromeClient = multiWebChromeClient;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        // When $change is set, the click is dispatched to it instead, with which boxed, and the
        // result is not cancelled here.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, Integer.valueOf(which));
        } else {
            this.result.cancel();
        }
    }
}

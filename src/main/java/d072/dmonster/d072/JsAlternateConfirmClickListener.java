/*
 * Confirms the JsResult of a JavaScript dialog when the dialog button it is attached to is
 * pressed, whatever button index arrives, so it behaves the same as JsConfirmClickListener.
 */
package d072.dmonster.d072;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;

public class JsAlternateConfirmClickListener implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
    public final JsResult result;

    public JsAlternateConfirmClickListener(WebViewManager.MultiWebChromeClient multiWebChromeClient, JsResult result) {
        this.multiWebChromeClient = multiWebChromeClient;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        // A non-null $change takes over the whole call, with which boxed into an Integer, and no
        // confirm happens in this method.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, Integer.valueOf(which));
        } else {
            this.result.confirm();
        }
    }
}

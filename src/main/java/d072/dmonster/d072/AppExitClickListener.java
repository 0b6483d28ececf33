/*
 * Dialog button handler that ends the app: it finishes the given activity, sends its task to the
 * background, and then kills the app's own process.
 */
package d072.dmonster.d072;

import android.content.DialogInterface;
import android.os.Process;

/**
 * 다이얼로그 버튼 클릭 시 앱을 종료하는 리스너
 */
public class AppExitClickListener implements DialogInterface.OnClickListener {

  public final MainActivity mainActivity;

  public AppExitClickListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // Process.killProcess ends the process at once, so it must come last.
    mainActivity.finish();
    // Passing true moves the task back even when this activity is not the root of its task.
    mainActivity.moveTaskToBack(true);
    Process.killProcess(Process.myPid());
  }
}

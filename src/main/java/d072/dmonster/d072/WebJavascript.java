package d072.dmonster.d072;

import android.app.Activity;

/**
 * WEB Javascript를 App에서 처리해 줄 클래스
 */
public class WebJavascript {

    public Activity activity;

    /** 기본 생성자 */
    public WebJavascript(Activity activity) {
        // The activity is kept as given; null is not rejected here.
        this.activity = activity;
    }

}

/*
 * Writes tagged messages to the Android log for app start, control flow, variable values and
 * exceptions, and every method first checks the shared static isLog switch. Most tags are "Logger>
 * " plus the caller's simple class name. appStart uses the package name instead, and flow(String,
 * String) uses the given string. Setting isLog to false anywhere silences all of them at once.
 */
package d072.dmonster.d072;

import android.content.Context;
import android.util.Log;

/**
 * 로그 관련 클래스
 */
public class Logger {

    /** 앱에서 로그를 표시할지 여부 */
    public static boolean isLog = true;

    /** 앱 시작 시 표시 */
    public static void appStart(Context context) {
        // Logged at error level, as test and err are, while flow, line and value use info level.
        if (isLog)
            Log.e("Logger> " + context.getPackageName(), "*************************\n       " + context.getPackageName() + "\n       App Start\n*************************");
    }

    /** 테스트 출력 */
    public static void test(Object o, String msg) {
        // The tag comes from o.getClass(), so a null o throws NullPointerException, but only while
        // isLog is true.
        if (isLog)
            Log.e("Logger> " + o.getClass().getSimpleName(), msg);
    }

    /** 동작 흐름을 출력 */
    public static void flow(Object o, String flowMsg) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), "flow >>> " + flowMsg);
    }

    /** 동작 흐름을 출력 */
    public static void flow(String klass, String flowMsg) {
        if (isLog)
            Log.i("Logger> " + klass, "flow >>> " + flowMsg);
    }

    /** 라인 출력 */
    public static void line(Object o) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), "--------------------------------");
    }

    /** 변수 & 값을 출력 */
    public static void value(Object o, String msg, String v) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), msg + " => " + v);
    }

    /** 변수 & 값을 출력 */
    public static void value(Object o, String msg, int v) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), msg + " => " + v);
    }

    /** 변수 & 값을 출력 */
    public static void value(Object o, String msg, double v) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), msg + " => " + v);
    }

    /** 변수 & 값을 출력 */
    public static void value(Object o, String msg, long v) {
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), msg + " => " + v);
    }

    /** 변수 & 값을 출력 */
    public static void value(Object o, String msg, Object v) {
        // String concatenation renders v, so a null v prints as "null" rather than failing.
        if (isLog)
            Log.i("Logger> " + o.getClass().getSimpleName(), msg + " => " + v);
    }

    /** Exception 경우 에러 메시지를 출력 */
    public static void err(Object o, String msg, Exception e) {
        // For example, err(this, "load failed", new IOException("timeout")) logs "load failed >>
        // IOException => timeout". A null message prints as "null".
        if (isLog)
            Log.e("Logger> " + o.getClass().getSimpleName(), msg + " >> " + e.getClass().getSimpleName() + " => " + e.getMessage());
    }

    /** Exception 경우 에러 메시지를 출력 */
    public static void err(Object o, String msg) {
        if (isLog)
            Log.e("Logger> " + o.getClass().getSimpleName(), msg);
    }

}

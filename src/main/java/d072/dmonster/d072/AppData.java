package d072.dmonster.d072;

/**
 * Application 기본 데이터 정보
 */
public class AppData {

    /** JSON QUERY URL */
    public final static String URL_JSON = "http://app-server.example/json/query.php";

    /** REG_ID KEY를 등록할 URL */
    public final static String URL_REG_ID = "http://app-server.example/mobile/up_key.php";

    /** App처럼 구현될 WEB URL 정보 */
    public final static String URL = "http://web-app.example";

    /** WEB에 App ID로 표시할 값 */
    public final static String WEB_APP_ID = "AndroidApp";

    /** WEB에 IMG ID로 표시할 값 */
    public final static String WEB_IMG_ID = "img";

    /** Splash 화면 표시 시간 */
    public final static int SPLASH_TIME = 2000;

    /** PUSH 인증을 위해 GCM에서 사용할 SENDER_ID */
    public final static String SENDER_ID = "YOUR_GCM_SENDER_ID";
}

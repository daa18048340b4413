/*
 * Wraps the Helpshift SDK behind a lazily created single instance that keeps a debug flag, the
 * application and an activity. initialize stores the activity first, then uses isTablet, which
 * compares the activity's display aspect ratio with 16:9, to choose a portrait or landscape screen
 * orientation before installing the SDK. login sends only the identifiers that are not empty and
 * refuses to call the SDK when both user ID and email are missing. logout and showFAQs call the
 * SDK directly.
 */
package jp.evvonix.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.helpshift.Helpshift;
import com.helpshift.UnsupportedOSVersionException;

import java.util.HashMap;
import java.util.Map;

////////////////////////////////////////////////////////////////////////////////
/**
 * カスタムヘルプシフトコントローラクラス
 */
public class HelpshiftController {

    /***
     * @brief 定数
     */
    public static final String TAG = "Helpshift";

    /***
     * @brief メンバ変数
     */

    // インスタンス変数
    private static HelpshiftController s_instance = null;

    /**
     * Gates LogText, and initialize also uses it to add the SDK's enableLogging option.
     */
    protected boolean debugMode = false;    ///< デバッグ設定
    protected Application m_application = null;
    /**
     * Read by isTablet; it stays null until initialize runs, and with null every orientation check
     * returns false.
     */
    protected Activity m_activity = null;

    /***
     * @brief 関数宣言
     */

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief コンストラクタ
     */
    HelpshiftController(){
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 自身のインスタンスを返す
     * @return 自身のインスタンス
     */
    public static HelpshiftController getInstance() {
        // Created on the first call; later calls return the same object.
        if( s_instance == null ) {
            s_instance = new HelpshiftController();
        }

        return s_instance;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief テキスト出力
     * @param   text テキスト
     */
    public void LogText(String text) {
        if( debugMode == false ) {
            return;
        }

        Log.d(TAG, text);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 画面サイズを取得
     * @param   activity アクティビティ
     * @param   size 大きさ
     */
    public void getDisplaySize(Activity activity, Point size) {
        // From API 30 the current window bounds are used; older versions fall back to the
        // deprecated display size query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            size.x = bounds.width();
            size.y = bounds.height();
        }
        else {
            getDisplaySizeBeforeAPI30(activity, size);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 画面サイズを取得(API30以前)
     * @param   activity アクティビティ
     * @param   size 大きさ
     */
    public void getDisplaySizeBeforeAPI30(Activity activity, Point size) {
        // 非推奨
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Fills the caller's Point in place rather than returning a new one.
        windowManager.getDefaultDisplay().getSize(size);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 開始処理
     * @param   application     アプリケーション
     * @param   activity        アクティビティ
     * @param   apiKey          APIキー
     * @param   domain          識別ID
     * @param   debug           デバッグ出力するかどうか
     */
    public void initialize(Application application, Activity activity, String apiKey, String domain, boolean debug) {

        debugMode = debug;
        m_application = application;
        // Must be stored before the config is built, because isTablet reads this field and would
        // return false (portrait) if it were still null.
        m_activity = activity;

        Map<String, Object> config = new HashMap<String, Object>();
        // Non-tablets get portrait and tablets get landscape.
        config.put("screenOrientation", (!isTablet()) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   // 縦横比で自動的に設定したい
        if( debug ) {
            // The option is omitted entirely when debug is off, rather than being set to false.
            config.put("enableLogging", true);      // デバッグ情報出力
        }

        try {
            // Failure on an unsupported OS is only logged, and only in debug mode, so initialize
            // returns normally with the SDK not installed.
            Helpshift.install(application, apiKey, domain, config);
        } catch (UnsupportedOSVersionException e) {
            LogText(e.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief タブレットか否かを取得する
     * @retval true　タブレット
     * @retval false　タブレットではない
     */
    public boolean isTablet() {
        if( m_activity == null ) {
            return false;
        }

        Point size = new Point();
        getDisplaySize(m_activity, size);

        float w = size.x;
        float h = size.y;
        // Swaps the sides so w is always the longer one, which makes the ratio independent of
        // rotation and at least 1.
        if (h > w) {
            float temp = h;
            h = w;
            w = temp;
        }
        float aspect = w / h;
        float threshold = 16f / 9f;

        // A 1080x2400 screen gives 2400/1080 ≈ 2.22, which is above 16/9 ≈ 1.78, so it is not a
        // tablet; 1536x2048 gives 1.33, which is a tablet. An exact 1080x1920 gives the same float
        // as 16f/9f and also counts as a tablet.
        if (aspect <= threshold) {
            return true;
        }
        else {
            return false;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ログイン
     * @param   userId  ユーザID
     * @param   userEmail  ユーザEメール
     * @param   userName  ユーザ名
     * @retval true ログイン成功
     * @retval false ログイン失敗
     */
    public boolean login(String userId, String userEmail, String userName) {
        Map<String, String> login_config = new HashMap<>();
        // At least one of user ID or email is required; a user name alone returns false without
        // calling the SDK.
        if( !TextUtils.isEmpty(userId) || !TextUtils.isEmpty(userEmail) ) {

            if (!TextUtils.isEmpty(userId)) {
                login_config.put("userId", userId);
            }
            if (!TextUtils.isEmpty(userEmail)) {
                login_config.put("userEmail", userEmail);
            }
            // The user name is added only alongside an ID or email, and only when it is not empty.
            if (!TextUtils.isEmpty(userName)) {
                login_config.put("userName", userName);
            }
        }
        else {
            return false;
        }

        // The SDK's result is logged and returned unchanged.
        boolean isLoginSuccess = Helpshift.login(login_config);

        LogText("isLoginSuccess : " + isLoginSuccess);

        return isLoginSuccess;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ログアウト
     */
    public void logout() {
        //Logout
        Helpshift.logout();
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief FAQ表示
     * @param   activity  アクティビティ
     */
    public void showFAQs(Activity activity){
        //Shows all FAQs
        Map<String, Object> config = new HashMap<>();
        // Passes an empty config, so the FAQs open with the SDK's default options.
        Helpshift.showFAQs(activity, config);
    }
}

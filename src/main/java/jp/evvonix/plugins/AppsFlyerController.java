/*
 * Wraps the AppsFlyer SDK behind a lazily created single instance that holds the context, a debug
 * flag and a shared request listener. Every later library call passes the context stored by
 * initialize, and that context stays null until initialize runs. start makes the library wait for
 * a customer user ID, and setCustomerUserId supplies the ID and lifts that wait;
 * startAndCustomerUserId sets the ID right after starting without asking for the wait. The
 * fixed-name event senders all go through sendLogEvent with an empty value map and the listener
 * registered through setOnRequestListener.
 */
package jp.evvonix.plugins;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

////////////////////////////////////////////////////////////////////////////////
/**
 * カスタムAppsFlyerコントローラクラス
 */
public class AppsFlyerController {
    /***
     * @brief 定数
     */
    public static final String TAG = "AppsFlyer";

    /**
     * Receives the library's error code and message unchanged, from both the start methods and
     * sendLogEvent.
     */
    public interface OnRequestListener {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }

    /***
     * @brief メンバ変数
     */

    // インスタンス変数
    private static AppsFlyerController s_instance = null;

    /**
     * Gates LogText, and initialize also passes it to the library as its debug-log setting.
     */
    protected boolean debugMode = false;                    ///< デバッグ設定
    protected Context m_context = null;                     ///< コンテキスト
    /**
     * Used only by the three convenience senders; it may be null, because sendLogEvent checks the
     * listener before each call.
     */
    protected OnRequestListener onRequestListener = null;   ///< コールバック用

    /***
     * @brief 関数宣言
     */

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief コンストラクタ
     */
    AppsFlyerController() {
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 自身のインスタンスを返す
     * @return 自身のインスタンス
     */
    public static AppsFlyerController getInstance() {
        // Created on the first call; later calls return the same object with whatever context and
        // listener were stored earlier.
        if (s_instance == null) {
            s_instance = new AppsFlyerController();
        }

        return s_instance;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief テキスト出力
     * @param   text テキスト
     */
    public void LogText(String text) {
        // Nothing is written unless initialize enabled debug mode.
        if (!debugMode) {
            return;
        }
        Log.d(TAG, text);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 設定
     * @param   context         コンテキスト
     * @param   debug           デバッグログ出力の有無
     */
    public void initialize(Context context, boolean debug) {
        m_context = context;
        debugMode = debug;

        AppsFlyerLib.getInstance().setDebugLog(debugMode);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief イベント送信
     * @param   eventName    イベント名
     * @param   eventValues  イベントの値
     */
    public void sendLogEvent(String eventName, Map<String, Object> eventValues, OnRequestListener listener) {
        // The listener is null-checked in both branches, so a null listener only disables the
        // notifications.
        AppsFlyerLib.getInstance().logEvent(m_context, eventName, eventValues, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogText("sendEvent Success");
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                LogText("sendEvent Error code:" + i + " msg:" + s);
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief アプリイベント管理に追加イベント送信
     * @param   eventName    イベント名
     */
    public void sendLogEventCustomEvent(String eventName) {
        // Sends an empty value map, so only the event name is reported.
        sendLogEvent(eventName, new HashMap<String, Object>(), onRequestListener);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 認証ログイン完了伝達
     */
    public void sendLogEventLogin() {
        // Uses AppsFlyer's predefined login event name with no values.
        sendLogEvent("af_login", new HashMap<String, Object>(), onRequestListener);
    }


    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief チュートリアル完了伝達
     */
    public void sendLogEventTutorial() {
        // Uses AppsFlyer's predefined tutorial-completion event name with no values.
        sendLogEvent("af_tutorial_completion", new HashMap<String, Object>(), onRequestListener);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ユーザーIDを送信
     * @param   customerUserId  顧客ユーザーID
     */
    public void setCustomerUserId(String customerUserId) {
        // Sets the ID and logs a session first, then turns off the wait that start turned on.
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customerUserId, m_context);
        // ユーザーID待ちの制限を解除する
        AppsFlyerLib.getInstance().waitForCustomerUserId(false);
    }

    /**
     * Replaces any earlier listener, and only sends made afterwards through the convenience
     * senders use it.
     */
    public void setOnRequestListener(OnRequestListener listener){
        onRequestListener = listener;
    }


    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 開始処理
     * @param   devKey  開発者キー
     */
    public void start(String devKey, OnRequestListener listener) {
        // ユーザーID待ちのリクエスト制限を設定する
        AppsFlyerLib.getInstance().waitForCustomerUserId(true);
        // The listener here is called without a null check, so callers must pass one; the library
        // also holds requests back until setCustomerUserId supplies an ID.
        AppsFlyerLib.getInstance().start(m_context, devKey, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogText("Launch sent successfully, got 200 response code from server");
                listener.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                LogText("Launch failed to be sent:\n" + "Error code: " + i + "\n" + "Error description: " + s);
                listener.onError(i, s);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 開始処理＆ユーザーIDの送信
     * @param   devKey  開発者キー
     * @param   customerUserId  顧客ユーザーID
     */
    public void startAndCustomerUserId(String devKey, String customerUserId, OnRequestListener listener) {
        // Unlike start, this does not turn on waiting for a user ID, and the ID is set only after
        // the start call has returned.
        AppsFlyerLib.getInstance().start(m_context, devKey, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogText("Launch sent successfully, got 200 response code from server");
                listener.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                LogText("Launch failed to be sent:\n" + "Error code: " + i + "\n" + "Error description: " + s);
                listener.onError(i, s);
            }
        });
        AppsFlyerLib.getInstance().setCustomerUserId(customerUserId);
    }
}

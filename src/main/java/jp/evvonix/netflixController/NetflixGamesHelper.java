/*
 * Wraps the Netflix games SDK's access, profiles, telemetry and achievements APIs behind one
 * lazily created instance whose API handles are fetched once in the constructor. The profile
 * getters fetch the current profile synchronously on every call and cache the handle, player ID,
 * language and a login-error flag in shared fields. The authorization code is requested
 * asynchronously, and off the main thread the caller busy-waits until the SDK callback stores it
 * or reports failure; a code is reused until five minutes after its last successful fetch.
 * Event-handler, attribution and achievement callbacks are bridged to the helper callback
 * interfaces, and each telemetry method logs exactly one SDK event.
 */
package jp.evvonix.netflixController;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.netflix.games.Callback;
import com.netflix.games.NetflixGames;
import com.netflix.games.NetflixResult;
import com.netflix.games.performance.telemetry.Custom;
import com.netflix.games.performance.telemetry.FirstTimeUserExperienceComplete;
import com.netflix.games.performance.telemetry.FirstTimeUserExperienceStart;
import com.netflix.games.performance.telemetry.FirstTimeUserExperienceStepComplete;
import com.netflix.games.performance.telemetry.GameComplete;
import com.netflix.games.performance.telemetry.NewGameStart;
import com.netflix.games.performance.telemetry.ProgressCheckpointComplete;
import com.netflix.games.performance.telemetry.TelemetryApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.access.EventHandler;
import com.netflix.games.player.access.Location;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.games.player.profiles.CurrentProfile;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.progression.achievements.Achievement;
import com.netflix.games.progression.achievements.AchievementsApi;

import java.util.List;

////////////////////////////////////////////////////////////////////////////////
/**
 * カスタムNetflixGamesヘルパクラス
 */
public class NetflixGamesHelper
{
    /***
     * @brief 定数
     */

    public enum PlayerAccessEventType{
        ACCESS_LOST,
        ACCESS_GAINED,
        PLAYER_SWITCHED,
    }

    /**
     * Converted one to one into the SDK Location values in showNetflixAccessButtonInLocation, so a
     * new constant here needs a matching case there or it is shown at TopRight.
     */
    public enum AccessButtonLocationType{
        TopRight,
        BottomRight,
        BottomLeft,
        TopLeft
    }

    /***
     * @brief コールバック関数
     */

    // コールバック（成功か失敗か）
    public interface NetflixEnablePlayerAttributionCallbackHelper {
        /**
         * Receives a boxed Boolean taken from the SDK result without an error check, so it can be
         * null when the result carries no data.
         */
        void onResult(Boolean bResult);
    }

    /***
     * @brief メンバ変数
     */

    // インスタンス変数
    private static NetflixGamesHelper s_netflixGamesHelper = null;

    // NetflixGames関係
    private NetflixGames m_netflixGames = null;
    /**
     * Set only in the constructor and never reassigned, so every method uses the handles obtained
     * when the instance was first created.
     */
    private AccessApi m_accessApi = null;
    private ProfilesApi m_profilesApi = null;
    private TelemetryApi m_telemetryApi = null;
    private AchievementsApi m_achievementsApi = null;

    // ユーザー情報
    private String m_currentHandle;
    /**
     * Written only when a profile fetch succeeds, so after a failed fetch these still hold the
     * previous profile, or null if no fetch has ever succeeded.
     */
    private String m_currentPlayerID;
    private String m_preferredLanguage;
    /**
     * Volatile because the SDK callback writes it while the waiting loop in
     * getPlayerAuthorizationCode reads it on the calling thread; without this, the loop might
     * never see the new value.
     */
    private volatile String m_playerAuthorizationCode;
    private volatile boolean m_authCodeRequestFailed;
    /**
     * Overwritten by every profile fetch, so it reflects only the most recent getCurrentProfile
     * result.
     */
    private boolean m_isLoginError;
    /**
     * Holds System.currentTimeMillis() from the last successful code fetch and starts at 0, so the
     * first call always requests a code; a new request is made once 300000 ms have passed since
     * this time.
     */
    private long m_codeExpirationDate;


    /***
     * @brief 関数宣言
     */

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief コンストラクタ
     */
    private NetflixGamesHelper (){
        // NetflixGamesクラス取得
        m_netflixGames          = NetflixGames.getInstance();

        // 各種APIクラス取得
        m_accessApi        = m_netflixGames.getAccessApi();
        m_profilesApi      = m_netflixGames.getProfilesApi();
        m_telemetryApi     = m_netflixGames.getTelemetryApi();
        m_achievementsApi  = m_netflixGames.getAchievementApi();
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 自身のインスタンスを返す
     * @return 自身のインスタンス
     */
    public static NetflixGamesHelper getInstance() {
        // Created on the first call, which also fetches all four API handles from the SDK
        // singleton; later calls return the same object.
        if( s_netflixGamesHelper == null ) {
            s_netflixGamesHelper = new NetflixGamesHelper();
        }

        return s_netflixGamesHelper;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 認証コードを取得する（5分で失効）
     */
    private void getPlayerAuthorizationCode(){
        // 前回の取得から5分以上経過していれば再取得する
        if ((System.currentTimeMillis() - m_codeExpirationDate) >= 5*60*1000)
        {
            // Cleared before the request so that the wait below ends only on this request's
            // outcome; if the request neither succeeds nor fails in time, the caller gets null.
            m_playerAuthorizationCode = null;
            m_authCodeRequestFailed = false;

            // The callback either stores the code together with a new timestamp, or sets the
            // failure flag and leaves the timestamp alone.
            m_accessApi
                    .getPlayerAuthorizationCode(
                            new Callback<String>()
                            {
                                @Override
                                public void onResult(NetflixResult<String> result)
                                {
                                    // On error, the code stays null and the timestamp is not
                                    // refreshed, so the next call sends a new request instead of
                                    // waiting five minutes.
                                    if (result.getError() != null)
                                    {
                                        Log.d("Netflix", "getPlayerAuthorizationCode error" + result.getError().toString());
                                        m_authCodeRequestFailed = true;
                                        return;
                                    }
                                    m_playerAuthorizationCode = result.getData();
                                    m_codeExpirationDate = System.currentTimeMillis();
                                }
                            }
                    );

            // コールバックで認証コードが設定されるまで待機する
            // (メインスレッドではコールバックが実行できないため待機しない)
            if (Looper.myLooper() == Looper.getMainLooper())
            {
                // On the main thread the caller gets null at once; the callback fills the field
                // later, and a call within the next five minutes then returns that code without a
                // new request.
                return;
            }
            // Busy-waits without sleeping, so the calling thread stays occupied until the callback
            // changes one of the two flags.
            long viewTime = System.currentTimeMillis();
            long sub = 0;
            while (m_playerAuthorizationCode == null && !m_authCodeRequestFailed)
            {
                sub = System.currentTimeMillis() - viewTime;
                // Integer division by 10000 means the loop only exits when sub reaches 11: an
                // elapsed time of 109999 ms gives 10 and keeps waiting, while 110000 ms gives 11
                // and breaks, so the timeout is about 110 seconds.
                sub = sub / 10000;
                if (sub > 10)
                {
                    break;
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 現在のプロフィールを取得する
     */
    private void getPlayerCurrentProfile()
    {
        // A synchronous call; each profile getter below triggers it, so every getter call queries
        // the SDK again instead of reading a stored profile.
        NetflixResult<CurrentProfile> result = m_profilesApi.getCurrentProfile();

        if (result.getError() != null) {
            // Only the flag changes here, and the cached identity fields keep their old values.
            m_isLoginError = true;
        }
        else {
            m_isLoginError = false;
            m_currentPlayerID = result.getData().getPlayerId();
            m_currentHandle = result.getData().getHandle();
            m_preferredLanguage = result.getData().getPreferredLanguage();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーハンドルを取得する
     */
    public String CurrentHandle() {
        // Returns the cached field after the refresh, so when the fetch fails this is the handle
        // from the last successful fetch, or null.
        getPlayerCurrentProfile();
        return m_currentHandle;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief NetflixプレイヤーIDを取得する
     */
    public String CurrentPlayerID() {
        getPlayerCurrentProfile();
        return m_currentPlayerID;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief NetflixプレイヤーIDを認証するトークンを取得する
     */
    public String PlayerAuthorizationCode(){
        // Returns null if the request failed, timed out after about 110 seconds, or was issued on
        // the main thread with no earlier code still under five minutes old.
        getPlayerAuthorizationCode();
        return m_playerAuthorizationCode;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief Netflix上で設定された言語を取得する
     */
    public String PreferredLanguage() {
        getPlayerCurrentProfile();
        return m_preferredLanguage;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief すべてのアチーブメント情報を取得する
     */
    public void getAchievements(NetflixResultHandlerHelper result)
    {
        // The achievement list and any error are dropped, so the handler only learns that the
        // request has finished.
        m_achievementsApi.getAchievements(
                new Callback<List<Achievement>>()
                {
                    @Override
                    public void onResult(NetflixResult<List<Achievement>> achievementsResult)
                    {
                        result.OnResult();
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 指定のアチーブメントを取得する
     */
    public void unlockAchievement(String achievementId, NetflixResultHandlerHelper result)
    {
        // The handler is called the same way on success and on failure, because the unlock result
        // is not inspected.
        m_achievementsApi.unlockAchievement(achievementId,
                new Callback<Achievement>()
                {
                    @Override
                    public void onResult(NetflixResult<Achievement> achievementResult)
                    {
                        result.OnResult();
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief アチーブメントパネルを表示する
     */
    public void showAchievementsPanel(){
        m_achievementsApi.showAchievementsPanel();
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief Netflixアクセスボタンを非表示にする
     * @param inActivity Netflixアクセスボタンを表示しているActivity
     */
    public void hideNetflixAccessButton(Activity inActivity)
    {
        m_accessApi.hideNetflixAccessButton(inActivity);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ログイン状態を調べる
     * @retval true  ログイン中
     * @retval false NetflixにログインしていないIDでゲームログインを行っている状態
     */
    public boolean isCurrentUserExists()
    {
        getPlayerCurrentProfile();

        // Equivalent to !m_isLoginError, based on the profile fetch made just above.
        return (m_isLoginError) ? false : true;
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief カスタムイベントをテレメトリに送信する
     */
    public void logCustom(String key, String value) {
        m_telemetryApi.logEvent(new Custom(key, value));
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーのホーム導線を完了するイベントを送信する
     */
    public void logFirstTimeUserExperienceComplete(){
        m_telemetryApi.logEvent(new FirstTimeUserExperienceComplete());
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーのホーム導線をスタートするイベントを送信する
     */
    public void logFirstTimeUserExperienceStart(){
        m_telemetryApi.logEvent(new FirstTimeUserExperienceStart());
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーのホーム導線のチェックポイントを送信する
     */
    public void logFirstTimeUserExperienceStepComplete(){
        // Sends fixed arguments, so every call reports the same step value of 1.0 and the same
        // label.
        m_telemetryApi.logEvent(new FirstTimeUserExperienceStepComplete(1.0, "Tutorial End", ""));
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ゲームの終了を識別するsystemのイベントを送信する
     */
    public void logGameComplete(){
        m_telemetryApi.logEvent(new GameComplete());
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief ゲームの開始を識別するsystemのイベントを送信する
     */
    public void logNewGameStart(){
        m_telemetryApi.logEvent(new NewGameStart());
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief チェックポイントの達成をイベント送信する
     */
    public void logProgressCheckpointComplete(int point, String name, String type, String text){
        m_telemetryApi.logEvent(new ProgressCheckpointComplete(point, name, type, text));
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief アーケードプレイのチェックポイント達成をイベント送信する
     */
    public void logProgressCheckpointCompleteArcadePlay(){
        // Uses fixed arguments like logFirstTimeUserExperienceStepComplete, whereas
        // logProgressCheckpointComplete passes caller values through unchanged.
        m_telemetryApi.logEvent(new ProgressCheckpointComplete(1.0, "Arcade Play", "Play", ""));
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief 認証イベントハンドラを登録する
     */
    public void registerEventHandler(NetflixEventHandlerHelper event)
    {
        m_accessApi
                .registerEventHandler(
                        new EventHandler()
                        {
                            @Override
                            public void onPlayerAccessChanged(PlayerAccessEvent accessEvent)
                            {
                                // Forwards the SDK event type's ordinal, so any mapping made by
                                // the receiver depends on the declaration order of the SDK enum.
                                int type = accessEvent.eventType().ordinal();
                                event.onPlayerAccessChanged(type);
                            }

                            @Override
                            public void onNetflixUiShown()
                            {
                                event.onNetflixUiShown();
                            }

                            @Override
                            public void onNetflixUiHidden()
                            {
                                event.onNetflixUiHidden();
                            }

                            @Override
                            public void onPlayerTransfer(PlayerTransferInfo transInfo)
                            {
                                // Transfer info is only logged and is not passed on to the helper
                                // handler.
                                Log.d("Netflix", "onPlayerTransfer");
                            }
                        });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーアトリビューションを有効にすべきかを非同期で取得する
     */
    public void shouldEnablePlayerAttribution(NetflixEnablePlayerAttributionCallbackHelper event){
        m_telemetryApi.shouldEnablePlayerAttribution(
                new Callback<Boolean>()
                {
                    @Override
                    public void onResult(NetflixResult<Boolean> result)
                    {
                        // The result's error is not checked, so the helper callback gets whatever
                        // data the SDK supplied, which may be null.
                        Boolean data = result.getData();
                        event.onResult(data);
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーアトリビューションを有効にすべきかを同期で取得する
     *        非同期で取得する場合はshouldEnablePlayerAttribution(コールバック)を使用する事
     * @return 有効にすべきかどうか
     */
    @Deprecated
    public boolean shouldEnablePlayerAttribution(){
        return m_telemetryApi.shouldEnablePlayerAttribution();
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief Netflixアクセスボタンを表示する
     */
    public void showNetflixAccessButton(Activity inActivity)
    {
        m_accessApi.showNetflixAccessButton(inActivity);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief Netflixアクセスボタンを特定の位置に表示する
     */
    public void showNetflixAccessButtonInLocation(Activity inActivity, AccessButtonLocationType type)
    {
        // Preset to TopRight, and the switch then covers all four constants, so each existing
        // value maps to the SDK location with the same name.
        Location loc = Location.TopRight;
        switch (type)
        {
            case TopRight:      loc = Location.TopRight;      break;
            case BottomRight:   loc = Location.BottomRight;   break;
            case BottomLeft:    loc = Location.BottomLeft;    break;
            case TopLeft:       loc = Location.TopLeft;       break;
        }

        m_accessApi.showNetflixAccessButton(inActivity, loc);
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * @brief プレイヤーのアクセス権の確認を要求する
     */
    public void showNetflixAccessUiIfNecessary()
    {
        // The access result is ignored, so this only triggers the SDK's access check and whatever
        // UI it decides to show.
        m_accessApi
                .requestPlayerAccess(
                        new Callback<PlayerAccessInfo>()
                        {
                            @Override
                            public void onResult(NetflixResult<PlayerAccessInfo> result)
                            { /* do nothing */ }
                        });
    }
}

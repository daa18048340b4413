/*
 * Singleton holder for asset-pack state whose query, download and loading methods do no real work.
 * The state and download calls hand null straight to their listener on the calling thread, and
 * every data, stream and path getter returns null. Initialize stores the activity and a debug
 * flag, and LogText prints only while that flag is set. The confirmation members only store and
 * return flags; nothing is launched or shown. Callers must therefore cope with null results and
 * with a null argument in each listener callback.
 */
package jp.evvonix.android;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class PlayAssetDeliveryManager {

    public static final String TAG = "PAD";
    protected boolean debugMode = false;    // デバッグ情報出力フラグ
    protected Context applicationContext = null;
    protected ComponentActivity activity = null;
    protected boolean bConfirmationDialogShown = false; // 確認ダイアログがの表示フラグ
    protected boolean bDownloadConfirmation = false;    // ダウンロード実行フラグ
    protected ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = null;

    public static PlayAssetDeliveryManager instance;
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static PlayAssetDeliveryManager getInstance() {
        if(instance == null) {
            instance = new PlayAssetDeliveryManager();
        }
        return instance;
    }

    /**
     * The same activity is kept as both the context and the activity; until this runs, debugMode
     * is false and LogText prints nothing.
     */
    public void Initialize(ComponentActivity _activity, boolean _debugMode)
    {
        applicationContext = _activity;
        activity = _activity;
        debugMode = _debugMode;
    }

    public void LogText(String _text) {
        if (!debugMode) return;
        Log.d("PAD", _text);
    }

    // アセットパックの状態を表す定数
    public @interface MyAssetPackStatus {
        /**
         * Status codes declared as constants inside an annotation type, so they are read as plain
         * int values such as MyAssetPackStatus.COMPLETED.
         */
        int UNKNOWN = 0;
        int PENDING = 1;
        int DOWNLOADING = 2;
        int TRANSFERRING = 3;
        int COMPLETED = 4;
        int FAILED = 5;
        int CANCELED = 6;
        int WAITING_FOR_WIFI = 7;
        int NOT_INSTALLED = 8;
        int REQUIRES_USER_CONFIRMATION = 9;
    }

    // アセットパックの状態を表すクラス
    public class MyAssetPackState
    {
        /**
         * A plain data holder; because it is a non-static inner class, an instance can only be
         * created through an existing manager instance.
         */
        public String name;
        public String availableVersionTag;
        public String installedVersionTag;
        public int transferProgressPercentage;
        public long bytesDownloaded;
        public long totalBytesToDownload;
        public int updateAvailability;
        public  int status;
        public int errorCode;
    }

    public interface OnGetAssetPackStateListener {
        void onComplete(MyAssetPackState[] assetPackStates);
    }
    public interface OnDownloadAssetPackStateUpdateListener {
        void onStateUpdate(MyAssetPackState assetPackState);
    }

    /**
     * アセットパックの状態を取得する（リスナーにはnullを渡す）
     *
     * @param  assetPackNames  アセットパック名の配列
     */
    public void checkAssetPackState(@NonNull List<String> assetPackNames, final OnGetAssetPackStateListener listener) {
        // Calls the listener at once with null instead of an array of states; a null listener
        // throws NullPointerException here.
        listener.onComplete(null);
    }

    /**
     * アセットパックをダウンロードする（リスナーにはnullを渡す）
     *
     * @param  assetPackNames  アセットパック名の配列
     */
    public void downloadAssetPack(List<String> assetPackNames, final OnDownloadAssetPackStateUpdateListener listener) {
        // Makes this single null callback and returns; no further state updates follow.
        listener.onStateUpdate(null);
        return;
    }

    public void setConfirmationDialog(ActivityResultLauncher<IntentSenderRequest> confirmationDialog) {
        activityResultLauncher = confirmationDialog;
    }

    public void setConfirmationDialogShown(boolean b)
    {
        bConfirmationDialogShown = b;
    }

    public void showConfirmationDialog()
    {
        // Only records that the dialog counts as shown; no dialog is launched.
        bConfirmationDialogShown = true;
    }

    public boolean isDownloadConfirmation() {
        // Returns whatever setDownloadConfirmation stored last, or false if it has never been
        // called.
        return bDownloadConfirmation;
    }

    public void setDownloadConfirmation(boolean b)
    {
        bDownloadConfirmation = b;
    }


    /**
     * @param  assetPackName  アセットパック名
     * @param  assetPath  アセットへのパス
     * @return 常にnull
     */
    public byte[] loadAssetPackData(@NonNull String assetPackName,
                                    @NonNull String assetPath) {
        return null;
    }

    /**
     * @param assetPackName アセットパック名
     * @param assetPath アセットへのパス
     * @return 常にnull
     */
    public FileInputStream getAssetPackDataStream(@NonNull String assetPackName,
                                                  @NonNull String assetPath) {
        return null;
    }

    /**
     * Returns null for any path, as loadInstallAssets below does.
     */
    public InputStream getInstallAssetsStream(@NonNull String filePath) {
        return null;
    }

    public byte[] loadInstallAssets(String filePath) {
        return null;
    }

    /**
     * @param assetPackName アセットパック名
     * @param assetPath アセットへのパス
     * @return 常にnull
     */
    public String getAbsoluteAssetPath(@NonNull String assetPackName,
                                       @NonNull String assetPath) {
        return null;
    }
}

/*
 * Game activity whose lifecycle, input, permission, storage, notification, billing and display
 * methods are declared native and implemented outside Java. Its Java code is limited to fields,
 * constants, the XAPKFile record and a Play Asset Delivery result callback. The numbered
 * GlTest2Activity$ listener and runnable classes reach per-instance state only through the static
 * access$ methods. They also share static fields such as s_gltest2, TokenId and the progress
 * views, and the static initializer runs once before any instance exists.
 */
package jp.evvonix.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import welbelor.APKVISION0;
import welbelor.hidden.Hidden0;

import java.io.File;

/**
 * Implements GoogleBillingActivityListener; that interface's onBillingResponseMessage is one of
 * the native methods below.
 */
public class GlTest2Activity extends FragmentActivity implements GoogleBillingActivity.GoogleBillingActivityListener {
	/**
	 * Holds XAPKFile records, each carrying a main/secondary flag, a file version and a size in
	 * bytes.
	 */
	private static XAPKFile[] xAPKS;
	private TouchSurfaceView mGLSurfaceView;
	static final boolean DEBUG = false;

	static boolean isPlayMovie = false;

	/**
	 * $1 logs its focus changes under the same "LIFE" string, and the asset-delivery callback logs
	 * under this tag.
	 */
	static final String TAG = "LIFE";
	static final String TAG_DOWN = "DownloadFile";

	/**
	 * $2 overwrites this on each onSuccess, and every reader sees only the latest value.
	 */
	public static String TokenId = "";

	static Object touchSyncObj;
	/**
	 * $4 passes true to setTouchBackKey on back presses; getTouchBackKey and resetTouchBackKey
	 * take no arguments.
	 */
	static boolean m_touchBackKey = false; // タッチしたFlag

	/**
	 * $1 and $5 dereference this without a null check, so it must be assigned before any focus
	 * change or device removal reaches them.
	 */
	public static GlTest2Activity s_gltest2 = null;
	/**
	 * $3 rewrites x and y on every layout pass.
	 */
	public Point ScreenSize;

	/**
	 * Static character fields; the Char* natives below take matching index, char, count and string
	 * arguments.
	 */
	private static char[]	s_char_tbl;
	private static String s_char_str;
	private static int s_char_num = 0;
	private static int s_char_finish_flag;

	private boolean m_pause_flag = false; // ポーズ・フラグ

	public static int s_layoutResID = 0;

    /**
     * $5 calls isGameController and setInitFrg on this instance through s_gltest2, so it must be
     * set before any input device is removed.
     */
    public GCControllerLib m_GCController;

	//Local Push
	public static int localPushID;

	/**
	 * Starts at 1; setNotificationFlag takes an int of the same name.
	 */
	public static int m_NotificationFlag = 1;

	/**
	 * $15 creates both of these static views and $17/$18 reposition the layout. $20/$21 show or
	 * hide the bar, and $16 removes and nulls both, so they can outlive any one activity instance.
	 */
	public static ProgressBar m_progressbar;
	public static FrameLayout m_progressLayout;

	public static boolean s_bluetooth_stop_flag = false;

	/**
	 * Starts at STATUS_REQUEST_PERMISSION_NONE (0), the first of the three status values below.
	 */
	private static int receiveRequestPermissionStatus = 0; // Permission 確認中か
	private static int receiveRequestPermissionResultCode; // Permission 結果

	private static final int STATUS_REQUEST_PERMISSION_NONE = 0;
	private static final int STATUS_REQUEST_PERMISSION_START = 1;
	private static final int STATUS_REQUEST_PERMISSION_END = 2;

	private static final int REQUEST_PERMISSION = 16;

	/**
	 * After a focus regain, $1 passes s_gltest2.dialogFragment to ShowOrAddDialogFragment; it may
	 * still be null at that point.
	 */
	DialogFragment dialogFragment = null;
	private boolean m_dialog_flag = false;

	// Play Asset Delivery のダウンロード確認ダイアログの結果を受け取る
	public ActivityResultLauncher<IntentSenderRequest> playAssetDeliveryActivityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartIntentSenderForResult(),
			new ActivityResultCallback<ActivityResult>() {
				// The launcher is registered in a field initializer, that is during construction,
				// which meets the Activity Result API rule that registration happen before the
				// activity is created.
				@Override
				public void onActivityResult(ActivityResult result) {
					// RESULT_OK records consent and returns at once. RESULT_CANCELED records
					// refusal and also resets the dialog-shown flag, and any other result code
					// changes nothing.
					if (result.getResultCode() == Activity.RESULT_OK) {
						Log.d(TAG, "Confirmation dialog has been accepted.");
						PlayAssetDeliveryManager.getInstance().setDownloadConfirmation(true);
						return;
					}
					if (result.getResultCode() == Activity.RESULT_CANCELED) {
						Log.d(TAG, "Confirmation dialog has been denied by the user.");
						PlayAssetDeliveryManager.getInstance().setDownloadConfirmation(false);
						PlayAssetDeliveryManager.getInstance().setConfirmationDialogShown(false);
					}
				}
			});


	/***
	 * 核心部分.
	 *
	 * @param savedInstanceState
	 *            還元用の保存データ.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	/**
	 * These overrides are native, but the platform still requires each lifecycle callback to call
	 * its superclass version, so the native bodies must do that.
	 */
	@Override
	protected native void onStart();
	@Override
	protected native void onResume();
	@Override
	protected native void onPause();
	@Override
	protected native void onStop();
	@Override
	protected native void onDestroy();

	public native static void setFullScreenBefore15(final Activity act);
	public native static void setFullScreenBeforeAPI18(final Activity act);
	public native static void setFullScreenBeforeAPI30(final Activity act);
	private native void windowFullScreenBeforeAPI30();
	public native static void setLayoutFullScreenBeforeAPI30(final Activity act);

	/**
	 * $1 calls the static overload with s_gltest2 after a resume triggered by focus regain.
	 */
	public native void setFullScreen();
	public native static void setFullScreen(final Activity act);
	public native static void setLayoutFullScreen(final Activity act);

	@Override
	public native void onWindowFocusChanged(boolean hasFocus);

	public native static boolean isConnectEnvFamily(String CheckWord);

	/**
	 * $1 passes the stored dialogFragment here after resuming.
	 */
	public native void ShowOrAddDialogFragment(DialogFragment dialog);

	public native TouchSurfaceView getTouchSurfaceView();

	@Override
	public native void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

	public native static void requestPermissions(String[] permissions);

	public native static String[] getPermissionList(Context inContext);

	public native static void requestPermissionWriteExternalStorage();

	public native static void requestLocationPermission(String permission);

	public native static void requestPermissionReadExternalStorage();

	public native static void cleanRequestPermissionData();

	public native static int getRequestPermissionStatus();

	public native static int getRequestPermissionResultCode();

	public native static boolean checkPermission(String permissionString);

	public native static boolean checkPermissionReadExternalStorage();

	public native static boolean checkPermissionWriteExtenalStorage();

	public native static boolean checkPermissionExternalStorage();

	private native static int getVersionCodeBeforeAPI28(PackageInfo inPackageInfo);
	public native static int getVersionCode(Context inContext);
	public native static String getVersionName(Context inContext);

	private native static PackageInfo getPackageInfoBeforeAPI33(Context inContext);
	private native static PackageInfo getPackageInfo(Context inContext);

	/**
	 * access$400, which $15 uses to tint the progress bar, takes the same (Drawable, int)
	 * arguments as these two methods.
	 */
	private static native void setDrawableColorFilterSrcInBeforeAPI29(Drawable d, int color);
	private native static void setDrawableColorFilterSrcIn(Drawable d, int color);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

	public native static void DebugLoge(String msgString);

	/**
	 * The login listeners $9 to $13 log through this method.
	 */
	public native static void DebugLogd(String msgString);

   	public native static void getDisplaySizeBeforeAPI30(Activity act, Point point);
   	public native static void getDisplaySize(Activity act, Point point);

	public native void checkURLScheme();

	public native static void CharNumSet(int num);
	public native static int CharNumGet();

	public native static void CharInit();
	public native static void CharSet(int index, char c);
	public native static char CharGet(int index);

	public native static void CharFinishSet();
	public native static int CharFinishGet();
	public native static void CharStrSet(String str);
	public native static String CharStrGet();

	native void checkViewGroup(final ViewGroup group, final int level);
	/**
	 * This flag and the scheme fields below start false or null; resetSchemeUrlInfo is the native
	 * counterpart that takes no arguments.
	 */
	boolean	m_appStartUrlSchemeFlag = false;	// アプリ起動のURLスキーム対応
	String	m_appStartOpenURL = null;				// URLスキーム起動時に動作中だったときのURL格納変数
	String	m_schemeUrlHost = null;					// URLスキーム呼び出し時のhost名
	String	m_schemeUrlQuery = null;
	String	m_schemeUrlLastComponent  = null;
	String	m_schemeUrlString  = null;


	public native static boolean getTouchBackKey();
	public native static void resetTouchBackKey();
	public native static void setTouchBackKey(boolean key);

	public native void appCommandStartCheck(Uri uri);

	public native void resetSchemeUrlInfo();

    private native String getAbsolutePathBeforeAPI29();
    private native File getExternalStorageDirectoryBeforeAPI29();
    private native String getRelativePathBeforeAPI29();
    public native static String getExpansionAPKFileName(Context context, boolean mainFile, int versionCode);
    public native String generateSaveObbFileName(final Context context, String name);
    public native boolean deleteFile(final String filename, final boolean ctx);
    public native String getSaveObbFilePath(final Context context);
    public native static boolean deleteFile(final File file);
    public native int getFolderSize(String strPath);
    public native int getSdCardFreeBlocks(final Context context);
    public native int getSdCardFileCount(String strPath);
    public native static boolean isExternalStorageWritable();
    public native static boolean isExternalStorageReadable();

    public native static String convertToUTF8(String string);


    public native void deleteFolder(final String path);

	public native int isMountedSD();
	public native int writeResVer(String a, int v);
	public native int getResVer(String a);
	public native void setupObbData();
	
	public native void deleteObbFile(Activity act);

   public ConnectivityManager m_connectivityManager;

   public native int isNetworkEnable();

   public native int getConnectionStateLessThanVersionCode23(NetworkInfo networkInfo);
   public native int getConnectionStateLessThanVersionCode28();

    public native static void setFrameIndicator(float x, float y, float w, float h);
    public native static void setScaleIndicator(float scale);
    public native static void setPosIndicator(float x, float y);

    public native static boolean isIndicator();
    public native static void createIndicator(final int alpha);
    public native static void startAnimIndicator();
    public native static void stopAnimIndicator();
    public native static void deleteIndicator();

    public native static void requestPermissionPostNotifications();	// 通知

    @Override
    public native void onNewIntent(Intent i);

    @Override
    public native void onConfigurationChanged(Configuration conf);

    static {
        // Runs once at class initialization, before any instance is constructed or any native
        // member of this class is called.
        APKVISION0.registerNativesForClass(41, GlTest2Activity.class);
        Hidden0.special_clinit_41_00(GlTest2Activity.class);
    }

    public native static void appReboot();
    public native static void appTerminate();

    // Google Play Game Service Connection
    private GooglePlayGamesManager googlePlayGamesManager = null;

    // Connection State
    public static final int GPG_STATE_NONE = 0;
    /**
     * The login listeners pass these values to access$302. $9 and $11 pass CONNECT and $10 and $12
     * pass FAILED; $13 passes either one depending on its flag.
     */
    public static final int GPG_STATE_WAIT = 1;
    public static final int GPG_STATE_CONNECT = 2;
    public static final int GPG_STATE_FAILED = 3;

    /**
     * Starts at GPG_STATE_NONE.
     */
    private int mConnectState = GPG_STATE_NONE;

    // Connnect Function
    public static final int GPG_FUNC_NONE = 0;
    public static final int GPG_FUNC_SHOWACHIEVEMENT = 1;
    public static final int GPG_FUNC_ACHIEVEMENT_UNLOCK = 2;

    private int mConnectFunc = GPG_FUNC_NONE;

    private String mConnectFuncValueString = "";

    public static final int GPG_REQUEST_CODE = 10001;


    public native void GooglePlayGamesInit();
    public native void GooglePlayGamesSignIn();
    public native boolean GooglePlayGamesShowAchievement();
    public native void GooglePlayGamesAchievementUnlock(final String cmdStringArray);

    public native int isGooglePlayGameSignConnect();

    public native void PurchaseSendMessage(String sku);

    @Override
    public native void onBillingResponseMessage(String message);

    /**
	 * XAPKファイルクラス
	 */
	private static class XAPKFile {
		/**
		 * All three fields are final and are set once in the constructor, so a record never
		 * changes after creation.
		 */
		public final boolean mIsMain;
		public final int mFileVersion;
		// ファイルサイズ
		public final long mFileSize;

		/**
		 * fileSize is stored as a long, so sizes above the int range are kept intact.
		 */
		XAPKFile(final boolean isMain, final int fileVersion, final long fileSize) {
			mIsMain = isMain;
			mFileVersion = fileVersion;
			// ファイルサイズ設定
			mFileSize = fileSize;
		}
	}

    public native void selfFinish();
	
	public native int getLocalPushStart();
	
	//---------------------------------------------------------------------------
	/**
	 * プッシュ通知の設定.
	 *
	 * @param id        プッシュ通知のID
	 * @param leadtime  通知するまでの時間
	 * @param message   通知する内容
	 */
	//---------------------------------------------------------------------------
	public native void setNotification(int id, int leadtime, String message);
	
	//---------------------------------------------------------------------------
	/**
	 * 指定したIDの通知を登録解除します.
	 *
	 * @param id        プッシュ通知のID
	 */
	//---------------------------------------------------------------------------
	public native void removeNotification(int id);
	
	//---------------------------------------------------------------------------
	/**
	 * プッシュ通知の登録を解除します
	 */
	//---------------------------------------------------------------------------
	public native void cleanNotification();

	public native void setNotificationRepeatDay(int id, int leadtime, String message);
	public native void setRequestPermissions(String permission);

	public native void setNotificationFlag(int m_NotificationFlag);

	public native void StatusBarSetting(boolean debugFlag);

	@Override
	public native boolean onKeyUp(int keyCode, KeyEvent event);
	@Override
	public native boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);
	@Override
	public native boolean onGenericMotionEvent(MotionEvent event);
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	/**
	 * Takes the same (keyCode, KeyEvent) pair as onKeyDown and onKeyUp.
	 */
	public native boolean checkKeyCode(int keyCode, KeyEvent event);

	// Accessors used by the listener classes of this activity
	static native TouchSurfaceView access$000(GlTest2Activity activity);
	/**
	 * $1 reads access$100 as a one-shot skip value and clears it with access$102(false) after each
	 * focus event.
	 */
	static native boolean access$100(GlTest2Activity activity);
	static native boolean access$102(GlTest2Activity activity, boolean flag);
	/**
	 * $1 sets access$202 to true on focus loss and back to false once it resumes, and reads the
	 * value back through access$200.
	 */
	static native boolean access$200(GlTest2Activity activity);
	static native boolean access$202(GlTest2Activity activity, boolean flag);
	/**
	 * The login listeners pass GPG_STATE_CONNECT or GPG_STATE_FAILED here.
	 */
	static native int access$302(GlTest2Activity activity, int state);
	/**
	 * $15 passes the progress bar's indeterminate drawable and a color value, which is -1 unless
	 * progressType is 2.
	 */
	static native void access$400(Drawable d, int color);

}

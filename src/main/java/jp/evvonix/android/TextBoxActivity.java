/*
 * Full-screen landscape activity that overlays a single-line edit box at a position and size given
 * by intent extras, and opens the soft keyboard on it. Pressing Enter ends input and sends the
 * typed text. Back, or the keyboard closing by itself, ends input and sends back the original
 * default text; all three paths go through endTextBox. setText drops newlines and tabs, caps the
 * count at charMaxLength, and hands the characters one by one to GlTest2Activity, adding a newline
 * after the first 25. The activity registers itself with GlTest2Renderer in onCreate and
 * unregisters when it ends or is destroyed, and the static m_endFlg tells onDestroy whether input
 * ended through endTextBox.
 */
package jp.evvonix.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class TextBoxActivity extends ComponentActivity {
    private ImeInterceptEditText m_edit;
    LinearLayout m_layout;
    private int m_type;
    int m_id;
    int m_posX;
    int m_posY;
    int m_width;
    int m_height;
    int m_fontSize;
    private int m_lang, m_max_char;
    private String m_first_str;
 	/**
 	 * Static, so it is shared across instances: false while a box is open and true once endTextBox
 	 * runs; onDestroy uses it to tell a normal end from the activity going away first.
 	 */
 	public static boolean m_endFlg = true;
    private InputMethodManager inputMethodManager;
    /**
     * Blocks further key-downs from being handled while an Enter is being processed.
     */
    private boolean pushKey = false;

    public final static String TAG = "KEYBOARD";

    public boolean m_wasVisibleIME = false;  // IMEの出現/非表示(WindowInsets経由)を検出できるように
    /**
     * Set when Enter ends input, so that the keyboard-hidden inset change that follows does not
     * also run the cancel path.
     */
    public boolean m_isEnterPush = false;

    public void DebugLogd(String dbgLog){
    }

    /**
     * Must run after m_first_str is set, because the box is filled from that string and the cursor
     * is placed at its end; a null default text throws at setSelection.
     */
    public void createTextBox(int type, int posX, int posY, int width, int height, int fontSize, LinearLayout layout) {

        m_edit = new ImeInterceptEditText( this );
        // Type 1 accepts free text and type 2 digits only; any other value falls back to text.
        if ( type==1 ) {
            m_edit.setInputType( InputType.TYPE_CLASS_TEXT );
        }
        else if ( type==2 ) {
            m_edit.setInputType( InputType.TYPE_CLASS_NUMBER );
        }
        else {
            // 基本TEXTVIEWで動作
            m_edit.setInputType( InputType.TYPE_CLASS_TEXT );
        }
 		m_edit.setBackgroundColor(Color.TRANSPARENT);
        m_edit.setTextColor(Color.WHITE);
		m_edit.setMaxLines(1);
        m_edit.setWidth(width);
        m_edit.setHeight(height);
        // Position is applied as a pixel translation from the top-left corner of the layout, which
        // onCreate sets with TOP|LEFT gravity.
        m_edit.setTranslationX(posX);
        m_edit.setTranslationY(posY);
        m_edit.setText(m_first_str);
        m_edit.setTextSize(fontSize);
        m_edit.setSelection(m_first_str.length());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        m_edit.setGravity(Gravity.CENTER);
		layout.addView(m_edit, params);


        // Reached from onCreate on the UI thread, so this runs at once; onResume calls setFocus
        // again later.
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                setFocus();
            }
        });
        
        m_edit.setOnKeyListener(new View.OnKeyListener() {
    		@Override
    		public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    			// Only key-downs are considered, and none while an Enter is pending; everything
    			// else falls through to default handling.
    			if (pushKey || (keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
    				return false;
    			}
    			if (keyCode == KeyEvent.KEYCODE_ENTER) {
    				pushKey = true;
    				// m_isEnterPush is set before endTextBox hides the keyboard, so the inset
    				// listener below sees it and skips the cancel path.
    				runOnUiThread(new Runnable(){
    				    @Override
    				    public void run() {
    				        m_isEnterPush = true;
                            pushKey = false;
        		            endTextBox(1);
    				    }
    				});
    				return true;
    			}
    			return false;
    		}
    	});
        
        //インナークラスを指定
        m_edit.setOnKeyPreImeListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                return false;
            }
        });

        // Tracks the keyboard through window insets: a change from visible to hidden means it was
        // dismissed, which is treated like Back unless Enter caused it.
        ViewCompat.setOnApplyWindowInsetsListener(layout, (view, insets) -> {

            boolean bVisibleIME = insets.isVisible(WindowInsetsCompat.Type.ime());
            if(m_wasVisibleIME && !bVisibleIME) {

                if(!m_isEnterPush) {
	                endTextBox(2);
                }
                // Cleared after every hide so that the next dismissal is judged on its own.
                m_isEnterPush = false;
            }
            m_wasVisibleIME = bVisibleIME;

            return insets;
        });
    }

    /**
     * Type 1 sends the edited text and type 2 restores the default text; any other value sends
     * nothing but still closes. m_endFlg is set before finish, so onDestroy does not schedule a
     * focus reserve.
     */
    public void endTextBox(int type) {
        DebugLogd( "endTextBox" );
        if ( inputMethodManager != null ) {
            inputMethodManager.hideSoftInputFromWindow( m_edit.getWindowToken() , 0 );
        }
        if ( type==1 ) {
            setText( m_edit.getText() );
        }
        else if ( type==2 ) {
            setText( m_first_str );
        }
    	m_endFlg = true;        

        //onDestroyを待たずに先に解除する
        GlTest2Renderer.setTextBoxActivity( null );
        
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        EdgeToEdge.enable(this);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        GlTest2Activity.setLayoutFullScreen(this);

        //ソフトキーボードを常に表示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        
        GlTest2Activity.setFullScreen(this);


        // If the orientation request throws IllegalStateException, it is ignored and the activity
        // keeps its current orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } catch (IllegalStateException ex) {

        }
        

        
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        layout.setGravity(Gravity.TOP | Gravity.LEFT);

        setContentView(layout);

        
        Intent intent = getIntent();

        // The "ID" extra both selects the input type and is stored as m_id; a missing
        // charMaxLength reads as 0, and fontSize defaults to 24.
        int type = intent.getIntExtra("ID", 0);
        int posX = intent.getIntExtra("posX", 0);
        int posY = intent.getIntExtra("posY", 0);
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);
        m_max_char =  intent.getIntExtra("charMaxLength", 0);
        int fontSize = intent.getIntExtra("fontSize", 24);
        m_first_str = intent.getStringExtra("defaultText");

        m_id = type;
        m_posX = posX;
        m_posY = posY;
        m_width = width;
        m_height = height;
        m_fontSize = fontSize;
        
        m_layout = layout;
        
        createTextBox(type, posX, posY, width, height, fontSize, layout);
 		// Set to false only after the box exists, marking input as in progress until endTextBox
 		// sets it back to true.
 		m_endFlg = false;
        m_wasVisibleIME = false;

        // Back cancels input and restores the default text.
        getOnBackPressedDispatcher().addCallback( this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                endTextBox(2);
            }
        });
        
        GlTest2Renderer.setTextBoxActivity( this );
        DebugLogd("onCreate");
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLogd("onDestroy");

        GlTest2Renderer.setTextBoxActivity( null );
        // When the activity is destroyed without endTextBox having run, the main activity is asked
        // after 100 ms to reserve keyboard focus on its UI thread.
        if(!m_endFlg) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GlTest2Activity.s_gltest2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlTest2Renderer.setKeyboardFocusReserve();
                        }
                    });
                }
            }, 100);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLogd("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLogd("onResume");
        GlTest2Activity.setFullScreen(this);
        
        if ( m_edit!=null ) {
        	setFocus();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        DebugLogd("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugLogd("onStop");
        // Leaving the foreground closes the box without calling endTextBox, so no text is sent and
        // onDestroy still sees m_endFlg as false.
        finish();
    }

    /**
     * Makes the edit box focusable and focused, then asks for the keyboard three ways in turn:
     * through the view, through InputMethodManager, and through the insets controller. It also
     * caches the InputMethodManager that endTextBox uses to hide the keyboard.
     */
    public void setFocus() {
    	m_edit.setFocusable(true);
    	m_edit.setFocusableInTouchMode(true);
    	m_edit.requestFocus();
    	
        inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        m_edit.showSoftInput( inputMethodManager );
        inputMethodManager.showSoftInput(m_edit, InputMethodManager.SHOW_IMPLICIT);

        WindowCompat.getInsetsController( getWindow(), m_edit ).show( WindowInsetsCompat.Type.ime() );
    }

    public void setText(CharSequence text) {
     	DebugLogd(text.toString());
    	// Zero-filled buffer of 42 slots; copying into it stops once the kept count reaches
    	// m_max_char.
    	char [] text_c = new char[42];
    	
    	for (int k=0;k<42;k++) {
    		text_c[k] = '\0';
		}

    	int num = 0;
    	int length = text.length();
        int def_id;
        int len2;
        if(true){
        
            // Newlines and tabs are skipped and do not count toward the limit.
            for (int i = 0; i < length; i++) {
                def_id = text.charAt(i);
                if (def_id == '\n' || def_id == '\t') {
                	continue;
                }
                
                text_c[num] = text.charAt(i);
            	num++;
             	if (num==m_max_char) {
        			break;
        		}
            }
            
            
            len2 = 0;
            
            // 25文字ごとに改行を挿入する
            for(int i = 0; i<num; i++) {
           		// Example: 30 kept characters are written as 25 characters at slots 0 to 24, a
           		// '\n' at slot 25, then 5 more at slots 26 to 30, giving len2 = 31.
           		GlTest2Activity.CharSet(len2, text_c[i]);
                len2++;
                if (len2==25) {
                	GlTest2Activity.CharSet(len2, '\n');
                    len2++;
                }
            }
            
            DebugLogd("LEN3 "+len2);
            // The count passed on includes the inserted newline; CharFinishSet is called last.
            GlTest2Activity.CharNumSet(len2);
            GlTest2Activity.CharFinishSet();

        }
    }
}

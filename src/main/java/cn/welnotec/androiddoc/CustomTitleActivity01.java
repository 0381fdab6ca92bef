/*
 * A full-screen browser screen whose WebView opens on a bundled asset page. A site object supplies
 * a name array and a url array that are matched by index. The names feed the autocomplete field's
 * suggestions and the title-button popup. Picking a popup entry, or typing an exact name and
 * calling goclick, loads the url at the same index. Each launch raises a counter kept in shared
 * preferences, and the Back key asks for confirmation before the screen finishes. onCreate must
 * call initView before initData, because initData adds entries to the popup that initView creates.
 */
package cn.welnotec.androiddoc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public class CustomTitleActivity01 extends Activity {
    /**
     * Its getName and getUrl arrays are read as parallel by the adapter, goclick, the popup
     * builder and the item click handler.
     */
    private data siteData;
	private Button home=null;
	private TitlePopup titlePopup; 
	private Button titleBtn;
	private WebView web=null;
	private AutoCompleteTextView autotext=null;
	WebSettings settings;
	/**
	 * Holds the last value read() fetched from preferences.
	 */
	int num;
	InputMethodManager imm; 
	//浏览器主页
	public void home(View v){
		web.loadUrl("file:///android_asset/index.htm");
	}
	//网页后退
	public void back(View v){
		web.goBack();
	}
	//网页前进
	public void next(View v){
		web.goForward();
	}
	//统计用户访问次数
	public void write(int text){
		Context ctx=CustomTitleActivity01.this;
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.putInt("config", text);
		editor.commit();
	}
	/**
	 * Returns 0 when nothing is stored yet, so on the first launch write(read()+1) saves 1.
	 */
	public int read(){
		Context ctx=CustomTitleActivity01.this;
		SharedPreferences sp=ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		num=sp.getInt("config", 0);
		return num;
	}
	
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        //去除标题栏和状态栏 
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // Both the no-title request and the fullscreen flags come before setContentView, since
	    // requesting a window feature after content is set throws.
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    //加载视图布局
        setContentView(R.layout.activity_title);
        //新建基本数据类
        siteData = new data();
		//实现自动补全文本框控制
		autotext=(AutoCompleteTextView)findViewById(R.id.autotext);
        //创建监听事件实现长按清空文本框
        autotext.setOnLongClickListener(new ClearTextLongClickListener());
		//实例化主页按钮
		home=(Button)findViewById(R.id.btnhome);
		//实现自动补全文本框的功能
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, siteData.getName());  
        autotext.setAdapter(adapter);  
        // A threshold of 1 shows suggestions as soon as one character is typed.
        autotext.setThreshold(1);
        //加载网页
		web=(WebView)findViewById(R.id.web);
		web.loadUrl("file:///android_asset/index.htm");
		//网页详细设置
		web.getSettings().setBuiltInZoomControls(true);//显示放大按钮
		web.setVerticalScrollBarEnabled(false);//不显示滚动条
		web.setHorizontalScrollBarEnabled(false);//不显示滚动条
		// With a WebViewClient set, clicked links load inside this WebView instead of being handed
		// to another app.
		web.setWebViewClient(new LoadUrlWebViewClient());
		//调用系统界面
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
		imm.hideSoftInputFromWindow(autotext.getWindowToken(),0); 
        // Reads the stored count, adds one and saves it; a stored 4 becomes 5.
        write(read()+1);
        if(read()>10) {}
        //使网页适应屏幕
        settings=web.getSettings();
        // Wide viewport plus overview mode lay pages out at their own declared width and zoom out
        // to fit the screen.
        settings.setUseWideViewPort(true); 
        settings.setLoadWithOverviewMode(true);
        //功能菜单
        initView(); 
	    initData();
    }
    
    /**
     * Builds a confirmation dialog; the positive button finishes the activity, and the neutral
     * button only closes the dialog.
     */
    public void show(String str){
		//1.弹出窗
		AlertDialog.Builder builder=new AlertDialog.Builder(CustomTitleActivity01.this);
		//2.设置标题
		builder.setTitle("温馨提示");
		//3.设置文本内容
		builder.setMessage(str);
		//设置按钮
		builder.setPositiveButton("确定", new  FinishOnConfirmListener());
		// This listener does nothing; the dialog closes by itself when any of its buttons is
		// clicked.
		builder.setNeutralButton("取消" , new CancelDialogListener());
		//5.创建
		AlertDialog dialog=builder.create();
		//6.显示
		dialog.show();
	} 
    
    /**
     * Returning false leaves the long click unconsumed, so default long-press handling still runs
     * after the field is cleared.
     */
    class ClearTextLongClickListener implements View.OnLongClickListener {
		@Override  
		public boolean onLongClick(View arg0) {
		autotext.setText("");    
		return false;   
		}
	}
    
    class FinishOnConfirmListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int i) {
			finish();
		}
	} 
    
    class IgnoreDialogListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int i) {
			// Ignore
		}
	}
    
    class CancelDialogListener implements DialogInterface.OnClickListener{
		public void  onClick(DialogInterface dialog, int i){
			//单击事件，取消则返回主界面
		}
	} 
    
    /**
     * Only the first Back event opens the dialog, and returning true stops the activity from
     * closing at once. Repeats from a held key go to default handling, so they do not stack more
     * dialogs.
     */
    public boolean  onKeyDown(int keyCode,KeyEvent event){
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			show("是否退出软件");
			return true;
		}else{
			return super.onKeyDown(keyCode,event);
		}
	} 
    
    private class LoadUrlWebViewClient extends WebViewClient { //重用WebViewClient类
        public Boolean showWebViewClient(WebView view,String url) {
        	// Each stored url must contain "/a", since index 1 is the text after its first
        	// occurrence; a stored "p/aq" gives "q". If the current url contains that text, it is
        	// loaded again in this view.
        	for(int i=0;i<siteData.getUrl().length;i++)
       	        if(url.contains(siteData.getUrl()[i].split("/a")[1]))
             	  web.loadUrl(url);//页面在当前程序中打开
            Toast.makeText(CustomTitleActivity01.this, url, Toast.LENGTH_LONG).show();
       	    return true;
        }
    }
    
    /**
     * Compares the typed text exactly, including case, with each name and loads the url at the
     * matching index.
     */
    public void goclick(View v){
		for(int i=0;i<siteData.getUrl().length;i++){
		   if(autotext.getText().toString().equals(siteData.getName()[i]))
		   	 web.loadUrl(siteData.getUrl()[i]);
		   	// Only the loadUrl line is under the if, so the keyboard is hidden on every pass,
		   	// whether or not the name matched.
		   	imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
			//隐藏系统键盘
			imm.hideSoftInputFromWindow(autotext.getWindowToken(),0); 
		}
	    
	}
	
  private void initView() {  
        // 实例化标题栏弹窗  
        titlePopup = new TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(new TitleItemClickListener());  
        // 给标题栏设置点击事件
        titleBtn = (Button) findViewById(R.id.title_btn); 
        // The popup opens anchored to the pressed title button.
        titleBtn.setOnClickListener(new TitleBtnClickListener()); 
    } 
	
	  class TitleMenuClickListener implements View.OnClickListener{ 
	    public void onClick(View v) {  
		      titlePopup.show(v); 
	    }  
	  }
	  
    class TitlePopupClickListener implements View.OnClickListener{ 

		 @Override 
		 public void onClick(View v) { 
			 titlePopup.show(v); 
	     } 
	}
    
    class TitleBtnClickListener implements View.OnClickListener{ 
	    public void onClick(View v) {  
		      titlePopup.show(v); 
	    }  
	}  
    
  @Override  
  public boolean onTouchEvent(MotionEvent event) {  
      // Any touch that no child view consumes closes the popup.
      titlePopup.dismiss();  
      return super.onTouchEvent(event);  
  } 
  
  private void initData() {   
      // Adds one entry per name, all with the same icon, in array order, so a popup position
      // equals the url index.
      for (int i=0;i<siteData.getName().length;i++)
          titlePopup.addAction(new ActionItem(CustomTitleActivity01.this, siteData.getName()[i],  
                          R.drawable.mm_title_btn_keyboard_normal));   
  } 
  
  public class TitleItemClickListener implements TitlePopup.OnItemOnClickListener {
		@Override
	    public void onItemClick(ActionItem item, int position) {
			 // The position indexes the url array directly, which depends on the order initData
			 // used.
			 web.loadUrl(siteData.getUrl()[position]);
	    }

	} 
}

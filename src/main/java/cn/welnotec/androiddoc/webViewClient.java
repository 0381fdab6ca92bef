/*
 * Intercepts every link a WebView tries to open and loads a rewritten link instead, made by
 * putting "a" in front of the last path segment so the target stays in the same folder. The class
 * also holds three fixed tables: Android class names, links to local asset pages named aN.htm, and
 * page numbers. The navigation path is short: WebView reports the click, shouldOverrideUrlLoading
 * splits and rebuilds the link, loads it into the same view, and reports the click as handled. No
 * state changes between calls, so clicks may arrive in any order.
 */
package cn.welnotec.androiddoc;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The class is package-private, so only code in cn.welnotec.androiddoc can create it, and its
 * override takes effect only once an instance is set as a WebView's client. Every other
 * WebViewClient callback keeps the default behaviour of the base class.
 */
class webViewClient extends WebViewClient {
	/**
	 * Android API type names. Nested types appear in two spellings, joined by "_"
	 * (BluetoothClass_Device) or by "." (Filter.FilterResults), and one entry keeps its generic
	 * clause, "AdapterView<T extends Adapter>". Any lookup against these strings must match them
	 * exactly as written, since no normalising is done here.
	 */
	private String[] classNames={
		"Manifest","Manifest_permission","Manifest_permission_group",
		"AccessibilityService",
		"BluetoothAdapter","BluetoothClass",
		"BluetoothClass_Device","BluetoothClass_Device_Major",
		"BluetoothClass_Service","BluetoothDevice","BluetoothServerSocket",
		"BluetoothSocket",
		"SharedPreferences",
		"AsyncPlayer",
		"ThumbnailUtils",
		"TrafficStats",
		"MailTo",
		"AsyncTask","AsyncTask_Status",
		"ContextMenu","ContextMenu_ContextMenuInfo",
		"ViewManager","ViewParent","WindowManager",
		"GestureDetector","MenuInflater","ScaleGestureDetector","SoundEffectConstants","View","ViewStub",
		"InputConnection","InputMethod","InputMethodSession",
		"BaseInputConnection",
		"InputMethodManager",
		"AdapterView_OnItemClickListener","AdapterView_OnItemLongClickListener","AdapterView_OnItemSelectedListener","Checkable","Chronometer_OnChronometerTickListener","CompoundButton_OnCheckedChangeListener","DatePicker_OnDateChangedListener","ExpandableListAdapter","ExpandableListView_OnChildClickListener",
		"ExpandableListView_OnGroupClickListener","ExpandableListView_OnGroupCollapseListen",
		"ExpandableListView_OnGroupExpandListener","Filter_FilterListener",
		"Filterable",
		"ListAdapter","MultiAutoCompleteTextView_Tokenizer","RatingBar_OnRatingBarChangeListener",
		"SeekBar_OnSeekBarChangeListener","SimpleAdapter_ViewBinder","SimpleCursorAdapter_CursorToStringConverter",
		"SimpleCursorAdapter_ViewBinder","SimpleCursorTreeAdapter_ViewBinder","SlidingDrawer_OnDrawerCloseListener", "SlidingDrawer_OnDrawerOpenListener","SlidingDrawer_OnDrawerScrollListener","SpinnerAdapter","TimePicker_OnTimeChangedListener",
		"ViewSwitcher_ViewFactory","ZoomButtonsController_OnZoomListener",
		"AbsoluteLayout","AbsoluteLayout",
		"AbsoluteLayout_LayoutParams","AbsSeekBar","AbsSpinner",
		"AdapterView<T extends Adapter>",
		"AdapterView_AdapterContextMenuInfo",
		"AnalogClock",
		"BaseAdapter",
		"BaseExpandableListAdapter",
		"Button",
		"CheckBox",
		"CheckedTextView",
		"Chronometer", "CompoundButton",
		"CursorAdapter","CursorTreeAdapter","DatePicker","DigitalClock","EditText","Filter","Filter.FilterResults",
		"Gallery","Gallery.LayoutParams","GridView",
		"HorizontalScrollView","ImageButton","ImageSwitcher",
		"ImageView",
		"LinearLayout.LayoutParams",
		"ListView",
		"MediaController","MultiAutoCompleteTextView","MultiAutoCompleteTextView.CommaTokenizer","QuickContactBadge","RadioButton","RadioGroup","RatingBar",
		"RelativeLayout",
		"ResourceCursorAdapter","Scroller",
		"ScrollView",
		"SeekBar",
		"SimpleAdapter","SimpleCursorAdapter",
		"SimpleCursorTreeAdapter",
		"SimpleExpandableListAdapter","SlidingDrawer","Spinner","TabHost","TabHost.TabSpec",
		"TextSwitcher","TextView","TimePicker","Toast","ToggleButton","TwoLineListItem","ViewAnimator","ViewFlipper","ViewSwitcher","ZoomButton",
		"ZoomButtonsController","ZoomControls"};
	private String[] pageUrls={
		"file:///android_asset/a12.htm","file:///android_asset/a13.htm","file:///android_asset/a14.htm","file:///android_asset/a16.htm","file:///android_asset/a18.htm",
		"file:///android_asset/a19.htm","file:///android_asset/a20.htm","file:///android_asset/a21.htm","file:///android_asset/a22.htm","file:///android_asset/a23.htm",
		"file:///android_asset/a24.htm","file:///android_asset/a25.htm","file:///android_asset/a27.htm","file:///android_asset/a29.htm","file:///android_asset/a30.htm","file:///android_asset/a32.htm",
		"file:///android_asset/a33.htm","file:///android_asset/a35.htm","file:///android_asset/a36.htm","file:///android_asset/a38.htm","file:///android_asset/a39.htm","file:///android_asset/a40.htm",
		"file:///android_asset/a44.htm","file:///android_asset/a45.htm","file:///android_asset/a46.htm","file:///android_asset/a47.htm","file:///android_asset/a48.htm","file:///android_asset/a49.htm",
		"file:///android_asset/a41.htm","file:///android_asset/a42.htm","file:///android_asset/a51.htm","file:///android_asset/a52.htm","file:///android_asset/a53.htm","file:///android_asset/a54.htm",
		"file:///android_asset/a55.htm","file:///android_asset/a56.htm","file:///android_asset/a57.htm","file:///android_asset/a58.htm","file:///android_asset/a59.htm","file:///android_asset/a60.htm",
		"file:///android_asset/a61.htm","file:///android_asset/a62.htm","file:///android_asset/a63.htm","file:///android_asset/a64.htm","file:///android_asset/a65.htm","file:///android_asset/a66.htm",
		"file:///android_asset/a67.htm","file:///android_asset/a68.htm","file:///android_asset/a69.htm","file:///android_asset/a70.htm","file:///android_asset/a71.htm","file:///android_asset/a72.htm",
		"file:///android_asset/a73.htm","file:///android_asset/a74.htm","file:///android_asset/a75.htm","file:///android_asset/a76.htm","file:///android_asset/a77.htm","file:///android_asset/a78.htm",
		"file:///android_asset/a79.htm","file:///android_asset/a80.htm","file:///android_asset/a81.htm","file:///android_asset/a82.htm","file:///android_asset/a83.htm","file:///android_asset/a84.htm",
		"file:///android_asset/a85.htm","file:///android_asset/a86.htm","file:///android_asset/a87.htm","file:///android_asset/a88.htm","file:///android_asset/a89.htm","file:///android_asset/a90.htm",
		"file:///android_asset/a91.htm","file:///android_asset/a92.htm","file:///android_asset/a93.htm","file:///android_asset/a94.htm","file:///android_asset/a95.htm","file:///android_asset/a96.htm",
		"file:///android_asset/a97.htm","file:///android_asset/a98.htm","file:///android_asset/a99.htm","file:///android_asset/a100.htm","file:///android_asset/a101.htm","file:///android_asset/a102.htm",
		"file:///android_asset/a103.htm","file:///android_asset/a104.htm","file:///android_asset/a105.htm","file:///android_asset/a106.htm","file:///android_asset/a107.htm","file:///android_asset/a108.htm",
		"file:///android_asset/a109.htm","file:///android_asset/a110.htm","file:///android_asset/a111.htm","file:///android_asset/a112.htm","file:///android_asset/a113.htm","file:///android_asset/a114.htm",
		"file:///android_asset/a115.htm","file:///android_asset/a116.htm","file:///android_asset/a117.htm","file:///android_asset/a118.htm","file:///android_asset/a119.htm","file:///android_asset/a120.htm",
		"file:///android_asset/a121.htm","file:///android_asset/a122.htm","file:///android_asset/a123.htm","file:///android_asset/a124.htm","file:///android_asset/a125.htm","file:///android_asset/a126.htm",
		"file:///android_asset/a127.htm","file:///android_asset/a128.htm","file:///android_asset/a129.htm","file:///android_asset/a130.htm","file:///android_asset/a131.htm","file:///android_asset/a132.htm",
		"file:///android_asset/a133.htm","file:///android_asset/a134.htm","file:///android_asset/a135.htm","file:///android_asset/a136.htm","file:///android_asset/a137.htm","file:///android_asset/a138.htm",
		"file:///android_asset/a139.htm","file:///android_asset/a140.htm","file:///android_asset/a141.htm","file:///android_asset/a142.htm","file:///android_asset/a143.htm","file:///android_asset/a144.htm",
		"file:///android_asset/a145.htm","file:///android_asset/a146.htm","file:///android_asset/a147.htm","file:///android_asset/a148.htm","file:///android_asset/a143.htm","file:///android_asset/a144.htm",
		"file:///android_asset/a145.htm","file:///android_asset/a146.htm"
	};
	/**
	 * Numbers in the same range as the aN.htm names in pageUrls. They are not in ascending order,
	 * so code reading them by position must not assume sorting.
	 */
	private int [] pageNumbers={  12,13,14,
		16,18,19,20,21,22,23,24,25,27,29,
		30,32,33,35,36,38,
		39,40,44,45,
		46,47,48,49,41,42,
		51,52,53,54,55,
		65,63,64,72,74,76,
		80,84,85,86,
		81,88,89,91,
		100,105,109,115,
		117,119,120,122,125,126,127,129,
		134,142,144,
		57,58,59,60,61,62,66,67,
		68,69,70,71,73,75,
		77,78,79,81,82,
		83,90,92,93,94,97,
		98,99,101,102,103,104,
		106,107,95,108,
		110,111,112,113,114,116,
		118,121,123,124,
		128,130,131,136,
		132,133,135,137,
		128,139,140,141,
		145,143,146,
	};
	
	// Loads "<first piece>/a<second piece>" of the link instead of the link itself
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String[] parts;
		 // Splits at the last "/" into the folder and the file name. A link with no "/" throws
		 // ArrayIndexOutOfBoundsException at parts[1], and a null link throws NullPointerException here.
		 parts = url.split("/(?=[^/]*$)");
		 // Worked example: "file:///android_asset/57.htm" becomes "file:///android_asset/a57.htm".
		 view.loadUrl(parts[0]+"/a"+parts[1]);
		 // Returning true tells the WebView this client has handled the navigation, so the page at
		 // the clicked link is not opened. Only the rebuilt link is loaded.
		 return true;
	}

}

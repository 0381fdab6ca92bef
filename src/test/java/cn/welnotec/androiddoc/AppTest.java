/*
 * Robolectric tests run the app's screens inside the JVM and check its navigation end to end. They
 * cover the path from the launcher splash to the guide to the main screen, the main screen's
 * WebView buttons, the search box, the title menu, the back-key dialog and link handling. The last
 * test checks that every catalogue address names a bundled asset. Each test builds its activities
 * afresh through launch and reads results from Robolectric shadows, not from a rendered page.
 */
package cn.welnotec.androiddoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The main screen loads this address on start and on the home button; the tests compare
     * against it exactly.
     */
    private static final String HOME = "file:///android_asset/index.htm";
    /**
     * getName and getUrl are read as parallel arrays, so index i of one matches index i of the
     * other.
     */
    private final data catalogue = new data();

    private static <T extends Activity> T launch(Class<T> screen) {
        // setup drives create, start, post-create, resume and visible, so the returned activity is
        // fully on screen before any assertion runs.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String lastLoaded(CustomTitleActivity01 main) {
        // Returns the address loadUrl last received, which the shadow records even though no page
        // is rendered.
        return shadowOf((WebView) main.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void applicationIsCreatedFirstThenLauncherIsSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // The application object must already be the instance that getContext hands out when a
        // test starts.
        assertSame(app, getContext.getInstance());
        assertEquals(GuideViewDoor.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void splashOpensGuideAfter2300ms() {
        // Frames of the running animations would otherwise move the clock on by themselves.
        ShadowChoreographer.setPaused(true);
        GuideViewDoor splash = launch(GuideViewDoor.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Stepping 2299 ms and then 1 ms pins the delay at exactly 2300 ms: one millisecond early
        // nothing has started, and at the mark the guide has.
        looper.idleFor(Duration.ofMillis(2299));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(OtherActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideLastPageStartsMainScreen() {
        OtherActivity guide = launch(OtherActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertTrue(pager.getAdapter() instanceof ViewPagerAdapter);
        // This is the index of the last page; requiring at least 1 checks that another page comes
        // before the button page.
        int last = pager.getAdapter().getCount() - 1;
        assertTrue(last >= 1);
        pager.setCurrentItem(last);
        // Runs any work the page change posted before the button is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<View>();
        // The button is found by its label, because it is built in code without an id.
        pager.findViewsWithText(found, guide.getString(R.string.guide_btn_text),
                View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals(CustomTitleActivity01.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainScreenLoadsHomeAndCountsOpenings() {
        assertEquals(HOME, lastLoaded(launch(CustomTitleActivity01.class)));
        launch(CustomTitleActivity01.class);
        // Preferences start empty in each test, so two creations leave the value under key config
        // at 2, which is one count per launch.
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE).getInt("config", 0));
    }

    @Test
    public void buttonsDriveWebView() {
        CustomTitleActivity01 main = launch(CustomTitleActivity01.class);
        WebView web = (WebView) main.findViewById(R.id.web);
        String page = catalogue.getUrl()[3];
        web.loadUrl(page);
        // The shadow keeps its own history, filled here by hand with HOME first and then the page
        // as current, so back and next each have an entry to move to.
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory(page);
        main.findViewById(R.id.btnback).performClick();
        assertEquals(HOME, web.getUrl());
        main.findViewById(R.id.btnnext).performClick();
        assertEquals(page, web.getUrl());
        main.findViewById(R.id.btnhome).performClick();
        assertEquals(HOME, lastLoaded(main));
    }

    @Test
    public void searchBoxSuggestsLoadsExactNameAndClears() {
        CustomTitleActivity01 main = launch(CustomTitleActivity01.class);
        AutoCompleteTextView autotext = (AutoCompleteTextView) main.findViewById(R.id.autotext);
        // Every catalogue name is offered as a suggestion.
        assertEquals(catalogue.getName().length, autotext.getAdapter().getCount());
        autotext.setText("Z");
        // A single letter is already enough to filter, so the threshold is at most 1.
        assertTrue(autotext.enoughToFilter());

        autotext.setText("Bluetooth");
        main.findViewById(R.id.go).performClick();
        // Text that is not an exact catalogue name loads nothing, so the last load is still the
        // start page.
        assertEquals(HOME, lastLoaded(main));

        InputMethodManager imm =
                (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the check below shows that go hides it.
        imm.showSoftInput(autotext, 0);
        autotext.setText(catalogue.getName()[6]);
        main.findViewById(R.id.go).performClick();
        assertEquals(catalogue.getUrl()[6], lastLoaded(main));
        assertFalse(shadowOf(imm).isSoftInputVisible());

        autotext.performLongClick();
        assertEquals("", autotext.getText().toString());
    }

    @Test
    public void titleMenuListsCatalogueAndLoadsPickedPage() {
        CustomTitleActivity01 main = launch(CustomTitleActivity01.class);
        main.findViewById(R.id.title_btn).performClick();
        // The shadow application records each popup shown, which lets the test reach the
        // TitlePopup without a reference from the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.title_list);
        String[] names = catalogue.getName();
        assertEquals(names.length, list.getCount());
        // The last row is checked so that the whole catalogue, down to its end, is shown to be in
        // the list.
        int i = names.length - 1;
        TextView entry = (TextView) list.getAdapter().getView(i, null, list);
        assertEquals(names[i], entry.getText().toString());
        // Index 0 of the compound drawables is the left one, where the row's icon sits.
        assertNotNull(entry.getCompoundDrawables()[0]);

        list.performItemClick(entry, i, i);
        assertEquals(catalogue.getUrl()[i], lastLoaded(main));
        assertFalse(popup.isShowing());

        main.findViewById(R.id.title_btn).performClick();
        long now = SystemClock.uptimeMillis();
        // A touch on the activity itself, here at point 1,1, closes an open menu.
        main.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void backKeyAsksBeforeClosing() {
        CustomTitleActivity01 main = launch(CustomTitleActivity01.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出软件", shadowOf(dialog).getMessage().toString());
        // Neutral answers the exit question without closing; idling runs anything the click posted
        // before isFinishing is read.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void linksOpenInSameWebView() {
        CustomTitleActivity01 main = launch(CustomTitleActivity01.class);
        WebView web = (WebView) main.findViewById(R.id.web);
        // The start address is left to the WebView, so the client returns false.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, HOME));
        // For example, .../57.htm is taken over and loaded as .../a57.htm, with an a put before
        // the file name, into the WebView passed in.
        assertTrue(new webViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/57.htm"));
        assertEquals("file:///android_asset/a57.htm", lastLoaded(main));
    }

    @Test
    public void everyPageIsAnAsset() throws Exception {
        ArrayList<String> urls = new ArrayList<String>();
        urls.add(HOME);
        for (String url : catalogue.getUrl()) {
            urls.add(url);
        }
        for (String url : urls) {
            RuntimeEnvironment.getApplication().getAssets()
                    .open(url.substring("file:///android_asset/".length())).close();
        }
    }
}

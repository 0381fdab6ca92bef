/*
 * Builds a two-page swipe guide in code and hands it to the ViewPager from the layout: a title
 * page that shows the app name, and a closing page that holds one centred button. Tapping that
 * button opens CustomTitleActivity01 and closes the guide.
 */
package cn.welnotec.androiddoc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Guide: pages through its views, the last of which opens the main screen.
 */
public class OtherActivity extends Activity {

    private ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        // The layout must be set before the pager is looked up by id below, because that lookup
        // searches this content.
        setContentView(R.layout.activity_other);

        // The list keeps pages in the order they are added, so the title page is at index 0 and
        // the button page is at index 1.
        ArrayList<View> views = new ArrayList<View>();
        //第一页
        TextView first = new TextView(this);
        first.setText(R.string.app_name);
        first.setTextColor(Color.WHITE);
        // A bare number is read as scaled pixels, so this text follows the user's font-size
        // setting.
        first.setTextSize(24);
        first.setGravity(Gravity.CENTER);
        first.setBackgroundColor(Color.rgb(30, 58, 138));
        views.add(first);

        //最后一页
        FrameLayout last = new FrameLayout(this);
        last.setBackgroundColor(Color.rgb(20, 83, 45));
        Button start = new Button(this);
        start.setText(R.string.guide_btn_text);
        start.setOnClickListener(new StartMainClickListener());
        // Wrap-content with centre gravity keeps the button at its own size in the middle of the
        // page instead of filling it.
        last.addView(start, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        views.add(last);

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(new ViewPagerAdapter(views));
    }

    class StartMainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(OtherActivity.this, CustomTitleActivity01.class));
            // Finishing removes the guide from the back stack, so Back from the main screen does
            // not return to it.
            finish();
        }
    }
}

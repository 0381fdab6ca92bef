/*
 * A splash screen animated like opening doors. The left and right images slide off one own-width
 * outward after an 800 ms delay, while the centre text grows threefold and fades out. After 2300
 * ms a delayed task opens the next activity and closes this one.
 */
package cn.welnotec.androiddoc;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class GuideViewDoor extends Activity {

    private ImageView mLeft;
    private ImageView mRight;
    private TextView mText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mLeft = (ImageView) findViewById(R.id.left);
        mRight = (ImageView) findViewById(R.id.right);
        mText = (TextView) findViewById(R.id.text);

        //左边
        AnimationSet set = new AnimationSet(true);
        // RELATIVE_TO_SELF with an end value of -1 moves the image left by its own width; with the
        // offset, it ends at 800 + 2000 = 2800 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(2000);
        set.setStartOffset(800);
        set.addAnimation(translateAnimation);
        // fillAfter keeps each image at its end position instead of snapping back.
        set.setFillAfter(true);
        mLeft.startAnimation(set);

        //右边
        AnimationSet set1 = new AnimationSet(true);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        // The right image runs shorter, ending at 800 + 1500 = 2300 ms.
        translateAnimation1.setDuration(1500);
        set1.addAnimation(translateAnimation1);
        set1.setStartOffset(800);
        set1.setFillAfter(true);
        mRight.startAnimation(set1);

        AnimationSet set2 = new AnimationSet(true);
        // Scales from 1x to 3x around the view's centre (0.5, 0.5) over 1000 ms. The set has no
        // start offset, so this and the fade begin at once.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 3.0f, 1.0f,
                3.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        // Fades to nearly invisible over 1500 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.0001f);
        alphaAnimation.setDuration(1500);
        set2.addAnimation(scaleAnimation);
        set2.addAnimation(alphaAnimation);
        set2.setFillAfter(true);
        mText.startAnimation(set2);

        // Fires at 2300 ms, when the right image is done, while the left one still has 500 ms
        // left.
        new Handler().postDelayed(new OpenOtherActivityRunnable(), 2300);
    }

    class OpenOtherActivityRunnable implements Runnable {

        @Override
        public void run() {
            startActivity(new Intent(GuideViewDoor.this, OtherActivity.class));
            // finish removes the splash, so Back from the next screen does not return here.
            finish();
        }
    }
}

/*
 * Walks the app's chain of screens from the launcher entry, one activity at a time, under the same
 * Robolectric runner as the tests.
 */
package cn.welnotec.androiddoc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app: opens the manifest's launcher activity, runs the main
 * looper's clock on, and opens each activity that the running one starts, printing each screen.
 * Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when a screen starts nothing within its ten seconds; if a screen starts
        // several activities, only the first is followed.
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The starting intent is passed on, so each screen sees the extras it was started
            // with.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getName());
            // Ten seconds of clock covers the splash's 2300 ms delay before it starts the guide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}

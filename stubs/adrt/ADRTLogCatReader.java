/*
 * Stand-in for the Android IDE's log bridge, a host tool that is not part of this app. The IDE
 * reads the app's log through it; here it only lets the activities run, so it does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String ideName) {
    }
}

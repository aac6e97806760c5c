package com.dorvabex.quick.quickthirdpartyadvertising;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: the app starts from the manifest, Unity's player starts an activity, then
 * the game's C# calls the static methods named in -Dcalls (Class.method, comma-separated), in order.
 * Prints what reaches UnitySendMessage and what the SDK stand-in logs; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        // Lines logged during app start come before the stream is set, so they are printed from
        // the buffer. After that, every log goes straight to standard output.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SdkAgent")) {
            System.out.println("I/SdkAgent: " + item.msg);
        }
        ShadowLog.stream = System.out;
        // An unset or empty property splits into one empty entry, which is skipped.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] parts = call.trim().split("\\.");
            // Each entry must name a public static no-argument method of a class in this package.
            // An entry without a dot or an unknown name throws and fails the run.
            Class.forName(getClass().getPackage().getName() + "." + parts[0]).getMethod(parts[1]).invoke(null);
        }
    }
}

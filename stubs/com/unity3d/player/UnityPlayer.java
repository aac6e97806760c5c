// Stand-in for Unity's player (an engine, not rebuilt here): holds the game's activity and logs what
// would be delivered to the game's C# objects.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /** Set by the game's activity. */
    public static Activity currentActivity;

    /** Stands in for delivery to the C# object: logs "gameObject.methodName: message" under "Unity". */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}

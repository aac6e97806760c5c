// Stand-in for the game SDK's Application base class.
package com.qk.game;

import android.app.Application;

public class GameApplication extends Application {
}

/*
 * Initialises the SdkAgent singleton with an app key and app id once GameApplication's own startup
 * has run.
 */
package com.dorvabex.quick.quickthirdpartyadvertising;

import com.bird.angel.SdkAgent;
import com.qk.game.GameApplication;

public class MainApplication extends GameApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkAgent.getInstance(this).init(this,"YOUR_APP_KEY","YOUR_APP_ID");
    }
}

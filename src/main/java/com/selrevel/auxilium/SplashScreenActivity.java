/*
 * Splash screen that shows its layout, waits about one second on a background thread, then closes
 * itself and opens MainActivity.
 */
package com.selrevel.auxilium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreenActivity extends Activity {
    private Thread mSplashThread;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash_screen);

        final SplashScreenActivity splashScreenActivity = this;

        mSplashThread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        // A timed wait on the thread's own monitor serves as a one-second pause;
                        // if the thread is interrupted it goes on to MainActivity at once.
                        wait(1000);
                    }
                } catch (InterruptedException ignored) {
                }

                // Because the splash activity is finished, pressing Back in MainActivity does not
                // return to it.
                finish();
                Intent intent = new Intent();
                intent.setClass(splashScreenActivity, MainActivity.class);
                SplashScreenActivity.this.startActivity(intent);
            }
        };
        mSplashThread.start();
    }
}

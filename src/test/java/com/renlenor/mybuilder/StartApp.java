package com.renlenor.mybuilder;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import backend.BackEnd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in back end with the sample data, or the file named by
 * -Dbackend.data, then the app in its host from the launcher activity that the manifest names,
 * following the screens that the app opens by itself and saving each as
 * build/app/target/screens/<class>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("backend.data");
        // An unset or empty property means the sample data.
        BackEnd backEnd = TestBackEnd.start(data == null || data.isEmpty() ? BackEnd.sampleData() : BackEnd.readData(data));
        {
            App app = (App) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Fails when the manifest names no launcher activity.
            assertNotNull(launch);
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            // Follows at most 8 screens and stops when a screen starts none.
            for (int i = 0; screen != null && i < 8; i++) {
                System.out.println("screen: " + screen.getClass().getName() + " -> " + Screens.png(screen));
                screen = Screens.next(screen);
            }
        }
    }
}

package com.renlenor.mybuilder.features.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.MarketLoader;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.main.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnTest {

    /** dana's main screen after she signed in (the app config, her details and the markets stored). */
    public static MainActivity signedInMainScreen() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Screens.next(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        UserManager.setUserDetails(App.getInstance(), App.getApiManager().getApiService().getLoginDetails("dana", "dana-secret").blockingFirst(), "dana", "dana-secret", "");
        new MarketLoader(App.getDataManager(), App.getApiManager()).loadMarkets().blockingSubscribe();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the tab of the main screen's bottom bar. */
    public static void tapTab(MainActivity main, String title) {
        ArrayList<View> tabs = new ArrayList<>();
        main.findViewById(R.id.tabs).findViewsWithText(tabs, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tabs.get(0).performClick();
    }

    /** Waits until the screen shows the text, then taps the clickable view that holds it. */
    public static void tap(Activity screen, String text) throws Exception {
        assertTrue(text, Screens.waitFor(() -> find(screen, text) != null));
        View view = find(screen, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    public static boolean shows(Activity screen, String text) throws Exception {
        return Screens.waitFor(() -> find(screen, text) != null);
    }

    private static View find(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown()) return view;
        }
        return null;
    }

    @Test
    public void theLearnTabListsThePathsAndOpensCoursesLessonsAndSections() throws Exception {
        MainActivity main = signedInMainScreen();
        tapTab(main, "Learn");
        assertTrue(shows(main, "Building a team"));
        RecyclerView paths = main.findViewById(R.id.rvPaths);
        // the Spanish path of the other market is left out
        assertEquals(2, paths.getAdapter().getItemCount());
        System.out.println("png " + Screens.png(main));

        tap(main, "Sales basics");
        tap(main, "First steps");
        tap(main, "Following up");
        assertTrue(shows(main, "Call back within a week."));
        System.out.println("png " + Screens.png(main));
    }
}

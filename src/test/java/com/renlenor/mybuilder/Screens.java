package com.renlenor.mybuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.mybuilder.features.samples.SamplesUpdateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

/** Runs the main looper while the app's background work answers, and saves screens as PNG. */
public final class Screens {

    private Screens() {
    }

    /**
     * Idles the main looper every 20 ms, so posted results are delivered; true as soon as the
     * condition holds, false after 15 seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * The activity that the given one starts by itself, started in turn; null when none does. The
     * samples news, which a main screen starts when its tools load (an earlier test's too), is left aside.
     */
    public static Activity next(Activity activity) throws Exception {
        // Every started intent that is not the samples news counts, so the first other screen is
        // the one followed.
        Intent intent = started(activity, i -> !SamplesUpdateActivity.class.getName().equals(i.getComponent().getClassName()));
        if (intent == null) return null;
        // The screen is built with the intent itself, so its extras reach it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screen of the class that the given one starts, started in turn; null when none. The
     * screens started before it by themselves (the main screen's samples news) are left aside.
     */
    public static <T extends Activity> T next(Activity activity, Class<T> screen) throws Exception {
        Intent intent = started(activity, screen);
        return intent == null ? null : Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent that starts the screen of the class, once it is started; the others started before it are left aside. Null when none. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // An intent with no component never matches.
        return started(activity, i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()));
    }

    /** The first intent started that is the one wanted, once it is started; the others are left aside. Null when none. */
    public static Intent started(Activity activity, Predicate<Intent> wanted) throws InterruptedException {
        // An array, so the lambda can set the result.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes started intents off the queue until one matches; those before it are consumed,
            // and those after it stay queued.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static File png(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // A fixed 480x800 size, so every saved screen has the same size.
        int w = 480, h = 800;
        // The decor view is measured and laid out by hand at that size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the screen's simple class name, so the same screen saved twice
        // overwrites its file.
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }

    /** The texts of the visible text views under the view, in order. */
    public static String texts(View view) {
        // A null, invisible or gone view adds nothing, and neither do its children.
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        // Edit fields are left out, so typed input is not part of the result.
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            // An empty text adds nothing; two views give for example "[Title][Subtitle]".
            return text.length() == 0 ? "" : "[" + text + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited depth first, in their own order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

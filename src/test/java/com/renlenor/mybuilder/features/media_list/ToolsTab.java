package com.renlenor.mybuilder.features.media_list;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.settings.WrapperFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A signed-in user's main screen, which opens on the tools tab, and what its screens show. */
public final class ToolsTab {

    private ToolsTab() {
    }

    /** Signs in from a new install; the main screen opens on the tools tab. */
    public static MainActivity open(String username, String password) throws Exception {
        MainActivity main = (MainActivity) SignIn.as(username, password);
        Screens.waitFor(() -> texts(main.getWindow().getDecorView(), R.id.media_section_title).size() > 0);
        return main;
    }

    /** The main screen goes to the background while another screen is used (as its controller would). */
    public static void pause(MainActivity main) {
        // Activity's own performPause is called, so the fragments pause along with the activity,
        // as the framework would do.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
    }

    /** Back on the main screen. */
    public static void resume(MainActivity main) {
        // The arguments have to match the platform's performResume(boolean, String). The string is
        // only a label for the reason.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    /** The tools list: the first screen of the tools tab. */
    public static MediaFragment media(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof WrapperFragment && ((WrapperFragment) tab).getType() == MainPagerAdapter.FRAGMENT_TYPE.MEDIA) {
                // The first child of the tools wrapper is taken as the tools list. Any other
                // screen there makes the cast fail.
                return (MediaFragment) tab.getChildFragmentManager().getFragments().get(0);
            }
        }
        // null is returned when no tools tab is among the fragments.
        return null;
    }

    /** The texts of the views with this id, in order, with the screen laid out large enough to show them all. */
    public static List<String> texts(View root, int id) {
        // The large, exact size makes lists lay out all their rows. Rows beyond it are not laid
        // out and give no text.
        root.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 3000, 6000);
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    /** Whether the list starts with these (the site's blog adds a podcasts section at the end). */
    public static boolean begins(List<String> list, List<String> start) {
        // A list shorter than the start gives false instead of letting subList throw.
        return list.size() >= start.size() && list.subList(0, start.size()).equals(start);
    }

    /** The row of a list (a child of a RecyclerView) that holds a view with this id and text. */
    public static View row(View root, int id, String text) {
        // texts() is called for its layout, so the rows exist before the search.
        texts(root, id);
        return find(root, id, text);
    }

    private static View find(View view, int id, String text) {
        // Only direct children of a RecyclerView count as rows. The first match in depth-first
        // order is returned.
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
            View match = view.findViewById(id);
            if (match instanceof TextView && text.equals(((TextView) match).getText().toString())) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<String> texts) {
        // isShown() skips a view that is hidden itself or that has a hidden ancestor.
        if (view.getId() == id && view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, texts);
        }
    }
}

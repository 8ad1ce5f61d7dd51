/*
 * Checks that a user with no marked launch steps lands on LaunchStepsActivity after signing in,
 * and that tapping a step is stored by the back end and then shown as checked. The first user's
 * JSON object is taken from the sample data before the back end starts, so the test can watch the
 * back end write launch_steps_marked into that same object.
 */
package com.renlenor.mybuilder.features.launch_steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchStepsTest {

    @Test
    public void openLaunchStepsShowAfterSignInAndAMarkIsKeptByTheBackEnd() throws Exception {
        JsonObject data = BackEnd.sampleData();
        JsonObject dana = data.getAsJsonArray("users").get(0).getAsJsonObject();
        // Removing launch_steps_marked leaves the user with no marked step.
        dana.remove("launch_steps_marked");
        BackEnd backEnd = TestBackEnd.start(data);

        Activity next = SignIn.as("dana", "dana-secret");
        assertTrue(String.valueOf(next), next instanceof LaunchStepsActivity);
        RecyclerView list = next.findViewById(R.id.recyclerView);
        // The list is waited on until its five rows are bound; its first row is itself a TextView,
        // while a step row is a group holding a tvTitle and, as its first child, a CheckBox.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 5));
        assertEquals("Get started", ((TextView) list.getChildAt(0)).getText().toString());
        ViewGroup step = (ViewGroup) list.getChildAt(2);
        assertEquals("Share your first tool", ((TextView) step.findViewById(R.id.tvTitle)).getText().toString());

        step.performClick();
        assertTrue(Screens.waitFor(() -> dana.has("launch_steps_marked")));
        // The back end keeps the marked step ids as a JSON array of strings, here holding only the
        // tapped step's id.
        assertEquals("[\"12\"]", dana.get("launch_steps_marked").toString());
        // The row is fetched again inside the wait, since the list may rebind its rows after the
        // mark is stored.
        assertTrue(Screens.waitFor(() -> ((CheckBox) ((ViewGroup) list.getChildAt(2)).getChildAt(0)).isChecked()));
    }
}

/*
 * Checks the sample credits flow on a back end changed so that samples are not paid by card. After
 * sign-in, the samples news screen is started on its own and leads to the credits screen, which
 * lists credits per sample and a points label. Buying one credit with points updates the screen
 * and the user's allowances on the back end. A credit row then opens its details screen. Native
 * graphics mode is on for the whole class.
 */
package com.renlenor.mybuilder.features.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditsTest {

    @Test
    public void theSamplesNewsLeadToTheCreditsTheBackEndHoldsWhereOneIsBoughtWithPoints() throws Exception {
        // a site where samples aren't paid by card; dana has credits only for one sample, and points
        JsonObject data = BackEnd.sampleData();
        // The site's config flag is set to 1 before the back end starts, since the data is read
        // from then on.
        data.getAsJsonObject("sites").getAsJsonObject("1").getAsJsonObject("config").addProperty("authorize_net_use_in_backoffice", 1);
        // A fourth sample asset in English for market 1 is added, so it matches the user's tools.
        data.getAsJsonArray("assets").add(JsonParser.parseString("{\"type\": \"myship_asset\", \"id\": \"4\", \"title\": \"Protein bar sample\","
                + " \"price\": \"3.00\", \"languages\": [\"en\"], \"market_ids\": [\"1\"]}"));
        // The user holds 2 credits for asset 4 alone, plus 250 points at 100 points per credit.
        data.getAsJsonArray("users").get(0).getAsJsonObject().add("myship_allowances",
                JsonParser.parseString("{\"product_specific\": {\"4\": 2}, \"points\": 250, \"points_per_credit\": 100}"));
        BackEnd backEnd = TestBackEnd.start(data);
        Activity main = SignIn.as("dana", "dana-secret");

        // the tools tab has samples now: the news of them opens by itself, and leads to the credits
        Intent[] news = new Intent[1];
        assertTrue(Screens.waitFor(() -> {
            // Every poll drains all activities the main screen started and keeps the
            // SamplesUpdateActivity intent, if any. A one-element array holds it because the
            // lambda cannot assign a local.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SamplesUpdateActivity.class.getName())) news[0] = next;
            }
            return news[0] != null;
        }));
        Activity update = Robolectric.buildActivity(SamplesUpdateActivity.class, news[0]).setup().get();
        RecyclerView samples = update.findViewById(R.id.samples_update_list);
        // The news lists three samples: the two from the sample data and the added one.
        assertTrue(Screens.waitFor(() -> samples.getAdapter().getItemCount() == 3));
        Screens.png(update);
        update.findViewById(R.id.samples_update_credits).performClick();
        CreditsActivity credits = NewsFeedTest.started(update, CreditsActivity.class);

        RecyclerView list = credits.findViewById(R.id.recycler_view);
        // The total of 2 is 0 + 0 + 2 over the three sample rows.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 3 && "2".equals(text(credits, R.id.credits_total))));
        assertEquals("[Energy drink sample 0 credits, Starter kit sample 0 credits, Protein bar sample 2 credits]", rows(list));
        assertEquals("You have 250 points. 100 points buy 1 credit.", text(credits, R.id.tvPointsLabel));

        credits.findViewById(R.id.buy_credits).performClick();
        // The buy button shows a confirmation dialog, and its positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One credit costs 100 points: 250 − 100 = 150 points are left, and the total rises from 2
        // to 3. The new any-sample credit is listed first.
        assertTrue(Screens.waitFor(() -> "3".equals(text(credits, R.id.credits_total))));
        assertEquals("[Any sample 1 credits, Energy drink sample 0 credits, Starter kit sample 0 credits, Protein bar sample 2 credits]", rows(list));
        assertEquals("You have 150 points. 100 points buy 1 credit.", text(credits, R.id.tvPointsLabel));
        synchronized (backEnd) {
            // The JSON is compared as a string, so field order matters: any_product is expected
            // after the fields that were already there.
            assertEquals("{\"product_specific\":{\"4\":2},\"points\":150,\"points_per_credit\":100,\"any_product\":1}",
                    backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().get("myship_allowances").toString());
        }

        // Child 3 is the Protein bar row, now fourth behind the new any-sample row.
        list.getChildAt(3).performClick();
        // The wait ends once the click has started some activity, and started then takes the one
        // for the details screen.
        assertTrue(Screens.waitFor(() -> shadowOf(credits).peekNextStartedActivity() != null));
        CreditsDetailsActivity details = NewsFeedTest.started(credits, CreditsDetailsActivity.class);
        Screens.png(details);
        // The title and credits total are joined with a space to match the row format used above.
        assertEquals("Protein bar sample 2 credits", text(details, R.id.tvSampleTitle) + " " + text(details, R.id.tvCreditsTotal));
    }

    private static String text(Activity screen, int id) {
        // The view with that id must be a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Each row's sample and credits, as shown. */
    private static String rows(RecyclerView list) throws Exception {
        // Each row must have both allowance views. Their texts are joined with a space, and the
        // rows come back in List.toString form.
        Screens.png((Activity) list.getContext());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvAllowanceTitle)).getText() + " " + ((TextView) row.findViewById(R.id.tvAllowanceCredits)).getText());
        }
        return rows.toString();
    }
}

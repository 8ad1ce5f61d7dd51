package com.renlenor.mybuilder.features.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditsTest {

    @Test
    public void withoutCardPaymentsAUserShortOfCreditsGetsToTheCreditsTheBackEndHoldsAndBuysOneWithPoints() throws Exception {
        // a site where samples aren't paid by card; dana has credits only for another sample
        JsonObject data = SendSampleTest.withSamsAddress("8 Oak Ave", "78701");
        data.getAsJsonObject("sites").getAsJsonObject("1").getAsJsonObject("config").addProperty("authorize_net_use_in_backoffice", 1);
        data.getAsJsonArray("assets").add(JsonParser.parseString("{\"type\": \"myship_asset\", \"id\": \"4\", \"title\": \"Protein bar sample\", \"price\": \"3.00\"}"));
        data.getAsJsonArray("users").get(0).getAsJsonObject().add("myship_allowances",
                JsonParser.parseString("{\"product_specific\": {\"4\": 2}, \"points\": 250, \"points_per_credit\": 100}"));
        BackEnd backEnd = TestBackEnd.start(data);
        SendSampleActivity send = SendSampleTest.sampleRequest();
        SendSampleTest.step(send, VerifyAddressFragment.class).getView().findViewById(R.id.bUseAddress).performClick();
        SendSampleTest.priced(send).getView().findViewById(R.id.bSendSample).performClick();
        // not enough credits: get more
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null));
        CreditsActivity credits = NewsFeedTest.started(send, CreditsActivity.class);

        RecyclerView list = credits.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && "2".equals(text(credits, R.id.credits_total))));
        assertEquals("[Starter kit sample 0 credits, Protein bar sample 2 credits]", rows(list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.vAllowanceSelected).getVisibility());
        assertEquals("You have 250 points. 100 points buy 1 credit.", text(credits, R.id.tvPointsLabel));

        credits.findViewById(R.id.buy_credits).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> "3".equals(text(credits, R.id.credits_total))));
        assertEquals("[Any sample 1 credits, Starter kit sample 0 credits, Protein bar sample 2 credits]", rows(list));
        assertEquals("You have 150 points. 100 points buy 1 credit.", text(credits, R.id.tvPointsLabel));
        synchronized (backEnd) {
            assertEquals("{\"product_specific\":{\"4\":2},\"points\":150,\"points_per_credit\":100,\"any_product\":1}",
                    backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().get("myship_allowances").toString());
        }

        list.getChildAt(2).performClick();
        assertTrue(Screens.waitFor(() -> shadowOf(credits).peekNextStartedActivity() != null));
        CreditsDetailsActivity details = NewsFeedTest.started(credits, CreditsDetailsActivity.class);
        Screens.png(details);
        assertEquals("Protein bar sample 2 credits", text(details, R.id.tvSampleTitle) + " " + text(details, R.id.tvCreditsTotal));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Each row's sample and credits, as shown. */
    private static String rows(RecyclerView list) throws Exception {
        Screens.png((Activity) list.getContext());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvAllowanceTitle)).getText() + " " + ((TextView) row.findViewById(R.id.tvAllowanceCredits)).getText());
        }
        return rows.toString();
    }
}

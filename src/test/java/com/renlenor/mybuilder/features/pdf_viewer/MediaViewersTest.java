/*
 * Checks that a PDF tool's detail screen opens the PDF viewer, which shows a page count once the
 * file is downloaded. It also checks that a picture tool opens the image viewer with the file's
 * back-end URL and in time shows a loaded bitmap. Both tools are opened by title from the tools
 * tab of a signed-in user.
 */
package com.renlenor.mybuilder.features.pdf_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailTest;
import com.renlenor.mybuilder.features.image_viewer.ImageActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    @Test
    public void aPdfToolOpensInThePdfViewerAndAPictureToolInTheImageViewer() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        AssetDetailTest.onWifi();
        MainActivity main = ToolsTab.open("dana", "dana-secret");

        AssetDetailActivity catalog = AssetDetailTest.open(main, "Spring catalog");
        catalog.findViewById(R.id.fab).performClick();
        // Screens.next gives the activity the detail screen started, cast to the viewer class the
        // test expects.
        PdfActivity pdf = (PdfActivity) Screens.next(catalog);
        // the viewer downloads the file first and shows its page count
        assertTrue(Screens.waitFor(() -> "1/2".equals(AssetDetailTest.text(pdf, R.id.pdf_pages))));

        AssetDetailActivity poster = AssetDetailTest.open(main, "Spring poster");
        poster.findViewById(R.id.fab).performClick();
        ImageActivity image = (ImageActivity) Screens.next(poster);
        // The image path is the back end's base URL followed by the file's path.
        assertEquals(backEnd.url() + "/files/spring-poster.png", image.getIntent().getStringExtra(ImageActivity.EXTRA_IMAGE_PATH));
        ImageView picture = image.findViewById(R.id.image_viewer_image);
        // shown once the picture came from the back end (the placeholder is not a bitmap); the
        // clock runs on, as Picasso hands its loaded pictures over in timed batches
        assertTrue(Screens.waitFor(() -> {
            // Each poll moves the shadow clock on by 50 ms before checking the drawable again.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return picture.getDrawable() instanceof BitmapDrawable;
        }));
    }
}

/*
 * Shows one announcement, taken either whole from the intent or found by id through the paged
 * messages API. onCreate themes the toolbar and then picks a path: a parcelled message goes
 * straight to showMessage, while an id alone goes through loadMessage, which keeps a spinner up
 * while findMessage walks pages of messages until it finds the id or runs out. Once shown, an
 * unread announcement with an id is reported as read. The lookup and the mark-as-read request
 * share mDisposable, which is cleared in onDestroy.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.news_feed.data.Message;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * One announcement: its picture, header, date and text (HTML, links can be opened). It is opened
 * from the feed with the message ("extra::message"), or from an announcement push or deep link
 * with only its id ("extra::message_id"), in which case it is looked up in the user's messages.
 * An unread announcement is marked as read.
 */
public class AnnouncementDetailActivity extends BaseActivity {

    /**
     * Intent keys: a full Message parcel wins over an id when both are present.
     */
    public static final String EXTRA_MESSAGE = "extra::message";
    public static final String EXTRA_MESSAGE_ID = "extra::message_id";

    /** Messages read per page while looking an announcement up by id. */
    private static final int PAGE_SIZE = 50;
    /** Pages searched before giving up. */
    private static final int MAX_PAGES = 10;

    /**
     * Holds the lookup and mark-as-read subscriptions so that onDestroy can dispose of them.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.news_filter_announcements)));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        // If neither extra is usable (no message, and an id that is null or empty), the screen
        // finishes at once with nothing shown.
        Message message = getIntent().getParcelableExtra(EXTRA_MESSAGE);
        String messageId = getIntent().getStringExtra(EXTRA_MESSAGE_ID);
        if (message != null) {
            showMessage(message);
        } else if (!TextUtils.isEmpty(messageId)) {
            loadMessage(messageId);
        } else {
            finish();
        }
    }

    private void loadMessage(String messageId) {
        // The spinner stays up across every page request. The success and error handlers both hide
        // it on the main thread.
        findViewById(R.id.announcement_progress).setVisibility(View.VISIBLE);
        // Starts at page 1. findMessage recurses page by page, and this subscription only sees the
        // final result or a single error.
        mDisposable.add(findMessage(messageId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    findViewById(R.id.announcement_progress).setVisibility(View.GONE);
                    showMessage(message);
                }, error -> {
                    // Both a network failure and a failed search (the IllegalArgumentException
                    // from findMessage) land here. The user gets a toast and the screen closes.
                    error.printStackTrace();
                    findViewById(R.id.announcement_progress).setVisibility(View.GONE);
                    Toast.makeText(this, LocalizationManager.translate(getString(R.string.announcement_not_found)), Toast.LENGTH_LONG).show();
                    finish();
                }));
    }

    /**
     * Pages through the user's messages (read ones included) until the one with this id turns up.
     */
    private Observable<Message> findMessage(String messageId, int page) {
        return App.getApiManager().getApiService().getMessages(page, PAGE_SIZE, 1, null)
                .switchMap(list -> {
                    for (Message message : list.getMessages()) {
                        if (messageId.equals(message.getId())) {
                            return Observable.just(message);
                        }
                    }
                    // The search stops on a short page, which is taken as the last one, or after
                    // MAX_PAGES. With 50 per page and 10 pages, at most 500 messages are scanned.
                    // A message that sits further back ends in the error path.
                    if (list.getMessages().size() < PAGE_SIZE || page >= MAX_PAGES) {
                        return Observable.error(new IllegalArgumentException("No message " + messageId));
                    }
                    // Otherwise the next page is requested, e.g. a full page 3 without a match
                    // leads to a request for page 4.
                    return findMessage(messageId, page + 1);
                });
    }

    /**
     * Null header, date or content is shown as empty text rather than being passed to fromHtml.
     */
    private void showMessage(Message message) {
        ((TextView) findViewById(R.id.announcement_header)).setText(message.getHeader() == null ? "" : Utils.fromHtml(message.getHeader()));
        ((TextView) findViewById(R.id.announcement_date)).setText(message.getCreated() == null ? "" : message.getCreated());
        TextView content = findViewById(R.id.announcement_content);
        content.setText(message.getContent() == null ? "" : Utils.fromHtml(message.getContent()));
        // LinkMovementMethod makes links in the HTML content tappable. Without it, links would
        // display but not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setLinkTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        ImageView picture = findViewById(R.id.announcement_picture);
        // The picture view is hidden when there is no valid URL, so no blank image area remains.
        if (Utils.isValidString(message.getPictureUrl())) {
            picture.setVisibility(View.VISIBLE);
            Picasso.get().load(message.getPictureUrl()).fit().centerCrop().into(picture);
        } else {
            picture.setVisibility(View.GONE);
        }

        // Only unread messages with a non-empty id are reported, so reopening a read announcement
        // sends no request.
        if (!message.isRead() && !TextUtils.isEmpty(message.getId())) {
            markAsRead(message.getId());
        }
    }

    /**
     * The request sends the form fields id and read=1. Its result is ignored, so no main-thread
     * observer is needed.
     */
    private void markAsRead(String messageId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", messageId);
        params.put("read", "1");
        mDisposable.add(App.getApiManager().getApiService().markMessage(params)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> { }, Throwable::printStackTrace));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes of a lookup or mark-as-read call that is still pending, so its
        // callbacks cannot reach a destroyed activity.
        super.onDestroy();
        mDisposable.clear();
    }
}

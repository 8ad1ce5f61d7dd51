/*
 * Loads the feed messages one page at a time, keeps every loaded message once in arrival order,
 * and shows the ones that pass both filters in its adapter. A load for page 1, or the first load
 * after reset, replaces the kept list. Any other page adds to the list, skipping ids it has
 * already seen. A page with fewer than PAGE_SIZE messages marks the end, and later page requests
 * then return at once without calling the server. Opening a message in the adapter runs markRead,
 * which sends one background request per unread id.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.Message;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The feed messages of the user (or, with a contact id, those about one contact) from
 * messages/index.json, page by page. It shows the messages that the feed filter settings
 * (FilterFeedSettingsFragment) let through and, when set, that the tab's filter accepts.
 * Opening an unread message marks it read on the server.
 */
public class NewsFeedLoader extends FeedLoader {

    public interface ItemFilter {
        boolean accept(MessageItem item);
    }

    /**
     * The same number is sent as the page size and used to spot the last page: a reply of 13
     * messages is short of 20, so that page is the last.
     */
    public static final int PAGE_SIZE = 20;

    private final Context mContext;
    private final String mUserId;
    private final NewsFeedAdapter mAdapter = new NewsFeedAdapter();

    /**
     * Every loaded message, newest first, each once.
     */
    private final List<Message> mMessages = new ArrayList<>();
    /**
     * Ids of the messages in mMessages, used to drop repeats between pages; it is cleared together
     * with mMessages. Messages with a null id are not tracked and are always kept.
     */
    private final Set<String> mIds = new HashSet<>();
    /**
     * Ids already sent as read. It is never cleared, so each id is sent at most once for the life
     * of this loader.
     */
    private final Set<String> mReadIds = new HashSet<>();

    private ItemFilter mFilter;
    /**
     * Set by reset and cleared by the next page that arrives, so the old list is replaced only
     * when new data is in hand.
     */
    private boolean mClearOnNextPage;
    private boolean mLastPageLoaded;

    public NewsFeedLoader(Context context, String userId) {
        // Uses the application context when there is one, so the loader does not hold on to an
        // activity passed in; otherwise it keeps the given context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mUserId = userId;
        // Every tap that the adapter reports goes through markRead before the adapter's own click
        // listener runs.
        mAdapter.setOnMessageOpenedListener(this::markRead);
    }

    @Override
    public NewsFeedAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows only the messages the filter accepts; null shows them all.
     */
    public void filter(ItemFilter filter) {
        mFilter = filter;
        applyFilter();
    }

    /**
     * Applies the filters again, e.g. after the filter settings were changed.
     */
    public void filter() {
        applyFilter();
    }

    private void applyFilter() {
        // Preferences are read again on each pass, so calling filter() picks up settings changed
        // since the last pass.
        SharedPreferencesManager prefs = new SharedPreferencesManager(mContext);
        List<MessageItem> shown = new ArrayList<>();
        for (Message message : mMessages) {
            if (isCategoryShown(message, prefs) && (mFilter == null || mFilter.accept(message))) {
                shown.add(message);
            }
        }
        mAdapter.setItems(shown);
    }

    /**
     * Whether the user's filter settings show this kind of message. Kinds without a setting are
     * always shown.
     */
    static boolean isCategoryShown(MessageItem item, SharedPreferencesManager prefs) {
        // Null type and trigger become "" so the checks below cannot throw. The trigger is
        // lower-cased with Locale.US, so its matching does not change with the device language.
        String type = item.getType() != null ? item.getType() : "";
        String trigger = item.getTrigger() != null ? item.getTrigger().toLowerCase(Locale.US) : "";

        // The first match wins. For example, a message with trigger "request_share" falls under
        // requests, not shared, because the "request_" check comes before the "share" check.
        String key = null;
        if (MessageItem.TYPE_ANNOUNCEMENT.equals(type)) {
            key = FilterFeedSettingsFragment.PREFS_ANNOUNCEMENTS;
        } else if (trigger.startsWith("request_")) {
            key = FilterFeedSettingsFragment.PREFS_REQUESTS;
        } else if (isLearn(type, trigger)) {
            key = FilterFeedSettingsFragment.PREFS_LEARN;
        } else if (MessageItem.TYPE_TASK_LOG.equals(type) || trigger.contains("share")) {
            key = FilterFeedSettingsFragment.PREFS_SHARED;
        } else if (MessageItem.TYPE_CONTACT_ACTIVITY.equals(type)) {
            key = FilterFeedSettingsFragment.PREFS_VISITED;
        }
        return key == null || prefs.getBooleanTrue("AppPreferences", key);
    }

    private static boolean isLearn(String type, String trigger) {
        // A learn type counts on its own; otherwise the trigger must start with one of the learn
        // prefixes.
        if (MessageItem.LEARN.equals(type)) return true;
        for (String prefix : new String[]{MessageItem.LEARN, MessageItem.LEARN_PATH, MessageItem.LEARN_COURSE,
                MessageItem.LEARN_LESSON, MessageItem.LEARN_QUIZ}) {
            if (trigger.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Counts only what passed the filters, so a loaded feed whose messages are all filtered
        // out still counts as empty.
        return mAdapter.getItemCount() == 0;
    }

    @Override
    public void reset() {
        // The shown messages stay until the new first page replaces them.
        mClearOnNextPage = true;
        mLastPageLoaded = false;
    }

    @Override
    public Observable<Boolean> loadPageObservable(int page) {
        // Past the end, no request is made and the result is true, which means "last page".
        if (page > 1 && mLastPageLoaded) {
            return Observable.just(true);
        }
        return App.getApiManager().getApiService().getMessages(page, PAGE_SIZE, 1, mUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(messageList -> {
                    List<Message> messages = messageList.getMessages();
                    // The old list is cleared only here, once the reply has arrived, so after a
                    // reset the old messages stay shown until the new ones replace them.
                    if (page == 1 || mClearOnNextPage) {
                        mMessages.clear();
                        mIds.clear();
                        mClearOnNextPage = false;
                    }
                    for (Message message : messages) {
                        String id = message.getId();
                        // The add returns false for an id already kept. For example, if a new
                        // message pushes an old one from page 1 onto page 2, the second copy is
                        // skipped.
                        if (id == null || mIds.add(id)) {
                            mMessages.add(message);
                        }
                    }
                    // When the final page holds exactly 20 messages it reports false; the next
                    // request then returns 0 messages, and that page marks the end.
                    boolean last = messages.size() < PAGE_SIZE;
                    if (last) mLastPageLoaded = true;
                    // The filters are applied to the whole kept list, not only to the new page.
                    applyFilter();
                    return last;
                });
    }

    private void markRead(MessageItem item) {
        Message message = item.getMessage();
        // Stops when there is no message, the server already has it as read, it has no id, or it
        // was sent before. The add to mReadIds checks and records the id in one step.
        if (message == null || item.isRead() || message.getId() == null || !mReadIds.add(message.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", message.getId());
        params.put("read", "1");
        // The request runs on an io thread and no result is used; errors are only printed. The
        // item's own read flag is not changed here, so mReadIds is what stops a second request.
        App.getApiManager().getApiService().markMessage(params)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> {
                }, Throwable::printStackTrace);
    }
}

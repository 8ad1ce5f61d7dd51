/*
 * Holds the list of feed items to show and binds each to a holder, passing one shared click
 * listener. That listener first tells the open listener, which NewsFeedLoader uses to mark
 * messages read, then passes the tap with its view and click type to the outer listener. setItems
 * replaces the whole list and redraws every row.
 */
package com.renlenor.mybuilder.features.news_feed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedSwipeWithReminderHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed messages shown by NewsFeedLoader. A tap on a message is reported to the listener with
 * the click type of NewsFeedSwipeWithReminderHolder, after the open listener has heard of it.
 */
public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedSwipeWithReminderHolder> {

    public interface OnMessageOpenedListener {
        void onMessageOpened(MessageItem item);
    }

    private final List<MessageItem> mItems = new ArrayList<>();
    private ItemClickListener<MessageItem, View, Integer> mListener;
    private OnMessageOpenedListener mOpenedListener;

    /**
     * One lambda is shared by all holders. The open listener runs before the outer listener, so
     * the read request is sent before the tap is handled. Either listener may be null and is then
     * skipped.
     */
    private final ItemClickListener<MessageItem, View, Integer> mClickListener = (item, view, type) -> {
        if (mOpenedListener != null) {
            mOpenedListener.onMessageOpened(item);
        }
        if (mListener != null) {
            mListener.onItemClicked(item, view, type);
        }
    };

    public void setListener(ItemClickListener<MessageItem, View, Integer> listener) {
        mListener = listener;
    }

    public void setOnMessageOpenedListener(OnMessageOpenedListener listener) {
        mOpenedListener = listener;
    }

    /**
     * The given items are copied into this adapter's own list, so later changes to the caller's
     * list do not show until setItems is called again.
     */
    public void setItems(List<? extends MessageItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewsFeedSwipeWithReminderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsFeedSwipeWithReminderHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_news_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsFeedSwipeWithReminderHolder holder, int position) {
        // The holder gets the shared listener, not the outer one, so taps always pass through the
        // open listener first.
        holder.bind(mItems.get(position), mClickListener);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}

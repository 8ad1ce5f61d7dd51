package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.FlavorUtils;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * A feed message row: its picture (the contact's, or the app icon for announcements), header and
 * text, how long ago it came, and a dot while it is unread. A tap reports the message with the
 * screen it opens (see getClickType) to the listener.
 */
public class NewsFeedSwipeWithReminderHolder extends RecyclerView.ViewHolder {

    /**
     * Click types understood by NewsFeedFragment.onItemClicked.
     */
    public static final int CLICK_ASSET_DETAIL = 321;
    /**
     * Each value must stay distinct from the others and from CLICK_NONE, because the listener
     * tells the screens apart by this number alone.
     */
    public static final int CLICK_CONTACT = 123;
    public static final int CLICK_TRIGGER_ASSET = 124;
    public static final int CLICK_INTERACTIONS = 125;
    public static final int CLICK_ANNOUNCEMENT = 126;
    /**
     * Nothing to open (e.g. learn messages).
     */
    public static final int CLICK_NONE = 0;

    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;
    @BindView(com.kyani.kyanipro.R.id.indicator)
    View mIndicator;
    @BindView(R.id.swipable_time_stamp)
    TextView mTimeStamp;
    @BindView(R.id.swipable_menu_icon)
    ImageView mIcon;
    @BindView(R.id.swipable_menu_text)
    TextView mText;

    public NewsFeedSwipeWithReminderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final MessageItem item, final ItemClickListener<MessageItem, View, Integer> listener) {
        mText.setText(buildText(item));
        mTimeStamp.setText(formatTime(item));

        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay aligned.
        mIndicator.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
        mIndicator.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        // The placeholder comes from the contact, or else the header; when both are null it is
        // built from "".
        String name = !TextUtils.isEmpty(item.getContact()) ? item.getContact() : item.getHeader();
        Drawable placeholder = Utils.iconFromName(name != null ? name : "");
        if (Utils.isValidUrl(item.getPictureUrl())) {
            Picasso.get().load(item.getPictureUrl()).placeholder(placeholder)
                    .transform(new CircleTransform()).into(mIcon);
        } else {
            // Rows are recycled, so a load still running for an earlier item is cancelled here, or
            // its picture could land on this row after the icon is set.
            Picasso.get().cancelRequest(mIcon);
            if (MessageItem.TYPE_ANNOUNCEMENT.equals(item.getType())) {
                mIcon.setImageResource(FlavorUtils.getLauncherIcon(false));
            } else {
                mIcon.setImageDrawable(placeholder);
            }
        }

        // The type is worked out once per bind; rebinding the row replaces the click listener with
        // one for the new item.
        final int clickType = getClickType(item);
        mSwipeLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(item, v, clickType);
            }
        });
    }

    /**
     * The header (or else the contact's name) in bold, then the text (which may hold simple HTML).
     */
    private static CharSequence buildText(MessageItem item) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String header = !TextUtils.isEmpty(item.getHeader()) ? item.getHeader() : item.getContact();
        if (!TextUtils.isEmpty(header)) {
            text.append(header);
            // The span covers only the header, because it is set before the content is appended;
            // EXCLUSIVE_EXCLUSIVE keeps appended text from turning bold.
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            // The line break goes in only between a header and the text, so a message without a
            // header starts with its text.
            if (text.length() > 0) text.append('\n');
            text.append(HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        return text;
    }

    private static String formatTime(MessageItem item) {
        // A missing or unparsable ISO date falls back to the server's text, and to "" when that is
        // null too.
        if (!TextUtils.isEmpty(item.getCreatedIso())) {
            try {
                return LocalizationUtils.getFormattedDate(Utils.toCalendar(item.getCreatedIso()).getTimeInMillis(), false);
            } catch (Exception e) {
                // Falls back to the server's own text below.
            }
        }
        return item.getCreated() != null ? item.getCreated() : "";
    }

    /**
     * The screen a message opens: an announcement, the contact interactions with a shared tool,
     * the contact (or the sample request) a contact message is about, the tool a task log is
     * about, or nothing.
     */
    public static int getClickType(MessageItem item) {
        // Null type and trigger become "", so the comparisons and startsWith below cannot throw.
        String type = item.getType() != null ? item.getType() : "";
        String trigger = item.getTrigger() != null ? item.getTrigger() : "";

        // The order of the checks decides: an announcement that has interactions still opens as an
        // announcement.
        if (MessageItem.TYPE_ANNOUNCEMENT.equals(type)) {
            return CLICK_ANNOUNCEMENT;
        }
        if (item.hasInteractions()) {
            return CLICK_INTERACTIONS;
        }
        if (trigger.startsWith(MessageItem.SAMPLE_REQUEST)) {
            return item.getDetailId() != null ? CLICK_CONTACT : CLICK_NONE;
        }
        if (MessageItem.TYPE_CONTACT_ACTIVITY.equals(type) || MessageItem.TYPE_TODO_ITEM.equals(type)) {
            return item.getDetailId() != null ? CLICK_CONTACT : CLICK_NONE;
        }
        if (MessageItem.TYPE_TASK_LOG.equals(type)) {
            // A detail id takes precedence over the trigger; without either, a task log opens
            // nothing.
            if (item.getDetailId() != null) return CLICK_ASSET_DETAIL;
            return !TextUtils.isEmpty(trigger) ? CLICK_TRIGGER_ASSET : CLICK_NONE;
        }
        return CLICK_NONE;
    }
}

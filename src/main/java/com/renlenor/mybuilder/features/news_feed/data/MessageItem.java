package com.renlenor.mybuilder.features.news_feed.data;

/**
 * Message Item interface
 */
public interface MessageItem {

    /**
     * Prefix rather than a full type: a trailing underscore suggests a suffix is appended to it
     * when matched.
     */
    String SAMPLE_REQUEST = "request_sample_";
    String SAMPLE_SENT = "myship_order_sent";
    String SAMPLE_PURCHASE = "myship_order_user_purchase";
    String SAMPLE_CONTACT_PURCHASE = "myship_order_contact_purchase";
    String REQUEST_INFO = "request_info";

    String TYPE_ANNOUNCEMENT = "announcement";
    String TYPE_CONTACT_ACTIVITY = "contact_activity";
    String TYPE_TODO_ITEM = "todo_item";
    String TYPE_TASK_LOG = "task_log";

    // learn
    String LEARN = "learn";
    String LEARN_PATH = "path";
    String LEARN_COURSE = "course";
    String LEARN_LESSON = "lesson";
    String LEARN_QUIZ = "quiz";

    /**
     * Whether the user has already seen this message.
     */
    boolean isRead();

    String getCreated();

    String getCreatedIso();

    String getType();

    String getDetailId();

    String getTrigger();

    String getTarget();

    /*
     * Typically the content as intended by the messaging server, which the client is expected to
     * display
     */
    String getContent();

    /*
     * The avatar url related to the specified message
     */
    String getPictureUrl();

    String getHeader();

    String getContact();

    String getContactId();

    boolean isReminder();

    boolean hasInteractions();

    /**
     * Underlying message this item wraps.
     */
    Message getMessage();

}

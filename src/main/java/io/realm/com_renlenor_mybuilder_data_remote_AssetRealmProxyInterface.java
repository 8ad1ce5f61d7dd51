/*
 * Declares the accessor pairs through which Realm reads and writes each stored property of an
 * asset record, one realmGet$ and one realmSet$ per field with matching types. Most properties are
 * plain Strings and may hold null. The tag, language and market id collections are RealmLists of
 * StringRealm objects, so each string in them is kept as its own linked object rather than as a
 * primitive value. Primitive int, long and boolean properties cannot hold null, so an unset value
 * reads back as zero or false rather than as missing.
 */
package io.realm;

import com.renlenor.mybuilder.data.local.StringRealm;

/**
 * The text after the dollar sign in each method name matches the stored field name, including the
 * snake_case ones, so these names must stay in step with the fields they reach.
 */
public interface com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * The list only accepts StringRealm elements, so a caller holding plain strings must wrap each
     * one before adding it; the same holds for realmLanguages and realmMarketIds below.
     */
    public RealmList<StringRealm> realmGet$realmTags();
    public void realmSet$realmTags(RealmList<StringRealm> value);
    /**
     * timeTagged is a long, while created, tag_date and publishDate are Strings, so among these
     * only timeTagged can be compared or sorted numerically without parsing.
     */
    public long realmGet$timeTagged();
    public void realmSet$timeTagged(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$display_type();
    public void realmSet$display_type(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$intro();
    public void realmSet$intro(String value);
    public String realmGet$length();
    public void realmSet$length(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$link_type();
    public void realmSet$link_type(String value);
    /**
     * The single language String and the realmLanguages list are declared as two separate
     * properties; nothing in this interface ties one to the other.
     */
    public String realmGet$language();
    public void realmSet$language(String value);
    public RealmList<StringRealm> realmGet$realmLanguages();
    public void realmSet$realmLanguages(RealmList<StringRealm> value);
    public RealmList<StringRealm> realmGet$realmMarketIds();
    public void realmSet$realmMarketIds(RealmList<StringRealm> value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$view_url();
    public void realmSet$view_url(String value);
    public String realmGet$audio_url();
    public void realmSet$audio_url(String value);
    public String realmGet$pdf_url();
    public void realmSet$pdf_url(String value);
    public String realmGet$video_url();
    public void realmSet$video_url(String value);
    public String realmGet$preview_url();
    public void realmSet$preview_url(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$streaming_url();
    public void realmSet$streaming_url(String value);
    public String realmGet$nfusz_id();
    public void realmSet$nfusz_id(String value);
    public String realmGet$tag_date();
    public void realmSet$tag_date(String value);
    public int realmGet$list_order();
    public void realmSet$list_order(int value);
    public String realmGet$publishDate();
    public void realmSet$publishDate(String value);
    public String realmGet$video_id();
    public void realmSet$video_id(String value);
    /**
     * downloaded and removed are ints rather than booleans, so they can hold values other than 0
     * and 1, and a reader should not assume they have only two states.
     */
    public int realmGet$downloaded();
    public void realmSet$downloaded(int value);
    public String realmGet$downloaded_path();
    public void realmSet$downloaded_path(String value);
    public String realmGet$external_provider();
    public void realmSet$external_provider(String value);
    public String realmGet$external_id();
    public void realmSet$external_id(String value);
    /**
     * This flag and the other boolean properties below read as false when never set, since a
     * primitive boolean has no null state.
     */
    public boolean realmGet$user_can_edit();
    public void realmSet$user_can_edit(boolean value);
    public String realmGet$thank_you_file();
    public void realmSet$thank_you_file(String value);
    public int realmGet$removed();
    public void realmSet$removed(int value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public boolean realmGet$is_shareable();
    public void realmSet$is_shareable(boolean value);
    public boolean realmGet$isFavorited();
    public void realmSet$isFavorited(boolean value);
    public boolean realmGet$isPlayed();
    public void realmSet$isPlayed(boolean value);
    public String realmGet$landingpage_id();
    public void realmSet$landingpage_id(String value);
    public boolean realmGet$has_actions();
    public void realmSet$has_actions(boolean value);
}

/*
 * Binds the StandardGraphDynamic model to one Realm table row: each realmGet$/realmSet$ accessor
 * reads or writes a column of that row, using indexes resolved once into
 * StandardGraphDynamicColumnInfo. Static methods bring data in from a JSONObject, a streaming
 * JsonReader, unmanaged objects (copyOrUpdate, copy, update) or bulk insert/insertOrUpdate through
 * the native table pointer, while createDetachedCopy builds unmanaged copies down to a depth
 * limit. Linked Cta, Graph and Error objects go through their own proxy classes' matching methods.
 * An identity cache passed through every recursive call maps each source object to a single row.
 * The integer id is the primary key and is fixed once a row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose overridden accessors go to the database row held in proxyState
 * instead of the inherited Java fields, so every read and write reflects the stored data of the
 * bound row.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy extends StandardGraphDynamic
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface {

    /**
     * Holds the table column index of each of the eight persisted properties, so accessors and
     * import methods address columns by number instead of looking names up on every call.
     */
    static final class StandardGraphDynamicColumnInfo extends ColumnInfo {
        long idIndex;
        long slugIndex;
        long ctaIndex;
        long linkIndex;
        long graphsIndex;
        long headerIndex;
        long subtitleIndex;
        long errorsIndex;
        /**
         * Highest column index in the table schema; copy and update pass it to OsObjectBuilder so
         * the builder can hold a value slot for every column.
         */
        long maxColumnIndexValue;

        /**
         * The base capacity of 8 matches the eight properties registered below, and each property
         * is looked up under the same name for its Java field and its stored column; a name
         * missing from the schema would leave that index unusable.
         */
        StandardGraphDynamicColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardGraphDynamic");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.graphsIndex = addColumnDetails("graphs", "graphs", objectSchemaInfo);
            this.headerIndex = addColumnDetails("header", "header", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) transfers every index so the new instance addresses the same columns as
         * src.
         */
        StandardGraphDynamicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardGraphDynamicColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StandardGraphDynamicColumnInfo or the casts throw
         * ClassCastException; all nine index fields are copied, so a new column field must also be
         * added here or copies would keep a stale value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardGraphDynamicColumnInfo src = (StandardGraphDynamicColumnInfo) rawSrc;
            final StandardGraphDynamicColumnInfo dst = (StandardGraphDynamicColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.slugIndex = src.slugIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.linkIndex = src.linkIndex;
            dst.graphsIndex = src.graphsIndex;
            dst.headerIndex = src.headerIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.errorsIndex = src.errorsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo,
     * describing the table layout this proxy expects to find in the Realm file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor; both
     * stay null until that method runs.
     */
    private StandardGraphDynamicColumnInfo columnInfo;
    private ProxyState<StandardGraphDynamic> proxyState;
    /**
     * Lazily created by realmGet$cta and reused afterwards, so repeated calls return the same
     * RealmList wrapping the row's native link list; graphsRealmList below works the same way for
     * graphs.
     */
    private RealmList<Cta> ctaRealmList;
    private RealmList<Graph> graphsRealmList;

    /**
     * Requires proxyState to exist already, since it is dereferenced here;
     * realm$injectObjectContext is the method in this class that creates it from the thread's
     * object context.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per proxy: after proxyState is set, later calls return at once,
     * so the Realm, row, default-value flag and excluded fields are taken from whatever context
     * was current when it first ran.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The per-thread context is filled by callers such as newProxyInstance just before they
        // construct a proxy; reading it here is what ties the new proxy to that particular row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardGraphDynamicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardGraphDynamic>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Checks that the Realm is still usable before touching the row; the stored column is a
        // 64-bit integer, narrowed to int by the cast on return.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call is ignored, so a default id cannot overwrite
     * the key already stored when the row was created; after construction every call throws,
     * following the validity check.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. It cannot be changed after creation.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        // During construction the value is written only when default values are accepted; the
        // trailing true on the table writes marks them as default values, and a null becomes an
        // explicit null in the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path once constructed: after the validity check a null clears the column and any
        // other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Cta> realmGet$cta() {
        // The validity check runs even when the cached list is returned, so a closed Realm is
        // reported here rather than on the first list operation.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    /**
     * Replaces the whole cta link list with the elements of value. During construction the call
     * does nothing if default values are refused or cta is in the excluded fields; otherwise an
     * unmanaged list is rebuilt so that each unmanaged element is first copied into this Realm,
     * while null and managed elements are kept as they are.
     */
    @Override
    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("cta")) {
                if (value != null && !value.isManaged()) {
                    // Only the construction path copies unmanaged elements; after construction
                    // each element has to be managed already, because checkValidObject below is
                    // applied to it before its row index is read.
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Cta> original = value;
                    value = new RealmList<Cta>();
                    for (Cta item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // Equal sizes reuse the existing slots: with 3 stored links and 3 new values, positions 0
        // to 2 are overwritten by setRow; with 3 stored and 2 new, the list is emptied and 2 rows
        // are appended. A null value only empties the list.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The link list stores row indexes, so each element is reduced to the index of the
                // row behind its proxy state.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the link column is empty; otherwise a proxy for the linked Cta row is
     * built with defaults refused and no excluded fields, so each call creates a new proxy object
     * for the same row.
     */
    @Override
    public Cta realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cta.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single Cta link. During construction an unmanaged value is copied into
     * this Realm first so it has a row index to point to, and nothing is written if default values
     * are refused or link is excluded.
     */
    @Override
    public void realmSet$link(Cta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("link")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.linkIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // The trailing true marks this construction-time link as a default value,
                    // matching the string setters' construction path.
                    row.getTable().setLink(columnInfo.linkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction the value must already be managed, since checkValidObject runs before
        // its row index is read; null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.linkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Graph> realmGet$graphs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (graphsRealmList != null) {
            return graphsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
            graphsRealmList = new RealmList<Graph>(Graph.class, osList, proxyState.getRealm$realm());
            return graphsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$cta applied to the graphs column: construction-time
     * filtering and copying of unmanaged elements, then in-place overwrite for equal lengths or
     * clear-and-append otherwise.
     */
    @Override
    public void realmSet$graphs(RealmList<Graph> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("graphs")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Graph> original = value;
                    value = new RealmList<Graph>();
                    for (Graph item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
        // Example: 4 stored Graph links and 4 new values overwrite positions 0 to 3; 4 stored and
        // 6 new remove all 4 and append 6.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerIndex);
    }

    @Override
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headerIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * The model type is written fully qualified because the simple name Error would otherwise
     * refer to java.lang.Error, which every Java file imports implicitly. Returns null for an
     * empty link, otherwise a fresh proxy for the linked row.
     */
    @Override
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$link for the errors column: construction-time copy of an unmanaged
     * value, respect for refused defaults and excluded fields, and a managed object required
     * afterwards.
     */
    @Override
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("errors")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.errorsIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.errorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the expected table: 8 persisted and 0 computed properties. id is the only integer
     * and is flagged as primary key, indexed and required; the three strings are none of these;
     * cta and graphs are lists and link and errors single links, each naming the target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardGraphDynamic", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "Cta");
        builder.addPersistedLinkProperty("graphs", RealmFieldType.LIST, "Graph");
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the schema actually present in the opened Realm, which is
     * why accessors read indexes from this object instead of assuming fixed positions.
     */
    public static StandardGraphDynamicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardGraphDynamicColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object. With update true an existing row with the same id is reused;
     * otherwise a new row is created with the given id, and a missing id key throws
     * IllegalArgumentException. Only keys present in the JSON are written, so absent keys keep
     * their current or default values and explicit nulls clear the field.
     */
    public static StandardGraphDynamic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        StandardGraphDynamic obj = null;
        if (update) {
            Table table = realm.getTable(StandardGraphDynamic.class);
            long pkColumnKey = ((StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphDynamic.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup, leaving rowIndex at NO_MATCH, so a new object is created
            // below instead of an update.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just for the constructor and cleared in finally, so an
                    // exception cannot leave this row bound to the next proxy created on the
                    // thread; defaults are refused so existing values survive.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardGraphDynamic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Relation keys present in the JSON are excluded from construction-time defaults,
            // since the loops below overwrite those fields anyway and default child objects would
            // only be created to be replaced.
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("link")) {
                excludeFields.add("link");
            }
            if (json.has("graphs")) {
                excludeFields.add("graphs");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed through as a null primary key rather than
                    // rejected.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy) realm.createObjectInternal(StandardGraphDynamic.class, null, true, excludeFields);
                } else {
                    // The lookup above reads the id with getLong, but creation uses getInt, so the
                    // key stored on a new row is the int value.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy) realm.createObjectInternal(StandardGraphDynamic.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) obj;
        // A present key with a JSON null sets null; any other value is read as a string, so a
        // number in the JSON would be stored as its text.
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // The list is emptied and refilled, so the stored order follows the JSON array;
                // each element is created or updated by the Cta proxy with the same update flag.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++ ) {
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                // The nested object is imported by the Cta proxy before linking, so with update
                // true an existing Cta with the same key is reused instead of duplicated.
                Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("link"), update);
                objProxy.realmSet$link(linkObj);
            }
        }
        if (json.has("graphs")) {
            if (json.isNull("graphs")) {
                objProxy.realmSet$graphs(null);
            } else {
                objProxy.realmGet$graphs().clear();
                JSONArray array = json.getJSONArray("graphs");
                for (int i = 0; i < array.length(); i++ ) {
                    // Each Graph element is imported recursively with the same update flag and
                    // appended in array order.
                    Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$graphs().add(item);
                }
            }
        }
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("header"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // The nested errors object is imported through the Error proxy and then linked, or
                // the link is cleared for a JSON null.
                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged StandardGraphDynamic and only then copies it
     * into the Realm, so nothing is written if parsing throws. There is no update mode: the final
     * copyToRealm inserts a new object, and the id must be present and non-null.
     */
    public static StandardGraphDynamic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StandardGraphDynamic obj = new StandardGraphDynamic();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed before throwing, so the reader is left past the value even
                // though parsing stops.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A fresh list is installed before reading the array, so the items appended
                    // below go into it in stream order; an empty JSON array yields an empty list.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    // Nested objects are read by the Cta proxy's streaming method from the same
                    // reader, which leaves it positioned after that object.
                    Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$link(linkObj);
                }
            } else if (name.equals("graphs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphs(null);
                } else {
                    objProxy.realmSet$graphs(new RealmList<Graph>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$graphs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    objProxy.realmSet$header((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                } else {
                    objProxy.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested arrays or objects
                // included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported after every
        // other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row with default values refused, so construction cannot
     * overwrite data already in the row. The context is cleared right after construction so the
     * next proxy on this thread is not bound to the same row.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardGraphDynamic.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the Realm. An object already managed by a Realm at
     * the same path is returned as is, one from another thread throws, and a cache hit returns the
     * earlier copy. With update true a row with the same id is updated; otherwise, or when no row
     * matches, a new row is created.
     */
    public static StandardGraphDynamic copyOrUpdate(Realm realm, StandardGraphDynamicColumnInfo columnInfo, StandardGraphDynamic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm at a different path falls through here and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardGraphDynamic) cachedRealmObject;
        }

        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StandardGraphDynamic.class);
            long pkColumnKey = columnInfo.idIndex;
            // The source's id is looked up in the primary key column; with no match canUpdate
            // turns false and the object is copied as a new row instead.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
                    // The proxy is cached before update runs, so children that refer back to this
                    // object resolve to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns, the primary key among them, go
     * into an OsObjectBuilder; the row is created and cached; then each relation is filled,
     * reusing cached copies and otherwise delegating to the child proxy's copyOrUpdate with the
     * same update flag.
     */
    public static StandardGraphDynamic copy(Realm realm, StandardGraphDynamicColumnInfo columnInfo, StandardGraphDynamic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardGraphDynamic) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardGraphDynamic.class);
        // The import flags given to copyOrUpdate are handed to the builder along with the table
        // and column bound.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields including primary key fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            // The new row's own managed list is cleared and refilled in source order, so the
            // stored list matches the source list exactly.
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                // The cache maps source objects to their managed copies, so a Cta that appears
                // several times, or elsewhere in the same graph, is linked to one row rather than
                // copied again.
                Cta cache_ctaItem = (Cta) cache.get(ctaItem);
                if (cache_ctaItem != null) {
                    ctaRealmList.add(cache_ctaItem);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            // A null source link is written explicitly, so the new row ends up with no Cta link.
            realmObjectCopy.realmSet$link(null);
        } else {
            Cta cache_linkObj = (Cta) cache.get(linkObj);
            if (cache_linkObj != null) {
                realmObjectCopy.realmSet$link(cache_linkObj);
            } else {
                realmObjectCopy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, update, cache, flags));
            }
        }

        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        // The Graph list follows the same pattern as cta: cleared, then each element taken from
        // the cache or copied through GraphRealmProxy.copyOrUpdate.
        if (graphsList != null) {
            RealmList<Graph> graphsRealmList = realmObjectCopy.realmGet$graphs();
            graphsRealmList.clear();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphsItem = (Graph) cache.get(graphsItem);
                if (cache_graphsItem != null) {
                    graphsRealmList.add(cache_graphsItem);
                } else {
                    graphsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, update, cache, flags));
                }
            }
        }

        // The errors link is copied like link: null clears it, a cached copy is reused, and
        // otherwise the Error proxy's copyOrUpdate produces the managed object.
        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            realmObjectCopy.realmSet$errors(null);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cache_errorsObj = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cache_errorsObj != null) {
                realmObjectCopy.realmSet$errors(cache_errorsObj);
            } else {
                realmObjectCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a Realm at the
     * same path only yields its row index. Otherwise a row is created for its id, and an existing
     * row with that id makes throwDuplicatePrimaryKeyException throw. Fields are written straight
     * through the native table pointer.
     */
    public static long insert(Realm realm, StandardGraphDynamic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphDynamic.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded in the cache before children are inserted, so a child that links
        // back to this object finds its index instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, unlike insertOrUpdate, which writes
        // explicit nulls.
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        RealmList<Cta> realmGet$ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$cta();
        if (realmGet$ctaList != null) {
            // Each Cta is inserted through its own proxy unless the cache already holds its row
            // index, then appended in source order.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta linkedObject : realmGet$ctaList) {
                Long cacheItemIndexCta = cache.get(linkedObject);
                if (cacheItemIndexCta == null) {
                    cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkedObject, cache);
                }
                ctaOsList.addRow(cacheItemIndexCta);
            }
        }

        Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$link();
        if (linkObj != null) {
            Long cacheItemIndexlink = cache.get(linkObj);
            if (cacheItemIndexlink == null) {
                cacheItemIndexlink = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
            }
            // The trailing false marks this as a regular, non-default write.
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cacheItemIndexlink, false);
        }

        RealmList<Graph> realmGet$graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$graphs();
        if (realmGet$graphsList != null) {
            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            for (Graph linkedObject : realmGet$graphsList) {
                Long cacheItemIndexGraphs = cache.get(linkedObject);
                if (cacheItemIndexGraphs == null) {
                    cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, linkedObject, cache);
                }
                graphsOsList.addRow(cacheItemIndexGraphs);
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        }
        String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheItemIndexerrors = cache.get(errorsObj);
            if (cacheItemIndexerrors == null) {
                cacheItemIndexerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheItemIndexerrors, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of StandardGraphDynamic objects. Objects already in the
     * cache are skipped, so an object repeated in the iterator is written once; managed objects of
     * this Realm only have their row index cached. Each remaining object follows the same steps as
     * the single insert, including the duplicate-key exception.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphDynamic.class);
        long pkColumnKey = columnInfo.idIndex;
        StandardGraphDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardGraphDynamic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<Cta> realmGet$ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$cta();
                if (realmGet$ctaList != null) {
                    OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                    for (Cta linkedObject : realmGet$ctaList) {
                        Long cacheItemIndexCta = cache.get(linkedObject);
                        if (cacheItemIndexCta == null) {
                            cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkedObject, cache);
                        }
                        ctaOsList.addRow(cacheItemIndexCta);
                    }
                }

                Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$link();
                if (linkObj != null) {
                    Long cacheItemIndexlink = cache.get(linkObj);
                    if (cacheItemIndexlink == null) {
                        cacheItemIndexlink = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
                    }
                    // This loop writes links through Table.setLink instead of the native static
                    // used by the single-object insert; both use a non-default write.
                    table.setLink(columnInfo.linkIndex, rowIndex, cacheItemIndexlink, false);
                }

                RealmList<Graph> realmGet$graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$graphs();
                if (realmGet$graphsList != null) {
                    OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                    for (Graph linkedObject : realmGet$graphsList) {
                        Long cacheItemIndexGraphs = cache.get(linkedObject);
                        if (cacheItemIndexGraphs == null) {
                            cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, linkedObject, cache);
                        }
                        graphsOsList.addRow(cacheItemIndexGraphs);
                    }
                }

                String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                }
                String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheItemIndexerrors = cache.get(errorsObj);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                    }
                    table.setLink(columnInfo.errorsIndex, rowIndex, cacheItemIndexerrors, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object keyed by id and returns the row index. Unlike insert, an
     * existing row is reused without error, and null fields are written as explicit nulls or
     * cleared links so earlier values do not survive. Link lists are replaced to match the source,
     * and children go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, StandardGraphDynamic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphDynamic.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> realmGet$ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$cta();
        // Equal lengths overwrite each slot in place; otherwise the list is cleared and refilled.
        // Example: 2 stored links and 2 source items give two setRow calls, while 2 stored and 0
        // source items leave the list empty. A null source list also empties it.
        if (realmGet$ctaList != null && realmGet$ctaList.size() == ctaOsList.size()) {
            // Replace all items in the link list
            int objects = realmGet$ctaList.size();
            for (int i = 0; i < objects; i++) {
                Cta linkedObject = realmGet$ctaList.get(i);
                Long cacheItemIndexCta = cache.get(linkedObject);
                if (cacheItemIndexCta == null) {
                    cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                ctaOsList.setRow(i, cacheItemIndexCta);
            }
        } else {
            // Remove all current items
            ctaOsList.removeAll();
            if (realmGet$ctaList != null) {
                // Add all the new items
                for (Cta linkedObject : realmGet$ctaList) {
                    Long cacheItemIndexCta = cache.get(linkedObject);
                    if (cacheItemIndexCta == null) {
                        cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    ctaOsList.addRow(cacheItemIndexCta);
                }
            }
        }

        Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$link();
        if (linkObj != null) {
            Long cacheItemIndexlink = cache.get(linkObj);
            if (cacheItemIndexlink == null) {
                cacheItemIndexlink = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cacheItemIndexlink, false);
        } else {
            // A null link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
        }

        OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
        RealmList<Graph> realmGet$graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$graphs();
        // The graphs list uses the same in-place versus clear-and-append choice, keyed on the
        // current stored size.
        if (realmGet$graphsList != null && realmGet$graphsList.size() == graphsOsList.size()) {
            // Replace all items in the link list
            int objects = realmGet$graphsList.size();
            for (int i = 0; i < objects; i++) {
                Graph linkedObject = realmGet$graphsList.get(i);
                Long cacheItemIndexGraphs = cache.get(linkedObject);
                if (cacheItemIndexGraphs == null) {
                    cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                graphsOsList.setRow(i, cacheItemIndexGraphs);
            }
        } else {
            // Remove all current items
            graphsOsList.removeAll();
            if (realmGet$graphsList != null) {
                // Add all the new items
                for (Graph linkedObject : realmGet$graphsList) {
                    Long cacheItemIndexGraphs = cache.get(linkedObject);
                    if (cacheItemIndexGraphs == null) {
                        cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    graphsOsList.addRow(cacheItemIndexGraphs);
                }
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheItemIndexerrors = cache.get(errorsObj);
            if (cacheItemIndexerrors == null) {
                cacheItemIndexerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheItemIndexerrors, false);
        } else {
            // Clearing explicitly means an update with no errors object removes a previously
            // stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The cache check skips objects already handled in this batch,
     * managed objects of this Realm only record their row index, and every other object is written
     * with the same overwrite and explicit-null rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphDynamic.class);
        long pkColumnKey = columnInfo.idIndex;
        StandardGraphDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardGraphDynamic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                RealmList<Cta> realmGet$ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$cta();
                // The loop counter is named objectsSize so it does not collide with the objects
                // iterator parameter.
                if (realmGet$ctaList != null && realmGet$ctaList.size() == ctaOsList.size()) {
                    // Replace all items in the link list
                    int objectsSize = realmGet$ctaList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Cta linkedObject = realmGet$ctaList.get(i);
                        Long cacheItemIndexCta = cache.get(linkedObject);
                        if (cacheItemIndexCta == null) {
                            cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        ctaOsList.setRow(i, cacheItemIndexCta);
                    }
                } else {
                    // Remove all current items
                    ctaOsList.removeAll();
                    if (realmGet$ctaList != null) {
                        // Add all the new items
                        for (Cta linkedObject : realmGet$ctaList) {
                            Long cacheItemIndexCta = cache.get(linkedObject);
                            if (cacheItemIndexCta == null) {
                                cacheItemIndexCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            ctaOsList.addRow(cacheItemIndexCta);
                        }
                    }
                }

                Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$link();
                if (linkObj != null) {
                    Long cacheItemIndexlink = cache.get(linkObj);
                    if (cacheItemIndexlink == null) {
                        cacheItemIndexlink = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cacheItemIndexlink, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
                }

                OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                RealmList<Graph> realmGet$graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$graphs();
                if (realmGet$graphsList != null && realmGet$graphsList.size() == graphsOsList.size()) {
                    // Replace all items in the link list
                    int objectsSize = realmGet$graphsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Graph linkedObject = realmGet$graphsList.get(i);
                        Long cacheItemIndexGraphs = cache.get(linkedObject);
                        if (cacheItemIndexGraphs == null) {
                            cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        graphsOsList.setRow(i, cacheItemIndexGraphs);
                    }
                } else {
                    // Remove all current items
                    graphsOsList.removeAll();
                    if (realmGet$graphsList != null) {
                        // Add all the new items
                        for (Graph linkedObject : realmGet$graphsList) {
                            Long cacheItemIndexGraphs = cache.get(linkedObject);
                            if (cacheItemIndexGraphs == null) {
                                cacheItemIndexGraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            graphsOsList.addRow(cacheItemIndexGraphs);
                        }
                    }
                }

                String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
                }
                String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface)object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheItemIndexerrors = cache.get(errorsObj);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheItemIndexerrors, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following relations up to maxDepth. Beyond
     * that depth, or for null input, null is returned. Example with maxDepth 1 at depth 0: lists
     * are copied and children are detached at depth 1, where their own list fields are set to null
     * and single links resolve to null.
     */
    public static StandardGraphDynamic createDetachedCopy(StandardGraphDynamic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        StandardGraphDynamic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardGraphDynamic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardGraphDynamic)cachedObject.object;
            }
            unmanagedObject = (StandardGraphDynamic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cta(null);
        } else {
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        // Deep copy of link
        unmanagedCopy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(realmSource.realmGet$link(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of graphs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$graphs(null);
        } else {
            RealmList<Graph> managedgraphsList = realmSource.realmGet$graphs();
            RealmList<Graph> unmanagedgraphsList = new RealmList<Graph>();
            unmanagedCopy.realmSet$graphs(unmanagedgraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedgraphsList.size();
            for (int i = 0; i < size; i++) {
                Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy(managedgraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgraphsList.add(item);
            }
        }
        unmanagedCopy.realmSet$header(realmSource.realmGet$header());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), (currentDepth + 1), maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every column of newObject and returns the same
     * managed realmObject. Scalars and relations are gathered in an OsObjectBuilder and written
     * together; child objects are resolved from the cache or through their proxies' copyOrUpdate
     * with update forced to true.
     */
    static StandardGraphDynamic update(Realm realm, StandardGraphDynamicColumnInfo columnInfo, StandardGraphDynamic realmObject, StandardGraphDynamic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardGraphDynamic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // The id is added again even though it matches the row being updated, so the builder
        // writes every column.
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        // Add all "object reference" fields
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache_ctaItem = (Cta) cache.get(ctaItem);
                if (cache_ctaItem != null) {
                    ctaRealmList.add(cache_ctaItem);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaIndex, ctaRealmList);
        } else {
            // A null source list is written as an empty list, so the update removes all existing
            // cta links instead of keeping them.
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            // A null link is added as an explicit null, clearing any link the row had before the
            // update.
            builder.addNull(columnInfo.linkIndex);
        } else {
            Cta cache_linkObj = (Cta) cache.get(linkObj);
            if (cache_linkObj != null) {
                builder.addObject(columnInfo.linkIndex, cache_linkObj);
            } else {
                builder.addObject(columnInfo.linkIndex, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, true, cache, flags));
            }
        }

        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<Graph> graphsRealmList = new RealmList<Graph>();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphsItem = (Graph) cache.get(graphsItem);
                if (cache_graphsItem != null) {
                    graphsRealmList.add(cache_graphsItem);
                } else {
                    graphsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.graphsIndex, graphsRealmList);
        } else {
            // As with cta, a null graphs list in the source empties the stored list.
            builder.addObjectList(columnInfo.graphsIndex, new RealmList<Graph>());
        }
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            builder.addNull(columnInfo.errorsIndex);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cache_errorsObj = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cache_errorsObj != null) {
                builder.addObject(columnInfo.errorsIndex, cache_errorsObj);
            } else {
                builder.addObject(columnInfo.errorsIndex, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, true, cache, flags));
            }
        }

        // Writes all collected values onto the existing row matching the builder's primary key;
        // the managed object passed in is returned, so callers keep the same proxy.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces a summary of the row, or "Invalid object" when the object is no longer valid.
     * Relations show only a list size or a type name, for example StandardGraphDynamic =
     * proxy[{id:7},{slug:null},{cta:RealmList<Cta>[2]},{link:Cta},...], so nested objects are not
     * expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardGraphDynamic = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        stringBuilder.append("RealmList<Cta>[").append(realmGet$cta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? "Cta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graphs:");
        stringBuilder.append("RealmList<Graph>[").append(realmGet$graphs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errors:");
        stringBuilder.append(realmGet$errors() != null ? "Error" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. For row index 5 the last term adds 5 ^ (5 >>> 32), which is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged
        // StandardGraphDynamic never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy aStandardGraphDynamic = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy)o;

        // Two proxies are equal when they point at the same row of the same table in a Realm at
        // the same path, whatever the field values.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardGraphDynamic.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardGraphDynamic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aStandardGraphDynamic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the table in createExpectedObjectSchemaInfo and in the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "StandardGraphDynamic";
    }

    /**
     * Exposes the stored class name as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardGraphDynamic";
    }
}

// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// One class in a DynamicRealm schema: its fields (name -> type, nullability, link target), its
// primary key, and its rows (DynamicRealmObjects), which field changes and transform() update.
// Checks follow Realm: adding an existing field, removing or renaming a missing one, a second
// primary key, or a primary key over duplicate values all throw.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** A field: a value of type `type`, or a link / list of links to `target`, or a list of values. */
    static final class FieldDef {
        final Class<?> type; // value or list element type; null for links
        final RealmObjectSchema target;
        final boolean list;
        boolean nullable;

        FieldDef(Class<?> type, RealmObjectSchema target, boolean list, boolean nullable) {
            this.type = type;
            this.target = target;
            this.list = list;
            this.nullable = nullable;
        }
    }

    private static final List<Class<?>> VALUE_TYPES = Arrays.asList(String.class, boolean.class, Boolean.class,
            byte.class, Byte.class, short.class, Short.class, int.class, Integer.class, long.class, Long.class,
            float.class, Float.class, double.class, Double.class, byte[].class, Date.class);
    private static final List<Class<?>> KEY_TYPES = Arrays.asList(String.class, byte.class, Byte.class,
            short.class, Short.class, int.class, Integer.class, long.class, Long.class);

    final String className;
    final Map<String, FieldDef> fields = new LinkedHashMap<>();
    String primaryKey;
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldType == null || !VALUE_TYPES.contains(fieldType))
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType
                    + "). Use addRealmObjectField()/addRealmListField() for links and lists.");
        // INDEXED is accepted but never read: only REQUIRED and PRIMARY_KEY change anything below.
        // Realm adds a search index for a field given INDEXED.
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED);
        addDef(fieldName, new FieldDef(fieldType, null, false, nullable));
        if (attrs.contains(FieldAttribute.PRIMARY_KEY))
            addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkTarget(objectSchema);
        return addDef(fieldName, new FieldDef(null, objectSchema, false, true));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkTarget(objectSchema);
        return addDef(fieldName, new FieldDef(null, objectSchema, true, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        if (primitiveType == null || !VALUE_TYPES.contains(primitiveType))
            throw new IllegalArgumentException("RealmList does not support lists with this type: " + primitiveType);
        return addDef(fieldName, new FieldDef(primitiveType, null, true, !primitiveType.isPrimitive()));
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        if (fieldName.equals(primaryKey))
            primaryKey = null;
        fields.remove(fieldName);
        for (DynamicRealmObject row : rows)
            row.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        field(currentFieldName);
        checkNewName(newFieldName);
        Map<String, FieldDef> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldDef> e : fields.entrySet())
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey))
            primaryKey = newFieldName;
        for (DynamicRealmObject row : rows)
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        FieldDef def = field(fieldName);
        if (primaryKey != null)
            throw new IllegalStateException("A primary key is already defined");
        if (def.list || def.target != null || !KEY_TYPES.contains(def.type))
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be a primary key.");
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : rows)
            if (!seen.add(row.values.get(fieldName)))
                throw new IllegalArgumentException("Field '" + fieldName + "' cannot be a primary key: '"
                        + className + "' has duplicate values " + row.values.get(fieldName));
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null)
            throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    /** Changes nullability; making a field required turns stored nulls into the type's default. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        FieldDef def = field(fieldName);
        if (def.target != null || def.list && def.type == null)
            throw new IllegalArgumentException("Links and lists of objects cannot change nullability: " + fieldName);
        def.nullable = nullable;
        if (!nullable && !def.list)
            for (DynamicRealmObject row : rows)
                if (row.values.get(fieldName) == null)
                    row.values.put(fieldName, defaultValue(def));
        return this;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    /** Applies the function to every row of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null)
            for (DynamicRealmObject row : new ArrayList<>(rows))
                function.apply(row);
        return this;
    }

    // ---- helpers ----

    FieldDef field(String fieldName) {
        FieldDef def = fieldName == null ? null : fields.get(fieldName);
        if (def == null)
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return def;
    }

    private void checkNewName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty() || fieldName.contains("."))
            throw new IllegalArgumentException("Field name is not valid: " + fieldName);
        if (fields.containsKey(fieldName))
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }

    private static void checkTarget(RealmObjectSchema objectSchema) {
        if (objectSchema == null)
            throw new IllegalArgumentException("A non-null RealmObjectSchema must be provided");
    }

    private RealmObjectSchema addDef(String fieldName, FieldDef def) {
        checkNewName(fieldName);
        fields.put(fieldName, def);
        for (DynamicRealmObject row : rows)
            row.values.put(fieldName, defaultValue(def));
        return this;
    }

    boolean linksTo(RealmObjectSchema other) {
        for (FieldDef def : fields.values())
            if (def.target == other)
                return true;
        return false;
    }

    static Object defaultValue(FieldDef def) {
        if (def.list)
            return new RealmList<>();
        if (def.nullable || def.target != null)
            return null;
        Class<?> t = def.type;
        if (t == String.class)
            return "";
        if (t == boolean.class || t == Boolean.class)
            return Boolean.FALSE;
        if (t == byte[].class)
            return new byte[0];
        if (t == Date.class)
            return new Date(0);
        return DynamicRealmObject.convert(null, null, def, 0L);
    }
}

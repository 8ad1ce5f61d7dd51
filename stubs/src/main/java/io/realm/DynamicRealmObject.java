// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// One row of a class in a DynamicRealm, read and written by field name (as in migrations'
// transform()). Values are checked against the field's type; Strings and Numbers are converted
// to numeric or boolean fields as Realm's set(String, Object) does.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    /** The value of a field (boxed for primitives; a RealmList for list fields). */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        schema.field(fieldName);
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        if (schema.field(fieldName).type != String.class || schema.field(fieldName).list)
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        if (schema.field(fieldName).type != String.class || schema.field(fieldName).list)
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        set(fieldName, value);
    }

    public void set(String fieldName, Object value) {
        RealmObjectSchema.FieldDef def = schema.field(fieldName);
        if (fieldName.equals(schema.primaryKey))
            throw new IllegalArgumentException("Primary key field '" + fieldName + "' cannot be changed after object was created.");
        values.put(fieldName, convert(schema, fieldName, def, value));
    }

    static Object convert(RealmObjectSchema schema, String fieldName, RealmObjectSchema.FieldDef def, Object value) {
        if (value == null) {
            if (def.list)
                return new RealmList<>();
            if (!def.nullable)
                throw new IllegalArgumentException("Field '" + fieldName + "' is not nullable.");
            return null;
        }
        if (def.list || def.target != null) {
            boolean ok = def.list ? value instanceof java.util.List
                    : value instanceof DynamicRealmObject && ((DynamicRealmObject) value).schema == def.target;
            if (!ok)
                throw new IllegalArgumentException("Field '" + fieldName + "' cannot be set to " + value);
            return value;
        }
        Class<?> t = def.type;
        // A String for a Date field goes to Long.parseLong here and always ends in an
        // IllegalArgumentException. Realm's set(String, Object) parses date strings for Date
        // fields instead.
        if (value instanceof String && t != String.class) {
            String s = (String) value;
            value = t == boolean.class || t == Boolean.class ? (Object) Boolean.parseBoolean(s)
                    : t == float.class || t == Float.class || t == double.class || t == Double.class
                    ? (Object) Double.parseDouble(s) : (Object) Long.parseLong(s);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
        }
        if ((t == boolean.class || t == Boolean.class) && value instanceof Boolean
                || t == String.class && value instanceof String
                || t == byte[].class && value instanceof byte[]
                || t == java.util.Date.class && value instanceof java.util.Date)
            return value;
        throw new IllegalArgumentException("Field '" + fieldName + "' of type " + t.getSimpleName()
                + " cannot be set to " + value.getClass().getSimpleName() + " " + value
                + (schema == null ? "" : " in '" + schema.className + "'"));
    }
}

// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// A query over the objects of one model class (a whole table, or the rows of a RealmResults).
// Conditions are evaluated against the stored objects' fields by reflection. Field names are the
// Java field names and may be link paths ("realmTags.string"); through a RealmList a condition
// matches if any element matches. AND binds tighter than OR, groups nest, and not() negates the
// next condition or group. Field names and value types are checked when a condition is added.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> base; // null: the whole table
    private final List<Group> groups = new ArrayList<>();
    private final List<Object[]> sorts = new ArrayList<>(); // {Path, Sort}
    private boolean pendingNot;

    /** A group holds OR-ed terms; each term is a list of AND-ed conditions. */
    private static final class Group {
        final List<List<Predicate<Object>>> terms = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            terms.add(new ArrayList<>());
        }

        Predicate<Object> build() {
            if (terms.size() > 1)
                for (List<Predicate<Object>> t : terms)
                    if (t.isEmpty())
                        throw new UnsupportedOperationException("Missing left- or right-hand side of OR");
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> term : terms) {
                    boolean all = true;
                    for (Predicate<Object> c : term)
                        if (!c.test(o)) {
                            all = false;
                            break;
                        }
                    if (all)
                        return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.add(new Group(false));
    }

    // ---- condition building ----

    private RealmQuery<E> add(Predicate<Object> p) {
        if (pendingNot) {
            p = p.negate();
            pendingNot = false;
        }
        List<List<Predicate<Object>>> terms = groups.get(groups.size() - 1).terms;
        terms.get(terms.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> not() {
        pendingNot = !pendingNot;
        return this;
    }

    public RealmQuery<E> or() {
        if (pendingNot)
            throw new UnsupportedOperationException("not() must be followed by a condition");
        groups.get(groups.size() - 1).terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group(pendingNot));
        pendingNot = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2)
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        Predicate<Object> p = groups.remove(groups.size() - 1).build();
        List<List<Predicate<Object>>> terms = groups.get(groups.size() - 1).terms;
        terms.get(terms.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Path path = path(fieldName, "String");
        boolean insensitive = casing == Case.INSENSITIVE;
        return add(o -> path.any(o, v -> value == null ? v == null
                : v != null && (insensitive ? ((String) v).equalsIgnoreCase(value) : v.equals(value))));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return integerEquals(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return integerEquals(fieldName, value);
    }

    private RealmQuery<E> integerEquals(String fieldName, Long value) {
        Path path = path(fieldName, "Integer");
        return add(o -> path.any(o, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        Path path = path(fieldName, "Double");
        return add(o -> path.any(o, v -> value == null ? v == null : v != null && ((Number) v).doubleValue() == value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Path path = path(fieldName, "Boolean");
        return add(o -> path.any(o, v -> value == null ? v == null : value.equals(v)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /** Substring match; a null or empty value matches every non-null string. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Path path = path(fieldName, "String");
        boolean insensitive = casing == Case.INSENSITIVE;
        String needle = value == null ? "" : insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(o -> path.any(o, v -> v != null
                && (insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(needle)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0)
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        Path path = path(fieldName, "String");
        List<String> list = new ArrayList<>();
        Collections.addAll(list, values);
        return add(o -> path.any(o, list::contains));
    }

    public RealmQuery<E> isNull(String fieldName) {
        Path path = path(fieldName, null);
        Class<?> t = path.last().type;
        if (path.last().kind == RealmStore.FieldInfo.VALUE && t.isPrimitive())
            throw new IllegalArgumentException("Field '" + fieldName + "' is not nullable.");
        return add(o -> {
            List<Object> values = path.values(o);
            return values.isEmpty() ? !path.throughList : values.contains(null);
        });
    }

    /** Matches an empty or null string, an empty list, or a link path that reaches no values. */
    public RealmQuery<E> isEmpty(String fieldName) {
        Path path = path(fieldName, null);
        RealmStore.FieldInfo last = path.last();
        if (last.kind == RealmStore.FieldInfo.OBJECT
                || last.kind == RealmStore.FieldInfo.VALUE && last.type != String.class && last.type != byte[].class)
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be checked for emptiness: " + last.type.getSimpleName());
        return add(o -> {
            List<Object> values = path.values(o);
            if (values.isEmpty())
                return true;
            for (Object v : values)
                if (v == null || v instanceof String && ((String) v).isEmpty() || v instanceof byte[] && ((byte[]) v).length == 0)
                    return true;
            return false;
        });
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Path path = path(fieldName, null);
        if (path.throughList || path.last().kind != RealmStore.FieldInfo.VALUE)
            throw new IllegalArgumentException("Sorting is not supported on '" + fieldName + "'.");
        sorts.add(new Object[]{path, sortOrder});
        return this;
    }

    // ---- evaluation ----

    public RealmResults<E> findAll() {
        // This checks only that the Realm is open. Realm also throws an IllegalStateException when
        // a query runs on a thread other than the one that opened its Realm.
        realm.checkOpen();
        if (groups.size() != 1)
            throw new UnsupportedOperationException("Missing endGroup()");
        if (pendingNot)
            throw new UnsupportedOperationException("not() must be followed by a condition");
        Predicate<Object> p = groups.get(0).build();
        List<E> rows = base == null ? realm.store.rows(clazz) : realm.store.stillManaged(base);
        List<E> out = new ArrayList<>();
        for (E row : rows)
            if (p.test(row))
                out.add(row);
        for (Object[] s : sorts) { // stable sorts in call order: the last sort() is the primary order
            Path path = (Path) s[0];
            Comparator<E> c = (a, b) -> compare(path.first(a), path.first(b));
            out.sort(s[1] == Sort.DESCENDING ? c.reversed() : c);
        }
        return new RealmResults<>(realm, clazz, out);
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Sum of a numeric field over the matching objects: a Long for integer fields, a Double otherwise. */
    public Number sum(String fieldName) {
        Path path = path(fieldName, null);
        Class<?> t = path.last().type;
        boolean integral = isIntegral(t);
        if (path.fields.length != 1 || path.last().kind != RealmStore.FieldInfo.VALUE || !integral && !isFloating(t))
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a numeric field.");
        long l = 0;
        double d = 0;
        for (E row : findAll()) {
            Number n = (Number) path.first(row);
            if (n == null)
                continue;
            if (integral)
                l += n.longValue();
            else
                d += n.doubleValue();
        }
        return integral ? (Number) l : (Number) d;
    }

    // ---- field paths ----

    private Path path(String fieldName, String valueType) {
        if (fieldName == null || fieldName.isEmpty())
            throw new IllegalArgumentException("Non-empty fieldname required.");
        String[] names = fieldName.split("\\.", -1);
        RealmStore.FieldInfo[] fields = new RealmStore.FieldInfo[names.length];
        Class<?> c = clazz;
        boolean throughList = false;
        for (int i = 0; i < names.length; i++) {
            RealmStore.FieldInfo f = RealmStore.ModelInfo.of(c).byName.get(names[i]);
            if (f == null)
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + c.getSimpleName() + "'.");
            fields[i] = f;
            if (f.kind == RealmStore.FieldInfo.LIST)
                checkElementType(f, fieldName);
            if (i < names.length - 1) {
                if (f.kind == RealmStore.FieldInfo.VALUE || !RealmModel.class.isAssignableFrom(f.type))
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '" + c.getSimpleName() + "' is not a link.");
                throughList |= f.kind == RealmStore.FieldInfo.LIST;
                c = f.type;
            }
        }
        RealmStore.FieldInfo last = fields[fields.length - 1];
        throughList |= last.kind == RealmStore.FieldInfo.LIST;
        if (valueType != null) {
            Class<?> t = last.type;
            boolean ok = last.kind != RealmStore.FieldInfo.OBJECT && !RealmModel.class.isAssignableFrom(t)
                    && ("String".equals(valueType) ? t == String.class
                    : "Integer".equals(valueType) ? isIntegral(t)
                    : "Double".equals(valueType) ? isFloating(t)
                    : t == boolean.class || t == Boolean.class);
            if (!ok)
                throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + valueType
                        + ", expected " + t.getSimpleName() + ".");
        }
        return new Path(fields, throughList);
    }

    private static void checkElementType(RealmStore.FieldInfo f, String fieldName) {
        if (f.type == Object.class)
            throw new IllegalArgumentException("Invalid query: element type of RealmList '" + fieldName + "' is unknown.");
    }

    private static boolean isIntegral(Class<?> t) {
        return t == int.class || t == long.class || t == short.class || t == byte.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class;
    }

    private static boolean isFloating(Class<?> t) {
        return t == double.class || t == float.class || t == Double.class || t == Float.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == b)
            return 0;
        if (a == null)
            return -1;
        if (b == null)
            return 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        // Strings fall through to String.compareTo, which orders by UTF-16 code units. Every
        // capital Latin letter comes before any small one, so "Zebra" sorts before "apple".
        // Realm's own string sort order can differ from this.
        if (a instanceof Comparable)
            return ((Comparable) a).compareTo(b);
        return 0;
    }

    /** A resolved field path; collects the values it reaches from an object. */
    private static final class Path {
        final RealmStore.FieldInfo[] fields;
        final boolean throughList;

        Path(RealmStore.FieldInfo[] fields, boolean throughList) {
            this.fields = fields;
            this.throughList = throughList;
        }

        RealmStore.FieldInfo last() {
            return fields[fields.length - 1];
        }

        List<Object> values(Object o) {
            List<Object> out = new ArrayList<>();
            collect(o, 0, out);
            return out;
        }

        private void collect(Object o, int i, List<Object> out) {
            RealmStore.FieldInfo f = fields[i];
            Object v = f.get(o);
            boolean lastField = i == fields.length - 1;
            if (f.kind == RealmStore.FieldInfo.LIST) {
                if (v != null)
                    for (Object e : (List<?>) v)
                        if (lastField)
                            out.add(e);
                        else if (e != null)
                            collect(e, i + 1, out);
            } else if (lastField) {
                out.add(v);
            } else if (v != null) {
                collect(v, i + 1, out);
            }
        }

        boolean any(Object o, Predicate<Object> test) {
            for (Object v : values(o))
                if (test.test(v))
                    return true;
            return false;
        }

        /** The value of a path without lists, or null when a link on the way is null. */
        Object first(Object o) {
            List<Object> values = values(o);
            return values.isEmpty() ? null : values.get(0);
        }
    }
}

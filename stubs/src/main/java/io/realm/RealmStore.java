// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The in-memory store behind one RealmConfiguration: one table (list of managed objects) per model
// class, a primary-key index, copying in (insert/update) and out (detached copies), deletion with
// unlinking, and the write lock used for transactions. Package-private; not part of Realm's API.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each model class's objects in memory as a row list per class plus a primary-key map, with
 * an identity map marking which instances are managed. copyIn walks an object graph with an
 * identity map, so shared and cyclic links are copied once, and it reuses and updates in place the
 * stored row that has the same primary key; copyOut walks a managed graph into detached copies the
 * same way. delete takes rows out of their tables and key maps, then clears links and list entries
 * that point at them in every class. Each entry point that touches these maps is synchronized,
 * while the write lock only marks which thread is in a transaction.
 */
final class RealmStore {
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private final Map<Object, Boolean> managed = new IdentityHashMap<>();

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    synchronized boolean isManaged(Object o) {
        return o != null && managed.containsKey(o);
    }

    /** Snapshot of the managed objects of a class, in table order. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<Object> t = tables.get(clazz);
        return t == null ? new ArrayList<>() : new ArrayList<>((List<E>) t);
    }

    /** The given objects that are still managed, in the given order. */
    synchronized <E> List<E> stillManaged(List<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects)
            if (managed.containsKey(o))
                out.add(o);
        return out;
    }

    /**
     * Writes src into the store and returns the managed object. Objects with an existing primary
     * key are updated in place; insertOnly makes an existing key an error (top-level object only).
     */
    synchronized Object copyIn(Object src, boolean insertOnly) {
        if (src == null)
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (insertOnly && !managed.containsKey(src)) {
            ModelInfo mi = ModelInfo.of(src.getClass());
            if (mi.primaryKey != null && table(src.getClass(), true).keyed.containsKey(mi.primaryKey.get(src)))
                throw new IllegalArgumentException("Primary key value already exists: " + mi.primaryKey.get(src));
        }
        return manage(src, new IdentityHashMap<>());
    }

    private static final class Table {
        final List<Object> rows;
        final Map<Object, Object> keyed;

        Table(List<Object> rows, Map<Object, Object> keyed) {
            this.rows = rows;
            this.keyed = keyed;
        }
    }

    private Table table(Class<?> c, boolean create) {
        List<Object> rows = tables.get(c);
        if (rows == null) {
            if (!create)
                return null;
            rows = new ArrayList<>();
            tables.put(c, rows);
            keys.put(c, new HashMap<>());
        }
        return new Table(rows, keys.get(c));
    }

    private Object manage(Object src, Map<Object, Object> done) {
        if (src == null)
            return null;
        Object target = done.get(src);
        if (target != null)
            return target;
        ModelInfo mi = ModelInfo.of(src.getClass());
        Table t = table(src.getClass(), true);
        if (managed.containsKey(src)) {
            target = src;
        } else if (mi.primaryKey != null) {
            target = t.keyed.get(mi.primaryKey.get(src));
        }
        if (target == null) {
            // Managed objects here are plain instances of the model class made with its
            // no-argument constructor; Realm instead hands out instances of generated proxy
            // subclasses, so getClass() on a managed object differs between the two.
            target = mi.newInstance();
            t.rows.add(target);
            managed.put(target, Boolean.TRUE);
            if (target instanceof RealmObject)
                ((RealmObject) target).realm$store = this;
            if (mi.primaryKey != null)
                t.keyed.put(mi.primaryKey.get(src), target);
        }
        done.put(src, target);
        for (FieldInfo f : mi.fields) {
            Object v = f.get(src);
            if (f.kind == FieldInfo.VALUE) {
                if (target != src)
                    f.set(target, copyValue(v));
            } else if (f.kind == FieldInfo.OBJECT) {
                f.set(target, manage(v, done));
            } else {
                List<Object> items = new ArrayList<>();
                if (v != null)
                    for (Object e : (List<?>) v)
                        items.add(e instanceof RealmModel ? manage(e, done) : copyValue(e));
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) f.get(target);
                if (list == null) {
                    list = new RealmList<>();
                    f.set(target, list);
                }
                list.clear();
                list.addAll(items);
            }
        }
        return target;
    }

    /** A detached deep copy of a managed object (Realm's copyFromRealm). */
    synchronized Object copyOut(Object m, Map<Object, Object> done) {
        if (!managed.containsKey(m))
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return detach(m, done);
    }

    private static Object detach(Object m, Map<Object, Object> done) {
        if (m == null)
            return null;
        Object copy = done.get(m);
        if (copy != null)
            return copy;
        ModelInfo mi = ModelInfo.of(m.getClass());
        copy = mi.newInstance();
        done.put(m, copy);
        for (FieldInfo f : mi.fields) {
            Object v = f.get(m);
            if (f.kind == FieldInfo.VALUE) {
                f.set(copy, copyValue(v));
            } else if (f.kind == FieldInfo.OBJECT) {
                f.set(copy, detach(v, done));
            } else if (v == null) {
                f.set(copy, null);
            } else {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v)
                    list.add(e instanceof RealmModel ? detach(e, done) : copyValue(e));
                f.set(copy, list);
            }
        }
        return copy;
    }

    private static Object copyValue(Object v) {
        if (v instanceof Date)
            return new Date(((Date) v).getTime());
        if (v instanceof byte[])
            return ((byte[]) v).clone();
        return v;
    }

    /** Removes the objects from their tables and from every link or list that points at them. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects)
            if (o != null && managed.remove(o) != null)
                gone.add(o);
        if (gone.isEmpty())
            return;
        Set<Class<?>> classes = new HashSet<>();
        for (Object o : gone) {
            classes.add(o.getClass());
            if (o instanceof RealmObject)
                ((RealmObject) o).realm$store = null;
        }
        for (Class<?> c : classes) {
            tables.get(c).removeIf(gone::contains);
            keys.get(c).values().removeIf(gone::contains);
        }
        unlink(gone, classes);
    }

    synchronized void deleteClass(Class<?> c) {
        List<Object> rows = tables.get(c);
        if (rows != null)
            delete(new ArrayList<>(rows));
    }

    synchronized void deleteAll() {
        for (List<Object> rows : tables.values())
            for (Object o : rows)
                if (o instanceof RealmObject)
                    ((RealmObject) o).realm$store = null;
        tables.clear();
        keys.clear();
        managed.clear();
    }

    private void unlink(Set<Object> gone, Set<Class<?>> classes) {
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            for (FieldInfo f : ModelInfo.of(e.getKey()).fields) {
                if (f.kind == FieldInfo.VALUE || !linksTo(f.type, classes))
                    continue;
                for (Object row : e.getValue()) {
                    Object v = f.get(row);
                    if (f.kind == FieldInfo.OBJECT && v != null && gone.contains(v))
                        f.set(row, null);
                    else if (f.kind == FieldInfo.LIST && v != null)
                        ((List<?>) v).removeIf(gone::contains);
                }
            }
        }
    }

    private static boolean linksTo(Class<?> type, Set<Class<?>> classes) {
        for (Class<?> c : classes)
            if (type.isAssignableFrom(c))
                return true;
        return false;
    }

    /** A stored field of a model class: a value, a link to another model, or a RealmList. */
    static final class FieldInfo {
        static final int VALUE = 0, OBJECT = 1, LIST = 2;
        final Field field;
        final String name;
        final int kind;
        /** Value type, linked model class, or list element class (Object if unknown). */
        final Class<?> type;

        FieldInfo(Field field, int kind, Class<?> type) {
            this.field = field;
            this.name = field.getName();
            this.kind = kind;
            this.type = type;
        }

        Object get(Object o) {
            try {
                return field.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object o, Object v) {
            try {
                field.set(o, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Reflective description of a model class: its stored fields and its primary key. */
    static final class ModelInfo {
        private static final ClassValue<ModelInfo> CACHE = new ClassValue<ModelInfo>() {
            @Override
            protected ModelInfo computeValue(Class<?> c) {
                return new ModelInfo(c);
            }
        };

        final Class<?> clazz;
        final List<FieldInfo> fields = new ArrayList<>();
        final Map<String, FieldInfo> byName = new HashMap<>();
        FieldInfo primaryKey;
        private Constructor<?> constructor;

        static ModelInfo of(Class<?> c) {
            return CACHE.get(c);
        }

        /**
         * Stored fields are found here by reflection at runtime; Realm reads model classes at
         * build time through its annotation processor.
         */
        private ModelInfo(Class<?> c) {
            clazz = c;
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || byName.containsKey(f.getName()))
                        continue;
                    FieldInfo info = describe(f);
                    if (info == null)
                        continue; // not a type Realm can store
                    f.setAccessible(true);
                    fields.add(info);
                    byName.put(info.name, info);
                    if (f.isAnnotationPresent(PrimaryKey.class))
                        primaryKey = info;
                }
            }
        }

        private static FieldInfo describe(Field f) {
            Class<?> t = f.getType();
            if (isValueType(t))
                return new FieldInfo(f, FieldInfo.VALUE, t);
            if (RealmModel.class.isAssignableFrom(t))
                return new FieldInfo(f, FieldInfo.OBJECT, t);
            if (RealmList.class.isAssignableFrom(t)) {
                Class<?> element = Object.class;
                Type g = f.getGenericType();
                if (g instanceof ParameterizedType) {
                    Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                    if (a instanceof Class)
                        element = (Class<?>) a;
                    else if (a instanceof ParameterizedType)
                        element = (Class<?>) ((ParameterizedType) a).getRawType();
                }
                return new FieldInfo(f, FieldInfo.LIST, element);
            }
            return null;
        }

        static boolean isValueType(Class<?> t) {
            return t.isPrimitive() && t != char.class && t != void.class || t == String.class || t == Boolean.class
                    || t == Byte.class || t == Short.class || t == Integer.class || t == Long.class
                    || t == Float.class || t == Double.class || t == Date.class || t == byte[].class;
        }

        Object newInstance() {
            try {
                if (constructor == null) {
                    Constructor<?> c = clazz.getDeclaredConstructor();
                    c.setAccessible(true);
                    constructor = c;
                }
                return constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor to be stored in Realm.");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e);
            }
        }
    }
}

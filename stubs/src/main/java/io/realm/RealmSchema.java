// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The set of classes described in a DynamicRealm: class name -> RealmObjectSchema.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The class with this name, or null if the schema has no such class. */
    Iterable<RealmObjectSchema> all() {
        return classes.values();
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty())
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (classes.containsKey(className))
            throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }

    /** Removes a class and its rows; other classes must not link to it any more. */
    public void remove(String className) {
        RealmObjectSchema s = classes.get(className);
        if (s == null)
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        for (RealmObjectSchema other : classes.values())
            if (other != s && other.linksTo(s))
                throw new IllegalStateException("Cannot remove class '" + className + "': class '" + other.className + "' links to it.");
        classes.remove(className);
    }
}

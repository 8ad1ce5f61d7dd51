// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Marks a field that is not stored: stored and copied objects keep the constructor's value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}

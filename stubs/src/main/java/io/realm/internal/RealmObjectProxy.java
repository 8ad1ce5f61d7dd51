// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Interface of Realm's generated proxy classes. Objects in the stand-in are plain model objects,
// never proxies, so the models' "instanceof RealmObjectProxy" branches are never taken.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}

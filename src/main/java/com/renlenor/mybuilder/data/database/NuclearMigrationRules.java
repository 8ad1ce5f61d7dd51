package com.renlenor.mybuilder.data.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The last resort when DatabaseMigrationRules can't bring a file up to date: everything stored is
 * dropped, and the app fetches it again from the back end.
 */
public class NuclearMigrationRules implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Both version numbers are ignored, so every older schema is wiped the same way.
        realm.deleteAll();
    }
}

// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// A configuration owns its in-memory store: every Realm opened with the same configuration sees
// the same objects, and the store outlives close(). A new configuration starts empty. Because a
// store is created at its configuration's schema version, there is never an older store to
// migrate, so the migration is kept but not called (tests call it with new DynamicRealm()).
package io.realm;

public class RealmConfiguration {
    final long schemaVersion;
    final RealmMigration migration;
    final RealmStore store;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        store = new RealmStore();
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        /**
         * There is no Realm.init check here; Realm's Builder throws IllegalStateException before
         * init.
         */
        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0)
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null)
                throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// A handle on the in-memory store of a RealmConfiguration. Writes need a transaction (one writer
// per store at a time, as in Realm); objects are copied in on write and copied out by
// copyFromRealm; queries return the stored objects themselves. A failed transaction is not rolled
// back: changes made before the exception stay.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean closed;
    private boolean ownsTransaction;

    private Realm(RealmConfiguration configuration) {
        store = configuration.store;
    }

    /** Sets up a default configuration the first time; the context is not needed in memory. */
    public static void init(Context context) {
        // A null context is accepted here; Realm throws IllegalArgumentException.
        synchronized (LOCK) {
            if (!initialized) {
                initialized = true;
                if (defaultConfiguration == null)
                    defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null)
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (defaultConfiguration == null)
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            // Each call gives a new handle, so closing one leaves the others open. Realm gives out
            // one reference-counted instance per thread.
            return new Realm(defaultConfiguration);
        }
    }

    void checkOpen() {
        // There is no thread check here. Realm throws IllegalStateException when an instance is
        // used from a thread other than the one that opened it.
        if (closed)
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        store.checkInTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("The Realm is already in a write transaction.");
        store.writeLock.lock();
        ownsTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        endTransaction();
    }

    private void endTransaction() {
        if (!store.writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Changes cannot be committed if the Realm is not in a write transaction.");
        ownsTransaction = false;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null)
            throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.writeLock.isHeldByCurrentThread())
                endTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void insert(RealmModel object) {
        checkWrite();
        store.copyIn(object, true);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        store.copyIn(object, false);
    }

    /** Writes the object (replacing the stored one with the same primary key) and returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null)
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (RealmStore.ModelInfo.of(object.getClass()).primaryKey == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        return (E) store.copyIn(object, false);
    }

    /** A detached deep copy: changing it does not change the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null)
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) store.copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null)
            return new ArrayList<>(0);
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            if (object == null)
                throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
            copies.add((E) store.copyOut(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }

    /** Closes this handle; the stored objects stay with the configuration. */
    @Override
    public void close() {
        if (closed)
            return;
        if (ownsTransaction && store.writeLock.isHeldByCurrentThread())
            endTransaction();
        closed = true;
    }
}

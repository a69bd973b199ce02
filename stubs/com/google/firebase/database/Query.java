// Stand-in for Firebase Realtime Database: a location in the in-memory tree plus an order and
// a limit; each call returns a new Query.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    /** Child to order by, or null for key order. */
    final String orderChild;
    /** Number of last children to keep, or 0 for all. */
    final int limit;

    Query(FirebaseDatabase db, List<String> path, String orderChild, int limit) {
        this.db = db;
        this.path = path;
        this.orderChild = orderChild;
        this.limit = limit;
    }

    public Query limitToLast(int limit) {
        return new Query(db, path, orderChild, limit);
    }

    public Query orderByKey() {
        return new Query(db, path, null, limit);
    }

    public Query orderByChild(String child) {
        return new Query(db, path, child, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    /** Removes every registration of this listener at this query's location. */
    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(path, listener);
    }
}

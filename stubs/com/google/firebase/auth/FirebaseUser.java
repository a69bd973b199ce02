// Stand-in for Firebase Auth: a signed-in (anonymous) user.
package com.google.firebase.auth;

public class FirebaseUser {

    final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }
}

// Stand-in for Firebase Auth: the answer to a sign-in; callers only check that it succeeded.
package com.google.firebase.auth;

public interface AuthResult {
}

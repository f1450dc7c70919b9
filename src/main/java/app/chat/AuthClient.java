/*
 * Captures the FirebaseAuth instance once, at construction, for listeners to read later.
 */
package app.chat;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthClient {
    public final FirebaseAuth auth;

    public AuthClient() {
        this.auth = FirebaseAuth.getInstance();
    }
}

/*
 * Reports an authentication outcome: a user object on success, otherwise an error message.
 */
package app.chat;

public interface AuthCallback {
    void onSuccess(Y2.l_2 user);
    void onError(String errorMessage);
}

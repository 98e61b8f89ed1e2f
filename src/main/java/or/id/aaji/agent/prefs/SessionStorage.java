/*
 * SessionStorage is the contract for session state, covering the access token, the logged-in and
 * registered flags, and clearing them all. SessionPrefs implements it.
 */
package or.id.aaji.agent.prefs;

public interface SessionStorage {
    void clear();

    String getAccessToken();

    boolean isLoggedIn();

    boolean isRegistered();

    void saveAccessToken(String accessToken);

    void setLoggedIn(boolean status);

    void setRegistered(boolean status);
}

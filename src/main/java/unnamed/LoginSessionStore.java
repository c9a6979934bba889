package unnamed;

/** MainScreenContent's name of the login session the login sheet uses: AccountSession. */
public interface LoginSessionStore {
    /** The stored account's user name, or null; the login sheet starts with it. */
    String getAccountName();
}

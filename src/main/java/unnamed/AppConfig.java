package unnamed;

/** The app configuration that AppContextHolder pairs with the application context; the first commit reads none of its members. */
public class AppConfig {
}

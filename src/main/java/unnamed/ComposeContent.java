package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.dalvalor.wenku8.MainActivity;

/**
 * The content MainActivity sets (its composable lambda): the app's main screen over the container's services, the
 * settings, the consent manager, the article loader and whether the network was up at start. It composes MainRoot
 * (the main screen's states and services around MainScreenContent).
 */
public final class ComposeContent implements Function2<Composer, Integer, Unit> {
    public final AppSettings settings;
    public final AdConsentManager consentManager;
    public final ApiProvider container;
    public final MainActivity activity;
    public final boolean networkAvailable;
    public final ArticleLoader articleLoader;

    public ComposeContent(AppSettings settings, AdConsentManager consentManager, ApiProvider container,
            MainActivity activity, boolean networkAvailable, ArticleLoader articleLoader) {
        this.settings = settings;
        this.consentManager = consentManager;
        this.container = container;
        this.activity = activity;
        this.networkAvailable = networkAvailable;
        this.articleLoader = articleLoader;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainRootKt.MainRoot(this, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

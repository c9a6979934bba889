/*
 * Composable body with two shapes chosen by constructor. The first records variant 0 with
 * handlers, services and settings, and invoke passes them to AppContent.render. The second records
 * variant 1 with many state holders, lists and maps, and invoke builds a MainContentLambda from
 * them inside a padded container. Most fields are typed Object and hold a different value in each
 * variant, and invoke casts them back by variant.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.dalvalor.wenku8.data.local.db.Wenku8Database;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WenkuAppLambda implements SuspendFunction2 {

   /**
    * Set to 0 by the first constructor and 1 by the second; invoke takes the render branch for 0
    * and the default branch for anything else.
    */
   public final byte variant;
   public final Action primaryAction;
   public final ComposeFunction3 content;
   public final AppSettings settings;
   public final PagerConfig pagerConfig;
   public final CoroutineContextHolder2 contextHolder;
   public final Wenku8Database database;
   public final Action secondaryAction;
   /**
    * Each Object field from here on holds one type under variant 0 and another under variant 1.
    * invoke casts with the same mapping its constructor used, so moving a value to another slot
    * means changing both the constructor and the matching branch, or the cast fails.
    */
   public final Object apiOrState;
   public final Object servicesOrState;
   public final Object cleanerOrList;
   public final Object callbackOrState;
   public final Object handlerOrItems;
   public final Object handlerOrNote;
   public final Object handlerOrProvider;
   public final Object handlerOrState;
   public final Object handlerOrOtherState;
   public final Object handlerOrList;
   public final Object handlerOrContext;
   public final Object handlerOrMap;
   public final Object handlerOrOtherMap;
   public final Object handlerOrReader;
   public final Object actionOrState;
   public final Object fontsOrSubmitter;
   public final Object dispatchersOrState;
   public final Object policyOrState;


   public WenkuAppLambda(PagerConfig pagerConfig, Wenku8Database database, BookcaseApi api, CoroutineServices services, AppSettings settings, CacheCleaner cleaner, Callback4 callback, Action2 handler1, Action2 handler2, Action2 handler3, Action2 handler4, Action2 handler5, Action2 handler6, Action2 handler7, Action2 handler8, Action2 handler9, Action2 handler10, Action primaryAction, ComposeFunction3 content, Action secondaryAction, Action action, FontFactory fonts, CoroutineContextHolder2 contextHolder, CoroutineDispatcher dispatchers, ContentPolicy policy, int flags) {
      // Variant 0 fills the ten handlerOr slots in order, handler1 into handlerOrItems through
      // handler10 into handlerOrReader.
      this.variant = 0;
      this.pagerConfig = pagerConfig;
      this.database = database;
      this.apiOrState = api;
      this.servicesOrState = services;
      this.settings = settings;
      this.cleanerOrList = cleaner;
      this.callbackOrState = callback;
      this.handlerOrItems = handler1;
      this.handlerOrNote = handler2;
      this.handlerOrProvider = handler3;
      this.handlerOrState = handler4;
      this.handlerOrOtherState = handler5;
      this.handlerOrList = handler6;
      this.handlerOrContext = handler7;
      this.handlerOrMap = handler8;
      this.handlerOrOtherMap = handler9;
      this.handlerOrReader = handler10;
      this.primaryAction = primaryAction;
      this.content = content;
      this.secondaryAction = secondaryAction;
      this.actionOrState = action;
      this.fontsOrSubmitter = fonts;
      this.contextHolder = contextHolder;
      this.dispatchersOrState = dispatchers;
      this.policyOrState = policy;
   }

   public WenkuAppLambda(Action primaryAction, ComposeFunction3 content, AppSettings settings, MutableState firstState, MutableState secondState, ListController listController, MutableState thirdState, PagerConfig pagerConfig, List items, BookmarkNote note, CoroutineContextHolder2 contextHolder, CoroutineScope provider, MutableState fourthState, Wenku8Database database, MutableState fifthState, Action secondaryAction, List entries, Context context, Map firstMap, Map secondMap, ChapterReader reader, MutableState sixthState, androidx.compose.material3.SnackbarHostState submitter, MutableState seventhState, MutableState eighthState) {
      // Variant 1 reuses those slots for state holders, lists, maps, the context, the reader and
      // the snackbar host; provider is a CoroutineScope placed in handlerOrProvider.
      this.variant = 1;
      this.apiOrState = firstState;
      this.servicesOrState = secondState;
      this.cleanerOrList = listController;
      this.callbackOrState = thirdState;
      this.handlerOrItems = items;
      this.handlerOrNote = note;
      this.primaryAction = primaryAction;
      this.content = content;
      this.settings = settings;
      this.handlerOrProvider = provider;
      this.handlerOrState = fourthState;
      this.handlerOrOtherState = fifthState;
      this.handlerOrList = entries;
      this.handlerOrContext = context;
      this.handlerOrMap = firstMap;
      this.handlerOrOtherMap = secondMap;
      this.handlerOrReader = reader;
      this.actionOrState = sixthState;
      this.fontsOrSubmitter = submitter;
      this.dispatchersOrState = seventhState;
      this.policyOrState = eighthState;
      this.pagerConfig = pagerConfig;
      this.contextHolder = contextHolder;
      this.database = database;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         BookcaseApi api = (BookcaseApi)this.apiOrState;
         CoroutineServices services = (CoroutineServices)this.servicesOrState;
         CacheCleaner cleaner = (CacheCleaner)this.cleanerOrList;
         Callback4 callback = (Callback4)this.callbackOrState;
         Action2 handler1 = (Action2)this.handlerOrItems;
         Action2 handler2 = (Action2)this.handlerOrNote;
         Action2 handler3 = (Action2)this.handlerOrProvider;
         Action2 handler4 = (Action2)this.handlerOrState;
         Action2 handler5 = (Action2)this.handlerOrOtherState;
         Action2 handler6 = (Action2)this.handlerOrList;
         Action2 handler7 = (Action2)this.handlerOrContext;
         Action2 handler8 = (Action2)this.handlerOrMap;
         Action2 handler9 = (Action2)this.handlerOrOtherMap;
         Action2 handler10 = (Action2)this.handlerOrReader;
         Action action = (Action)this.actionOrState;
         FontFactory fonts = (FontFactory)this.fontsOrSubmitter;
         CoroutineDispatcher dispatchers = (CoroutineDispatcher)this.dispatchersOrState;
         ContentPolicy policy = (ContentPolicy)this.policyOrState;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // Flags come from a fixed constant through ComposeUpdateFlagsKt.adjust, not from
         // flagsArg, which is only cast to Integer and null-checked; render therefore gets the
         // same flags on every call.
         int flags = ComposeUpdateFlagsKt.adjust(266305);
         // Arguments follow the first constructor's parameter order, with the composer and flags
         // last.
         AppContent.render(this.pagerConfig, this.database, api, services, this.settings, cleaner, callback, handler1, handler2, handler3, handler4, handler5, handler6, handler7, handler8, handler9, handler10, this.primaryAction, this.content, this.secondaryAction, action, fonts, this.contextHolder, dispatchers, policy, composer, flags);
         return unit;
      }
      default: {
         MutableState firstState = (MutableState)this.apiOrState;
         MutableState secondState = (MutableState)this.servicesOrState;
         ListController listController = (ListController)this.cleanerOrList;
         MutableState thirdState = (MutableState)this.callbackOrState;
         List items = (List)this.handlerOrItems;
         BookmarkNote note = (BookmarkNote)this.handlerOrNote;
         CoroutineScope provider = (CoroutineScope)this.handlerOrProvider;
         MutableState fourthState = (MutableState)this.handlerOrState;
         MutableState fifthState = (MutableState)this.handlerOrOtherState;
         List entries = (List)this.handlerOrList;
         Context context = (Context)this.handlerOrContext;
         Map firstMap = (Map)this.handlerOrMap;
         Map secondMap = (Map)this.handlerOrOtherMap;
         ChapterReader reader = (ChapterReader)this.handlerOrReader;
         MutableState sixthState = (MutableState)this.actionOrState;
         androidx.compose.material3.SnackbarHostState submitter = (androidx.compose.material3.SnackbarHostState)this.fontsOrSubmitter;
         MutableState seventhState = (MutableState)this.dispatchersOrState;
         MutableState eighthState = (MutableState)this.policyOrState;
         Composer composer = (Composer)composerArg;
         // changed carries the caller's update bits and decides whether this branch does any work.
         int changed = ((Integer)flagsArg).intValue();
         // The first test is true unless the low two bits are exactly 2; the second passes bit 0.
         // Example: changed = 2 gives false and 0, and changed = 3 gives true and 1. When
         // shouldExecute returns false the group is skipped instead of rebuilt.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A new body is built on each executed pass and captures every variant-1 value in the
            // second constructor's order.
            MainContentLambda body = new MainContentLambda(this.primaryAction, this.content, this.settings, firstState, secondState, listController, thirdState, this.pagerConfig, items, note, this.contextHolder, provider, fourthState, this.database, fifthState, this.secondaryAction, entries, context, firstMap, secondMap, reader, sixthState, submitter, seventhState, eighthState);
            // The modifier is built inside out: withTopSpacer on the empty Modifier, fillWidth
            // with 1.0, then padding with 8 and 6. wrap receives a fixed key with the body, and
            // container gets null, 3072 and 6 as given.
            ResultUtils.container(LazyListContentKt.padding(SizeModifiers.fillWidth(AppUtils.withTopSpacer(Modifier.Companion), 1.0F), 8.0F, 6.0F), null, ContentsHeaderKt.wrap(-744953690, body, composer), composer, 3072, 6);
         } else {
            composer.skipToGroupEnd();
         }

         // Both branches return Unit; the result carries no data.
         return unit;
      }
      }
   }
}

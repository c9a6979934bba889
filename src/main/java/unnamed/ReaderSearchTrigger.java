/*
 * Starts a reader search when invoked by forwarding its twelve captured values to
 * ReaderSearch.launchSearch, together with a page number and a flag. The first constructor fixes
 * label 1, the third fixes label 2, and the second takes any label. Every branch except label 2
 * asks for page 1 with true; label 2 asks for the page after chapterCounter's value with false.
 * All twelve fields are set once in the constructors and only read afterwards.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// Label 0 and other values start a new search, label 1 only when the first state is false, label 2 loads the next page.
public final class ReaderSearchTrigger implements Action {
   /**
    * Values other than 1 and 2 run the same call as 0.
    */
   public final byte label;

   /**
    * Gated form: invoke searches only while autoSearchEnabled holds false.
    */
   public ReaderSearchTrigger(MutableState autoSearchEnabled, CoroutineScope searchContext, MutableState queryState, MutableState scopeState, Counter chapterCounter, MutableState resultState, NetworkRepository searchPolicy, int pageIndex, AppLanguage language, Counter listener, Counter matchCounter, MutableState loadingState) {
      this.label = 1;
      this.autoSearchEnabled = autoSearchEnabled;
      this.searchContext = searchContext;
      this.queryState = queryState;
      this.scopeState = scopeState;
      this.chapterCounter = chapterCounter;
      this.resultState = resultState;
      this.searchPolicy = searchPolicy;
      this.pageIndex = pageIndex;
      this.language = language;
      this.listener = listener;
      this.matchCounter = matchCounter;
      this.loadingState = loadingState;
   }

   /**
    * The only constructor that takes an explicit label, so it alone can produce 0 or values
    * outside 0 to 2.
    */
   public ReaderSearchTrigger(CoroutineScope searchContext, MutableState autoSearchEnabled, MutableState queryState, MutableState scopeState, Counter chapterCounter, MutableState resultState, NetworkRepository searchPolicy, int pageIndex, AppLanguage language, Counter listener, Counter matchCounter, MutableState loadingState, byte label) {
      this.label = label;
      this.searchContext = searchContext;
      this.autoSearchEnabled = autoSearchEnabled;
      this.queryState = queryState;
      this.scopeState = scopeState;
      this.chapterCounter = chapterCounter;
      this.resultState = resultState;
      this.searchPolicy = searchPolicy;
      this.pageIndex = pageIndex;
      this.language = language;
      this.listener = listener;
      this.matchCounter = matchCounter;
      this.loadingState = loadingState;
   }

   /**
    * Next-page form, fixed to label 2.
    */
   public ReaderSearchTrigger(Counter chapterCounter, CoroutineScope searchContext, MutableState autoSearchEnabled, MutableState queryState, MutableState scopeState, Counter listener, MutableState resultState, NetworkRepository searchPolicy, int pageIndex, AppLanguage language, Counter matchCounter, MutableState loadingState) {
      this.label = 2;
      this.chapterCounter = chapterCounter;
      this.searchContext = searchContext;
      this.autoSearchEnabled = autoSearchEnabled;
      this.queryState = queryState;
      this.scopeState = scopeState;
      this.listener = listener;
      this.resultState = resultState;
      this.searchPolicy = searchPolicy;
      this.pageIndex = pageIndex;
      this.language = language;
      this.matchCounter = matchCounter;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      switch (this.label) {
         case 0 -> {
            ReaderSearch.launchSearch(this.searchContext, this.autoSearchEnabled, this.queryState, this.scopeState, this.chapterCounter, this.resultState, this.searchPolicy, this.pageIndex, this.language, this.listener, this.matchCounter, this.loadingState, 1, true);
            return Unit.INSTANCE;
         }
         case 1 -> {
            // autoSearchEnabled is read as a Boolean; when it holds true, nothing is launched and
            // Unit is still returned.
            if (!(Boolean) this.autoSearchEnabled.getValue()) {
               // Here queryState takes the second argument slot and autoSearchEnabled the third,
               // the reverse of the other branches.
               ReaderSearch.launchSearch(this.searchContext, this.queryState, this.autoSearchEnabled, this.scopeState, this.chapterCounter, this.resultState, this.searchPolicy, this.pageIndex, this.language, this.listener, this.matchCounter, this.loadingState, 1, true);
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            // e.g. chapterCounter at 3 requests page 4; pageIndex is still forwarded unchanged as
            // a separate argument.
            int nextPage = this.chapterCounter.get() + 1;
            // In this call listener fills the slot the other branches give to chapterCounter, and
            // chapterCounter fills the slot they give to listener.
            ReaderSearch.launchSearch(this.searchContext, this.autoSearchEnabled, this.queryState, this.scopeState, this.listener, this.resultState, this.searchPolicy, this.pageIndex, this.language, this.chapterCounter, this.matchCounter, this.loadingState, nextPage, false);
            return Unit.INSTANCE;
         }
         default -> {
            ReaderSearch.launchSearch(this.searchContext, this.autoSearchEnabled, this.queryState, this.scopeState, this.chapterCounter, this.resultState, this.searchPolicy, this.pageIndex, this.language, this.listener, this.matchCounter, this.loadingState, 1, true);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Read as a Boolean gate by label 1 and forwarded by every branch.
    */
   public final MutableState autoSearchEnabled;
   public final CoroutineScope searchContext;
   public final MutableState queryState;
   public final MutableState scopeState;
   public final MutableState resultState;
   public final NetworkRepository searchPolicy;
   /**
    * Forwarded unchanged by every branch; the page-number argument is computed separately.
    */
   public final int pageIndex;
   public final AppLanguage language;
   public final Counter listener;
   /**
    * Read only by label 2, to derive the next page number.
    */
   public final Counter chapterCounter;
   public final Counter matchCounter;
   public final MutableState loadingState;
}

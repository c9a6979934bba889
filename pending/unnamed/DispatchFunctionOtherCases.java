// Cases 3-10, 14-17, 20-25 and 28 of the merged lambda DispatchFunction (file-origins: MIXED), kept in pending/ apart
// from its app cases (the shelf grid and detail keys, the chapter_contents queries, the custom-clean and discovery
// keys): they are library code under minified names (no-op lambdas over SizedSpec; kotlinx-serialization descriptor
// flags over SerialEncoder; the pager's saver restore over ListElementReader; a saveable entry's commit; the Compose
// applier's "deactivated node" warning; composition locals with computed defaults for TV detection, the URI handler
// and the sound effects; a coroutine context key lookup), whose classes have no public form here.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerStateKt;

/**
 * Single-argument function whose behaviour is picked by the kind byte given at construction; each
 * call casts the input to the type its case expects, so a mismatched input fails with
 * ClassCastException.
 */
public final class DispatchFunctionOtherCases implements Function1 {
   /**
    * Selects the case in invoke; only 3 to 10, 14 to 17, 20 to 25 and 28 are handled, and any
    * other value throws.
    */
   public final byte kind;

   public DispatchFunctionOtherCases(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         // Cases 3, 4, 8, 14 and 24 only cast their input and return Unit, so they act as no-op
         // callbacks.
         case 3: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            // Reads the Context stored under ContextKeys.ANDROID in the scope and returns
            // TvMode.TV_MODE or PhoneMode.PHONE_MODE from the package manager's feature check.
            ProviderScope scope = (ProviderScope)input;
            ContextKey contextKey = ContextKeys.ANDROID;
            scope.getClass();
            Object mode;
            // Leanback support marks a TV device
            if (!((Context)Launcher.getElement(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               TvDetector.INSTANCE.getClass();
               mode = PhoneMode.PHONE_MODE;
            } else {
               mode = TvMode.TV_MODE;
            }

            return mode;
         }
         // Cases 6 and 16 apply flag 0, case 7 applies 8 and case 17 applies 1 to the encoder,
         // then return Unit.
         case 6:
            SerialHelperKt.applyFlag((SerialEncoder)input, 0);
            return kotlin.Unit.INSTANCE;
         case 7:
            SerialHelperKt.applyFlag((SerialEncoder)input, 8);
            return kotlin.Unit.INSTANCE;
         case 8: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            // Restores from a list of at least two entries: index 0 must be a non-null Integer and
            // index 1 a non-null Float, or get, getClass or the cast throws. The whole list also
            // goes to a ListElementReader with selector 3, so [2, 0.5f] yields IntFloatFunction(2,
            // 0.5f, reader).
            List values = (List)input;
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListElementReader reader = new ListElementReader(values, (byte)3);
            return new IntFloatFunction(intValue, floatValue, reader);
         }
         case 10: {
            // Same restore as case 9 but with selector 4, building an IntFloatState.
            List values = (List)input;
            Object defaultState = IntFloatState.DEFAULT;
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListElementReader reader = new ListElementReader(values, (byte)4);
            return new IntFloatState(intValue, floatValue, reader);
         }
         case 14: {
            SerialEncoder encoder = (SerialEncoder)input;
            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            // The source must be a SaveableEntry; its dirty flag is cleared before
            // DataConverter.commit runs, and the case always returns false.
            SaveableSource source = (SaveableSource)input;
            source.getClass();
            SaveableEntry entry = (SaveableEntry)source;
            entry.dirty = false;
            DataConverter.commit(entry);
            return Boolean.FALSE;
         }
         case 16:
            SerialHelperKt.applyFlag((SerialEncoder)input, 0);
            return kotlin.Unit.INSTANCE;
         case 17:
            SerialHelperKt.applyFlag((SerialEncoder)input, 1);
            return kotlin.Unit.INSTANCE;
         case 20: {
            // Warns only when the node is an InstallContext whose isDeactivated is set; any other
            // node, or an active one, passes silently.
            ComposeNode node = (ComposeNode)input;
            InstallContext installContext = null;
            Object match = null;
            if (node instanceof InstallContext) {
               installContext = (InstallContext)node;
               match = installContext;
            }

            if (match != null && installContext.isDeactivated) {
               DebugLog.warn("Apply is called on deactivated node " + node);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 21:
            // True for every input that is not a TouchHandler, null included, since instanceof is
            // false for null.
            return !((TouchListener)input instanceof TouchHandler);
         case 22: {
            // Cases 22 and 23 share one lookup of the ThemeHolder stored under ThemeKeys.THEME and
            // return its URI handler or its sound effect respectively.
            ProviderScope scope = (ProviderScope)input;
            CompositionLocal themeKey = ThemeKeys.THEME;
            scope.getClass();
            return ((ThemeHolder)Launcher.getElement(scope, themeKey)).getUriHandler();
         }
         case 23: {
            ProviderScope scope = (ProviderScope)input;
            CompositionLocal themeKey = ThemeKeys.THEME;
            scope.getClass();
            return ((ThemeHolder)Launcher.getElement(scope, themeKey)).getSoundEffect();
         }
         case 24: {
            SizedSpec spec = (SizedSpec)input;
            return kotlin.Unit.INSTANCE;
         }
         case 25: {
            // Narrows the source to FetchContext, returning null when it is another type or null.
            KeyedSource source = (KeyedSource)input;
            FetchContext fetchContext = null;
            FetchContext result = null;
            if (source instanceof FetchContext) {
               fetchContext = (FetchContext)source;
               result = fetchContext;
            }

            return result;
         }
         case 28: {
            // Same two-entry list layout as case 9; the ListElementReader with selector 5 becomes
            // the page-count provider of the restored PagerState, so [3, 0.25f] restores page 3 at
            // offset fraction 0.25.
            List values = (List)input;
            // (DefaultPagerState.Companion, read here, is private to Compose; PagerState(...) builds a DefaultPagerState)
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListElementReader reader = new ListElementReader(values, (byte)5);
            return PagerStateKt.PagerState(intValue, floatValue, reader);
         }
         // Any kind without a case, such as 0 or 11, ends here with an IllegalArgumentException
         // naming the kind.
         default:
            throw new IllegalArgumentException("DispatchFunctionOtherCases kind " + this.kind);
      }
   }
}

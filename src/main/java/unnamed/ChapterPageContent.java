/*
 * Composes one page of the chapter reader pager from state captured at construction. For each page
 * index, invoke resolves the chapter slot from the window snapshot, checks whether it is the
 * pager's current page and which alpha applies, picks a drawing modifier from the reader mode, and
 * emits an outer layout node with that modifier. When a slot exists, a padded inner node holds the
 * page body drawn by ChapterPageComposer.compose; otherwise the outer node stays empty.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Page-content lambda taking the pager scope, the page index, the Composer and the changed flags,
 * in that order; every field is final and set once by the constructor.
 */
public final class ChapterPageContent implements Function4 {
   public final ReaderWindowSnapshot state;
   public final PageRange scrollState;
   public final Action onError;
   public final Float alpha;
   public final String title;
   public final String chapterId;
   public final ReaderMode layout;
   public final PageParams pageParams;
   public final PagerState style;
   public final SuspendFunction2 onClick;
   public final PageSettings contentPadding;
   public final boolean enabled;
   public final Function1 onLoad;
   public final Function1 onRetry;
   public final boolean hasNext;
   public final ParchmentBackgroundAssets modifierSet;

   public ChapterPageContent(ReaderWindowSnapshot state,
                            PagerState style,
                            boolean enabled,
                            Float alpha,
                            ReaderMode layout,
                            PageParams pageParams,
                            ParchmentBackgroundAssets modifierSet,
                            PageSettings contentPadding,
                            String chapterId,
                            PageRange scrollState,
                            String title,
                            boolean hasNext,
                            SuspendFunction2 onClick,
                            Function1 onLoad,
                            Action onError,
                            Function1 onRetry) {
      this.state = state;
      this.style = style;
      this.enabled = enabled;
      this.alpha = alpha;
      this.layout = layout;
      this.pageParams = pageParams;
      this.modifierSet = modifierSet;
      this.contentPadding = contentPadding;
      this.chapterId = chapterId;
      this.scrollState = scrollState;
      this.title = title;
      this.hasNext = hasNext;
      this.onClick = onClick;
      this.onLoad = onLoad;
      this.onError = onError;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
      PagerScope scope = (PagerScope)scopeArg;
      int page = (Integer)pageArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Bits 48 hold the page's change state; when the caller left them unset, the composer
      // compares page with its last value and records 32 for changed or 16 for same, so changed 0
      // with a new page becomes 32.
      if ((changed & 48) == 0) {
         changed |= composer.changed(page) ? 32 : 16;
      }

      // The body runs unless changed masked with 145 equals exactly 144, that is bits 128 and 16
      // set with bit 1 clear; shouldExecute also receives bit 1, and a skip ends in
      // skipToGroupEnd.
      if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
         SlotPosition chapter = this.state.resolveSlot(page);
         PagerState pagerState = this.style;
         boolean isCurrent;
         if (page == pagerState.getCurrentPage()) {
            isCurrent = true;
         } else {
            isCurrent = false;
         }

         int opaquePage = 0;
         // opaquePage becomes 1 only when the slot, its page info and that info's opaque flag are
         // all present; a null slot leaves it 0.
         if (chapter != null) {
            PageInfo info = chapter.page;
            boolean opaque;
            if (info != null && info.opaque) {
               opaque = true;
            } else {
               opaque = false;
            }

            if (opaque) {
               opaquePage = 1;
            }
         }

         // Opaque pages are drawn without the configured alpha
         Float pageAlpha;
         // With enabled false the alpha is dropped as well, so pageAlpha is non-null only for an
         // enabled, non-opaque page.
         if (this.enabled && opaquePage == 0) {
            pageAlpha = this.alpha;
         } else {
            pageAlpha = null;
         }

         Modifier base = ModifierHolder.EMPTY;
         boolean invalid;
         // The remembered ActionTask is rebuilt when the page was flagged as changed (bits 112
         // equal 32), when the pager instance differs, or on first composition when the slot holds
         // the empty marker; otherwise the stored task is reused by the fade and slide effects.
         if ((changed & 112) == 32) {
            invalid = true;
         } else {
            invalid = false;
         }

         invalid |= composer.changedInstance(pagerState);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerEmptyHolder.EMPTY) {
            remembered = new ActionTask(pagerState, page, (byte)3);
            composer.updateRememberedValue(remembered);
         }

         Action pageTask = (Action)remembered;
         PageParams params = this.pageParams;
         long backgroundColor = params.backgroundColor;
         boolean animated = params.animated;
         boolean hasBackground;
         if (params.backgroundImage != null) {
            hasBackground = true;
         } else {
            hasBackground = false;
         }

         Modifier modifier;
         // Modes 0 and 1 shift a layer by the negated page index, page 3 giving LayerOffset(-3.0),
         // and draw a fade or slide effect tied to the page task; modes 2 to 5 only draw a shadow
         // on the bare modifier, and any other ordinal fails the assertion and returns null.
         switch(this.layout.ordinal()) {
            case 0:
               modifier = DrawUtil.draw(LayerModifiers.layer(base.then(new LayerOffset(-((float)page))), new TransformFn(pageTask, (byte)10)), new FadeEffect(pageTask, hasBackground, backgroundColor, this.modifierSet, pageAlpha));
               break;
            case 1:
               modifier = DrawUtil.draw(LayerModifiers.layer(base.then(new LayerOffset(-((float)page))), new TransformFn(pageTask, (byte)11)), new SlideEffect(pageTask, this.enabled, this.alpha, hasBackground, backgroundColor, this.modifierSet, pageAlpha, animated));
               break;
            case 2:
            case 3:
            case 4:
            case 5:
               modifier = DrawUtil.draw(base, new ShadowEffect(hasBackground, backgroundColor, this.modifierSet, pageAlpha));
               break;
            default:
               Assertions.fail();
               return null;
         }

         androidx.compose.ui.Alignment alignment = CoroutineKeys.DEFAULT;
         CoordinateSpec policy = LocalProviders.create(alignment, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier resolved = DataConverter.resolve(composer, modifier);
         ComposeNode.Companion.getClass();
         // Opens the outer node, creating it from InstallContext.FACTORY while inserting and
         // reusing the existing one otherwise; the policy, locals, key hash and modifier setters
         // then run in this order before any child is emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(InstallContext.FACTORY);
         } else {
            composer.useNode();
         }

         ComposeSetter.set(Logger2.SET_POLICY, composer, policy);
         ComposeSetter.set(Logger2.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeSetter.set(Logger2.SET_KEY_HASH, composer, keyHashValue);
         ComposeSetter.applyPending(composer);
         ComposeSetter.set(Logger2.SET_MODIFIER, composer, resolved);
         if (chapter != null) {
            // The two branches use different replace-group keys, so a page that gains or loses its
            // slot switches groups instead of reusing the other branch's slots; the null branch
            // leaves an empty group.
            composer.startReplaceGroup(773303452);
            Modifier padded = PlatformContext.withPadding(base, this.contentPadding);
            CoordinateSpec innerPolicy = LocalProviders.create(alignment, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerResolved = DataConverter.resolve(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(InstallContext.FACTORY);
            } else {
               composer.useNode();
            }

            ComposeSetter.set(Logger2.SET_POLICY, composer, innerPolicy);
            ComposeSetter.set(Logger2.SET_LOCALS, composer, innerLocals);
            ProgressReleaser.setKeyHash(innerKeyHash, composer, Logger2.SET_KEY_HASH, composer);
            ComposeSetter.set(Logger2.SET_MODIFIER, composer, innerResolved);
            ChapterPageComposer.compose(chapter, this.pageParams, this.chapterId, this.scrollState, isCurrent, this.title, this.hasNext, this.onClick, this.onLoad, this.onError, this.onRetry, composer, 8, 0, 0);
            // This endNode closes the inner node before endReplaceGroup, and the endNode after the
            // branch closes the outer node, keeping the start and end calls nested.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(774443198);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Draws Compose content for one of two screens, picked by label, from six fields that the two
 * constructors fill with different kinds of values. Label 0 emits a share button with a remembered
 * action, rebuilt when the novel id, context or share text changes, and a refresh button enabled
 * only while the loading state is false. Any other label lays out a bounded-width column with a
 * title, query field, scrollable row of two scope options, status line, divider, and then a hint,
 * a not-found message or a lazy result list. Everything shown is read from MutableState values, so
 * changes to them drive recomposition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import org.dalvalor.wenku8.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Label 0 draws the share/refresh actions of the novel detail, label 1 the in-book search panel.
public final class ReaderSearchScreen implements ComposeFunction3 {
   /**
    * Set to 0 or 1 by the constructor used and read by invoke to decide how the shared fields are
    * cast.
    */
   public final byte label;

   /**
    * Detail-actions form: the novel id goes into novelIdOrCachedCount, and the loading flag, which
    * invoke reads as a Boolean, goes into loadingOrQueryState.
    */
   public ReaderSearchScreen(String title, String author, int novelId, Context context, Action onRefresh, MutableState loading) {
      this.label = 0;
      this.titleOrResultHandler = title;
      this.authorOrScopeState = author;
      this.novelIdOrCachedCount = novelId;
      this.contextOrSearchingState = context;
      this.refreshOrResultsState = onRefresh;
      this.loadingOrQueryState = loading;
   }

   /**
    * Search-panel form: invoke expects query to hold a String, scope a SearchScope, searching a
    * Boolean and results a SearchResult, and passes cachedCount into the cached-scope label.
    */
   public ReaderSearchScreen(MutableState query, Action2 onResultClick, MutableState scope, int cachedCount, MutableState searching, MutableState results) {
      this.label = 1;
      this.loadingOrQueryState = query;
      this.titleOrResultHandler = onResultClick;
      this.authorOrScopeState = scope;
      this.novelIdOrCachedCount = cachedCount;
      this.contextOrSearchingState = searching;
      this.refreshOrResultsState = results;
   }

   /**
    * Both branches take the Composer from arg1 and the Compose change flags from arg2, and both
    * return Unit.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      Modifier base = Modifier.Companion;
      // Sentinel that rememberedValue yields before anything is stored in the slot; each remember
      // block below builds its lambda when it sees this sentinel or a changed key.
      Object empty = ComposerDefaults.EMPTY;
      // Only 0 has its own case; label 1 and any other value render the search panel.
      switch (this.label) {
         case 0 -> {
            String title = (String) this.titleOrResultHandler;
            String author = (String) this.authorOrScopeState;
            Context context = (Context) this.contextOrSearchingState;
            Action onRefresh = (Action) this.refreshOrResultsState;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            // The first argument is false only when bit 0x10 is set and bit 0x01 is clear, e.g.
            // flags 16; flags 17 or 0 give true. When shouldExecute returns false, the whole group
            // is skipped.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // The share text is formatted from title, author and novel id, with a blank author
               // shown as "-" so that slot is never empty.
               String shareText = AppUtils.stringResource(R.string.detail_share_text_format, new Object[]{title, StringUtils.isBlank(author) ? "-" : author, this.novelIdOrCachedCount}, composer);
               String shareLabel = AppUtils.stringResource(R.string.detail_action_share, composer);
               // Non-short-circuit | makes every changed() call run on each composition, keeping
               // the composer's slot reads in step; any changed key forces a new ShareLambda.
               boolean invalid = composer.changed(this.novelIdOrCachedCount) | composer.changedInstance(context) | composer.changed(shareText);
               Object shareAction = composer.rememberedValue();
               if (invalid || shareAction == empty) {
                  shareAction = new ShareLambda(this.novelIdOrCachedCount, context, shareText);
                  composer.updateRememberedValue(shareAction);
               }

               // Share button tagged novel_detail_share_button, with its label drawn by a
               // ShareLabelLambda inside a keyed composable lambda.
               ColorConverter.ActionButton(shareLabel, (Action) shareAction, TestTags.testTag(base, "novel_detail_share_button"), false, 0, ContentsHeaderKt.composableLambda(1030599391, new ShareLabelLambda(shareLabel, (byte) 7), composer), composer, 196992, 24);
               String refreshLabel = AppUtils.stringResource(R.string.detail_action_refresh, composer);
               // Refresh is enabled only while the loading state holds false, so it cannot be
               // pressed during a load.
               boolean refreshEnabled = !(Boolean) this.loadingOrQueryState.getValue();
               ColorConverter.ActionButton(refreshLabel, onRefresh, TestTags.testTag(base, "novel_detail_refresh_button"), refreshEnabled, 0, ContentsHeaderKt.composableLambda(-1886983530, new ShareLabelLambda(refreshLabel, (byte) 8), composer), composer, 196992, 16);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default -> {
            Action2 onResultClick = (Action2) this.titleOrResultHandler;
            MutableState scopeState = (MutableState) this.authorOrScopeState;
            MutableState searching = (MutableState) this.contextOrSearchingState;
            MutableState results = (MutableState) this.refreshOrResultsState;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Column fills the width, kept within 320 to 560 by widthRange, with 16 and 8
               // padding.
               Modifier columnModifier = LazyListContentKt.padding(ModifierUtils.widthRange(ModifierUtils.fillWidth(base, 1.0F), 320.0F, 560.0F), 16.0F, 8.0F);
               MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL, CoroutineKey.defaultPolicy, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = DataParser.resolveModifier(composer, columnModifier);
               // Emits the column's layout node by hand: a new node is created when inserting and
               // the existing one is reused otherwise, then measure policy, composition locals,
               // key hash and modifier are set; the endNode at the end of this branch closes the
               // column.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               Function0 nodeFactory = LayoutNode2.CONSTRUCTOR;
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The setter functions are kept in locals because the row node below applies them
               // again.
               Function2 setMeasurePolicy = AppLogger.SET_MEASURE_POLICY;
               Updater.set(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocals = AppLogger.SET_LOCAL_MAP;
               Updater.set(setLocals, composer, columnLocals);
               Integer keyHash = columnKeyHash;
               Function2 setKeyHash = AppLogger.SET_KEY_HASH;
               Updater.set(setKeyHash, composer, keyHash);
               Updater.applyKeyHash(composer);
               Function2 setModifier = AppLogger.SET_MODIFIER;
               Updater.set(setModifier, composer, columnMaterialized);
               // The panel title uses the typography's title style at semi-bold weight.
               TextStyle titleStyle = AppLogger.typography(composer).titleStyle;
               ActionListItem.create("书内搜索", null, 0L, 0L, TextStyleHolder.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006);
               BitmapUtils.spacer(composer, ModifierUtils.spacer(base, 8.0F));
               MutableState query = this.loadingOrQueryState;
               String queryText = (String) query.getValue();
               Modifier inputModifier = TestTags.testTag(ModifierUtils.fillWidth(base, 1.0F), "reader_search_input");
               // Keyed on the query state object, not on its text, so typing does not rebuild the
               // callback.
               boolean queryChanged = composer.changed(query);
               Object onQueryChange = composer.rememberedValue();
               if (queryChanged || onQueryChange == empty) {
                  onQueryChange = new UpdateQueryLambda(query, (byte) 24);
                  composer.updateRememberedValue(onQueryChange);
               }

               // Field tagged reader_search_input shows the current query text with the
               // placeholder and leading icon from ReaderSearchLabels, plus a composable built
               // from the query state.
               SearchTextField.create(queryText, (Action2) onQueryChange, inputModifier, false, null, null, ReaderSearchLabels.PLACEHOLDER, ReaderSearchLabels.LEADING_ICON, ContentsHeaderKt.composableLambda(-203329509, new SearchFieldLambda(query, (byte) 17), composer), null, null, null, null, true, 0, 0, null, null, composer, 918552960, 12582912, 8256632);
               BitmapUtils.spacer(composer, ModifierUtils.spacer(base, 8.0F));
               // Remembered scroll state starting at 0 feeds both the row's vertical scroll and
               // its scrollbar.
               ScrollState scrollState = ScrollModifiers.rememberScrollState(0, 1, composer);
               // Scrollbar visibility is read from the LocalSettings.SHOW_SCROLLBAR composition
               // local; the scrollbar is drawn in the theme's outlineVariant color.
               boolean showScrollbar = (Boolean) composer.consume(LocalSettings.SHOW_SCROLLBAR);
               CardShape rowArrangement = new CardShape(8.0F, true, new CoroutineErrors((byte) 1));
               Alignment.Vertical rowAlignment = CoroutineKey.verticalCenter;
               Modifier rowModifier = ScrollModifiers.verticalScroll(LayoutUtils.scrollbar(ModifierUtils.fillWidth(base, 1.0F), scrollState, AppLogger.colors(composer).outlineVariant, showScrollbar, 0L, 20), scrollState, true, false);
               // The row centres its children vertically with CoroutineKey.verticalCenter and
               // spaces them by rowArrangement.
               MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = DataParser.resolveModifier(composer, rowModifier);
               // Second node, for the scope row, emitted the same way as the column with the same
               // node factory and setters.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, rowPolicy);
               Updater.set(setLocals, composer, rowLocals);
               // The row's key hash goes through ProgressReleaser.reconcile with setKeyHash, where
               // the column used Updater.set plus applyKeyHash.
               ProgressReleaser.reconcile(rowKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, rowMaterialized);
               // An option is selected when the scope state holds its SearchScope constant,
               // compared by reference.
               boolean currentSelected = (SearchScope) scopeState.getValue() == SearchScope.CURRENT_CHAPTER;
               boolean currentScopeChanged = composer.changed(scopeState);
               Object selectCurrent = composer.rememberedValue();
               if (currentScopeChanged || selectCurrent == empty) {
                  // The two options get separate remembered ScopeLambda instances (codes 13 and
                  // 14), each keyed on the scope state object.
                  selectCurrent = new ScopeLambda(scopeState, (byte) 13);
                  composer.updateRememberedValue(selectCurrent);
               }

               RadioRow.create(currentSelected, (Action) selectCurrent, ReaderSearchLabels.CURRENT_CHAPTER_LABEL, TestTags.testTag(base, "reader_search_scope_current"), false, null, null, null, null, null, null, null, composer, 3456, 16368);
               boolean cachedSelected = (SearchScope) scopeState.getValue() == SearchScope.ALL_CACHED_CHAPTERS;
               boolean cachedScopeChanged = composer.changed(scopeState);
               Object selectCached = composer.rememberedValue();
               if (cachedScopeChanged || selectCached == empty) {
                  selectCached = new ScopeLambda(scopeState, (byte) 14);
                  composer.updateRememberedValue(selectCached);
               }

               // The cached option's label is a composable built from novelIdOrCachedCount, which
               // this form fills with cachedCount.
               RadioRow.create(cachedSelected, (Action) selectCached, ContentsHeaderKt.composableLambda(199612900, new ScopeLabelLambda(this.novelIdOrCachedCount, (byte) 7), composer), TestTags.testTag(base, "reader_search_scope_cached"), false, null, null, null, null, null, null, null, composer, 3456, 16368);
               // Closes the row; the column node stays open for the remaining content.
               composer.endNode();
               // Status line: a linear progress bar while searching, else a match summary when the
               // trimmed query is non-empty, else nothing. Each case has its own replaceable group
               // key, so recomposition can tell which one was emitted.
               if ((Boolean) searching.getValue()) {
                  composer.startReplaceableGroup(1914699683);
                  ProgressIndicator.linear(LazyListContentKt.paddingDefault(ModifierUtils.fillWidth(base, 1.0F), 0.0F, 6.0F, 1), 0L, 0L, 0, 0.0F, composer, 6);
                  composer.endReplaceableGroup();
               } else if (StringUtils.trimToEmpty((String) query.getValue()).toString().length() > 0) {
                  composer.startReplaceableGroup(1914950442);
                  // The summary carries the match count, a "+" when the result is truncated, and
                  // then the number of searched chapters; e.g. 12 matches, truncated, over 5
                  // chapters shows 12, a "+", and 5.
                  StringBuilder resultText = new StringBuilder(TextConcat.concat(((SearchResult) results.getValue()).matches.size(), "共找到 "));
                  if (((SearchResult) results.getValue()).truncated) {
                     resultText.append("+");
                  }

                  String summary = resultText.append(" 处匹配（已检索 " + ((SearchResult) results.getValue()).searchedChapters + " 章）").toString();
                  TextStyle labelStyle = AppLogger.typography(composer).labelStyle;
                  long secondaryColor = AppLogger.colors(composer).onSurfaceVariant;
                  ActionListItem.create(summary, LazyListContentKt.paddingDefault(base, 0.0F, 6.0F, 1), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                  composer.endReplaceableGroup();
               } else {
                  // The empty group for the no-status case still marks this position, so switching
                  // among the three cases replaces one group.
                  composer.startReplaceableGroup(1915478992);
                  composer.endReplaceableGroup();
               }

               ColorConverter.HorizontalDivider(LazyListContentKt.paddingDefault(base, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
               // Body: a blank trimmed query shows a usage hint; no running search and no matches
               // shows a not-found message quoting the trimmed query; anything else shows the
               // list. While a search runs with no matches yet, the list branch renders with an
               // empty result.
               if (StringUtils.trimToEmpty((String) query.getValue()).toString().length() == 0) {
                  composer.startReplaceableGroup(1915623886);
                  TextStyle bodyStyle = AppLogger.typography(composer).bodyStyle;
                  long secondaryColor = AppLogger.colors(composer).onSurfaceVariant;
                  ActionListItem.create("支持在当前章节即时检索，或跨全书所有已离线缓存章节秒级定位原句。", LazyListContentKt.paddingDefault(base, 0.0F, 24.0F, 1), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                  composer.endReplaceableGroup();
               } else if (!(Boolean) searching.getValue() && ((SearchResult) results.getValue()).matches.isEmpty()) {
                  composer.startReplaceableGroup(1915995669);
                  // The quoted text is the trimmed query, so spaces around the typed query do not
                  // appear in the message.
                  String emptyText = StringConcat.join("未找到包含「", StringUtils.trimToEmpty((String) query.getValue()).toString(), "」的段落");
                  TextStyle bodyStyle = AppLogger.typography(composer).bodyStyle;
                  long secondaryColor = AppLogger.colors(composer).onSurfaceVariant;
                  ActionListItem.create(emptyText, LazyListContentKt.paddingDefault(base, 0.0F, 24.0F, 1), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(1916369374);
                  // The theme's primary and primaryContainer colors are passed to the list lambda
                  // as highlight foreground and background.
                  long highlightColor = AppLogger.colors(composer).primary;
                  long highlightBackground = AppLogger.colors(composer).primaryContainer;
                  CardShape listArrangement = new CardShape(6.0F, true, new CoroutineErrors((byte) 1));
                  Modifier listModifier = ModifierUtils.fillWidth(base, 1.0F);
                  // Rebuilt when the click handler, the query state or either color changes;
                  // results is handed to the lambda but is not used as a key.
                  boolean listChanged = composer.changed(onResultClick) | composer.changed(query) | composer.changed(highlightColor) | composer.changed(highlightBackground);
                  Object listContent = composer.rememberedValue();
                  if (listChanged || listContent == empty) {
                     SearchResultsLambda content = new SearchResultsLambda(results, onResultClick, highlightColor, highlightBackground, query);
                     composer.updateRememberedValue(content);
                     listContent = content;
                  }

                  // Results render in a full-width lazy column spaced by listArrangement.
                  MiscKt.lazyColumn(listModifier, null, null, listArrangement, null, null, false, null, null, (Action2) listContent, composer, 24582, 1006);
                  composer.endReplaceableGroup();
               }

               // Closes the column node opened at the top of this branch.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Title String in label 0; Action2 result-click handler in label 1.
    */
   public final Object titleOrResultHandler;
   /**
    * Author String in label 0; scope MutableState in label 1.
    */
   public final Object authorOrScopeState;
   /**
    * Novel id in label 0; cached chapter count for the cached-scope label in label 1.
    */
   public final int novelIdOrCachedCount;
   /**
    * Context used for sharing in label 0; searching-flag state in label 1.
    */
   public final Object contextOrSearchingState;
   /**
    * Refresh Action in label 0; SearchResult state in label 1.
    */
   public final Object refreshOrResultsState;
   /**
    * Loading-flag state in label 0; query-text state in label 1.
    */
   public final MutableState loadingOrQueryState;
}

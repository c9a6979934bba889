/*
 * Builds reader settings items in one of two layouts chosen by kind, which each constructor fixes.
 * Kind 0 fills a SectionBuilder with five rows, each made from a label and an action. Kind 1 fills
 * a LazyListBuilder with keyed reader sections. Both constructors store their arguments in the
 * same loosely typed slots, so a slot's meaning depends on kind and the casts in invoke must match
 * the constructor that filled it. invoke returns Unit.INSTANCE in both layouts.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ReaderSettingsContent2 implements Action2 {

    /**
     * Set to 0 by the String/Action constructor and to 1 by the settings constructor; invoke
     * treats any value other than 0 as the second layout.
     */
    public final byte kind;

    public final Object first;

    public final ContentLambdaBase sixth;

    public final boolean flag;

    public final Object second;

    public final Object seventh;

    public final Object third;

    public final ContentLambdaBase eighth;

    public final Object fourth;

    public final Object ninth;

    public final Object fifth;

    public final ContentLambdaBase tenth;

    /**
     * Each label is paired with the action five slots later (first with sixth, second with
     * seventh, and so on), following the parameter order of label then action. flag feeds the
     * toggle row.
     */
    public ReaderSettingsContent2(String first, Action sixth, boolean flag,
                                  String second, Action seventh, String third,
                                  Action eighth, String fourth, Action ninth,
                                  String fifth, Action tenth) {
        this.kind = 0;
        this.first = first;
        this.sixth = sixth;
        this.flag = flag;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.fourth = fourth;
        this.ninth = ninth;
        this.fifth = fifth;
        this.tenth = tenth;
    }

    /**
     * first is the preview content and second is the settings object read by four sections. fourth
     * to tenth are handed on to the column layout, font and paper, and volume paging sections. A
     * true flag omits the inline preview.
     */
    public ReaderSettingsContent2(
            boolean flag,
            RestartableLambda first,
            AppSettings second,
            SliderCallback third,
            Action2 fourth,
            MutableState fifth,
            Action2 sixth,
            ImportAction seventh,
            Action2 eighth,
            ImportAction ninth,
            Action2 tenth
    ) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                String label = (String) this.first;
                Action action = (Action) this.sixth;
                String option = (String) this.second;
                Action toggleAction = (Action) this.seventh;
                String profile = (String) this.third;
                Action profileAction = (Action) this.eighth;
                String value = (String) this.fourth;
                Action valueAction = (Action) this.ninth;
                String format = (String) this.fifth;
                Action onClick = (Action) this.tenth;
                // p must be a SectionBuilder here. Each section.item call takes two restartable
                // lambdas built from one label and action pair, and the byte arguments differ per
                // row (HeaderLambda 1 to 4, ActionLambda 0 to 3).
                SectionBuilder section = (SectionBuilder) p;
                section.item(
                        new RestartableLambda(1553821748, true,
                                new HeaderLambda(label, action, (byte) 1)),
                        new RestartableLambda(-1150611061, true,
                                new ActionLambda(action, label, (byte) 0)));
                // The toggle row uses the constructor's flag with option and toggleAction in both
                // of its lambdas, instead of a header and action pair.
                section.item(
                        new RestartableLambda(-493174101, true,
                                new ToggleLambda(this.flag, option, toggleAction,
                                        (byte) 0)),
                        new RestartableLambda(-997889470, true,
                                new SwitchLambda(this.flag, toggleAction, option)));
                section.item(
                        new RestartableLambda(1089177964, true,
                                new HeaderLambda(profile, profileAction, (byte) 2)),
                        new RestartableLambda(584462595, true,
                                new ActionLambda(profileAction, profile, (byte) 1)));
                section.item(
                        new RestartableLambda(-1623437267, true,
                                new HeaderLambda(value, valueAction, (byte) 3)),
                        new RestartableLambda(-2128152636, true,
                                new ActionLambda(valueAction, value, (byte) 2)));
                section.item(
                        new RestartableLambda(-41085202, true,
                                new HeaderLambda(format, onClick, (byte) 4)),
                        new RestartableLambda(-545800571, true,
                                new ActionLambda(onClick, format, (byte) 3)));
                return Unit.INSTANCE;
            }
            default: {
                // p must be a LazyListBuilder here, and each item is added under a fixed string
                // key.
                LazyListBuilder lazyListScope = (LazyListBuilder) p;
                // The inline preview is added only when flag is false, so when present it is the
                // first item.
                if (!this.flag) {
                    LazyListBuilder.item(lazyListScope, "reader_preview_inline",
                            new RestartableLambda(-380692036, true,
                                    new PreviewLambda((RestartableLambda) this.first, (byte) 5)));
                }
                LazyListBuilder.item(lazyListScope, "reader_typography_sliders",
                        new RestartableLambda(-1643692831, true,
                                new ProfileSliderLambda((byte) 0, (SliderCallback) this.third,
                                        (AppSettings) this.second)));
                // ColumnLayoutLambda serves two sections on the same AppSettings: byte 0 with
                // fourth here, and byte 1 with tenth for volume paging below.
                LazyListBuilder.item(lazyListScope, "reader_column_layout",
                        new RestartableLambda(379037080, true,
                                new ColumnLayoutLambda((AppSettings) this.second,
                                        (Action2) this.fourth,
                                        (byte) 0)));
                // fifth to ninth go to the font and paper section in slot order, with the
                // MutableState first.
                LazyListBuilder.item(lazyListScope, "reader_font_and_paper",
                        new RestartableLambda(1930691609, true,
                                new FontAndPaperLambda(
                                        (AppSettings) this.second,
                                        (MutableState) this.fifth,
                                        (Action2) this.sixth,
                                        (ImportAction) this.seventh,
                                        (Action2) this.eighth,
                                        (ImportAction) this.ninth)));
                LazyListBuilder.item(lazyListScope, "reader_volume_paging",
                        new RestartableLambda(-812621158, true,
                                new ColumnLayoutLambda((AppSettings) this.second,
                                        (Action2) this.tenth,
                                        (byte) 1)));
                return Unit.INSTANCE;
            }
        }
    }
}

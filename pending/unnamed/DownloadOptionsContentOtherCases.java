// Kind 1 of the merged lambda DownloadOptionsContent (file-origins: APP), kept in pending/ apart from its kind 0 (the
// download dialog's list, in src): a library measure block (material3's navigation bar item placing its icon and
// label: 14 or 6 dp above the label, 3 dp of indicator padding, a 20 sp label line) under minified names (MeasureScope
// for Placeable, ImageFactory for Density, MeasureResult for the placement scope, LayoutTokens), which nothing of the
// app creates; the build uses the real material3.
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;

public final class DownloadOptionsContentOtherCases implements Action2 {

    public final Object content;
    public final int width;
    public final int height;
    public final Object modeState;
    public final Object volumeState;
    public final Object startState;
    public final Object descriptionState;

    public DownloadOptionsContentOtherCases(MeasureScope content, MeasureScope modeState, ImageFactory volumeState, int width, int height, Integer startState, Integer descriptionState) {
        this.content = content;
        this.modeState = modeState;
        this.volumeState = volumeState;
        this.width = width;
        this.height = height;
        this.startState = startState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object invoke(Object v) {
        Unit unit = Unit.INSTANCE;
        Object descriptionState = this.descriptionState;
        Object startState = this.startState;
        int height = this.height;
        int width = this.width;
        Object volumeState = this.volumeState;
        Object modeState = this.modeState;
        Object content = this.content;
                MeasureScope first = (MeasureScope) content;
                MeasureScope second = (MeasureScope) modeState;
                Density density = (ImageFactory) volumeState;
                Integer startSize = (Integer) startState;
                Integer descriptionSize = (Integer) descriptionState;
                MeasureResult result = (MeasureResult) v;

                if (first != null) {
                    if (second != null) {
                        startSize.getClass();
                        int startValue = startSize.intValue();
                        descriptionSize.getClass();
                        int descriptionValue = descriptionSize.intValue();
                        int i = density.w0(startValue == descriptionValue ? 14.0f : 6.0f);
                        DimensionToken layoutToken = LayoutTokens.a;
                        int n = i + density.w0(3.0f);
                        int s = second.b + (density.r0(ResizeUtils.L(20)) - startValue);
                        int firstX = (width - first.a) / 2;
                        int firstY = height - descriptionValue - n;
                        MeasureResult.n(result, first, firstX, firstY);
                        MeasureResult.n(result, second, (width - second.a) / 2, firstY - s);
                    } else {
                        MeasureResult.n(result, first, 0, (height - first.b) / 2);
                    }
                } else if (second != null) {
                    MeasureResult.n(result, second, 0, (height - second.b) / 2);
                }
                return unit;
    }
}

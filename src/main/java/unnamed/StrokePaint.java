/*
 * Wraps an Android Paint and turns Compose-style integer codes into its enums as each setter runs,
 * so the Paint always reflects the last call; join and cap are also kept as ints for reading back,
 * while align is kept only on this object.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A paint over android.graphics.Paint as LambdaTask case 9 sets it, with Compose's numbering: style 1 stroke, join
 * 0 miter, 1 round, else bevel, cap 0 butt, 1 round, else square, filter quality 0 none.
 */
public final class StrokePaint {
    /**
     * Anti-aliasing is on from construction.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object shader;
    public int join;
    private int cap;
    private int align;

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * The shader is held untyped but must be an android.graphics.Shader, or the cast throws
     * ClassCastException; null clears the Paint's shader.
     */
    public void setShader(Object shader) {
        this.shader = shader;
        paint.setShader((android.graphics.Shader) shader);
    }

    public void setJoin(int join) {
        this.join = join;
        paint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : Paint.Join.BEVEL);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
        paint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setColorFilter(Object filter) {
        paint.setColorFilter((android.graphics.ColorFilter) filter);
    }

    /**
     * Any nonzero quality turns bitmap filtering on; 0 turns it off.
     */
    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }
}

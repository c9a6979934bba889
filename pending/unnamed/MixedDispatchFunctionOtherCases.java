// Variants 0-6, 10-13, 16-20 and 23-29 of the merged lambda MixedDispatchFunction (file-origins: MIXED), kept in
// pending/ apart from its app variants (search_history SQL, the network check): they are library code under minified
// names (kotlinx-serialization descriptors and serializer caches over SerialEncoder, SerializerRegistry and
// SerializableClass; value-class boxing; packed float pairs; lazy item state; visibility checks; no-op lambdas), and
// two read names no file of src contains: variant 20 a MapValue and Regex.WHITESPACE; variant 23 calls
// AppHelper.isGmsAvailable, a method of the merged AppHelper that waits in pending/, and ComposeCallbacks.adEnabledLocal.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;

/**
 * Each call runs the one branch picked by the byte given at construction; any byte without its own
 * case, including those MixedDispatchFunction handles, falls to the default branch.
 */
public final class MixedDispatchFunctionOtherCases implements Action2 {
    public final byte variant;

    public MixedDispatchFunctionOtherCases(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // getClass() acts as a null check, so a null argument throws NullPointerException
                // before the unboxing.
                obj.getClass();
                return new IntValue(((Integer) obj).intValue());
            case 1:
                obj.getClass();
                return new IntWrapper(((Integer) obj).intValue());
            case 2:
                obj.getClass();
                List list = (List) obj;
                // Element 0 is turned into a TextSize by the default pair's encoder unless it is
                // null or Boolean.FALSE; element 1 is the flag.
                Object obj2 = list.get(0);
                boolean isFalse = ObjectsUtil.isEqual(obj2, Boolean.FALSE);
                Boolean flag = null;
                ChannelPair channelPair = SerializerRegistry.defaultPair;
                TextSize textSize;
                if (!isFalse && obj2 != null) {
                    textSize = (TextSize) ((Action2) channelPair.encoder).invoke(obj2);
                } else {
                    textSize = null;
                }
                // A null or FALSE element 0 leaves textSize null, so this throws
                // NullPointerException; the flag check below does the same for a null element 1.
                textSize.getClass();
                int i = textSize.value;
                Object obj3 = list.get(1);
                if (obj3 != null) {
                    flag = (Boolean) obj3;
                }
                flag.getClass();
                boolean booleanValue = flag;
                return new TextRange(i, booleanValue);
            case 3:
                obj.getClass();
                return new TextSize(((Integer) obj).intValue());
            case 4:
                return ((LazyItemState) obj).value;
            case 5:
                return ((LazyItemState) obj).measure.getValue();
            case 6:
                return new AnimatedScrollState(((Integer) obj).intValue());
            case 10:
                // Variant 10 passes 3 to encodeSerial, where variant 28 and the default pass 0.
                SerialHelperKt.encodeSerial((SerialEncoder) obj, 3);
                return Unit.INSTANCE;
            case 11:
                SerialEncoder serialEncoder = (SerialEncoder) obj;
                KSerializer2[] kSerializer2Arr = SerialHelperKt.serializers;
                // Writes Unit as the element of PropertyKeys.descriptor before returning Unit.
                serialEncoder.encodeSerializableElement(PropertyKeys.descriptor, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // The long keeps x's float bits in its high 32 bits and y's in its low 32 bits,
                // the layout that variant 13 builds.
                long j = ((PackedFloats) obj).packed;
                // Both halves NaN-masked equal to the unspecified bit pattern means no value
                return (9223372034707292159L & j) != 9205357640488583168L ? new FloatPair(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L))) : AnimateScroll.Unspecified;
            case 13:
                FloatPair pair = (FloatPair) obj;
                float f = pair.x;
                float f2 = pair.y;
                // Inverse of variant 12. The low half is masked because a negative int widens with
                // sign extension: for y = -1.0f the raw bits form a negative int, and without the
                // mask the widened long would set all 32 high bits and erase x.
                return new PackedFloats(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            case 16:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 17:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 18:
                return SerializersCacheKt.a((SerializableClass) obj);
            case 19:
                return SerializersCacheKt.c((SerializableClass) obj);
            case 20:
                ((MapValue) obj).getClass();
                // Removes every Regex.WHITESPACE match from list element 2 and trims the rest; if
                // that leaves nothing, for example when element 2 is "  ", the trimmed element 1
                // is returned instead.
                String trim = StringUtils.trim(Regex.WHITESPACE.replace((CharSequence) ((MapValue) obj).getList().get(2), "")).toString();
                return trim.length() == 0 ? StringUtils.trim((String) ((MapValue) obj).getList().get(1)).toString() : trim;
            case 23:
                ((Context) obj).getClass();
                CompositionLocal themeKey = ComposeCallbacks.adEnabledLocal;
                // The result is isGmsAvailable for this context, boxed as a Boolean.
                return Boolean.valueOf(AppHelper.INSTANCE.isGmsAvailable((Context) obj));
            case 24:
                // Variants 24 and 25 are identical: true only for Visibility.Visible, false for
                // any other value, null included.
                return Boolean.valueOf((Visibility) obj == Visibility.Visible);
            case 25:
                return Boolean.valueOf((Visibility) obj == Visibility.Visible);
            case 26:
                // Variants 26 and 27 only cast the argument, so a value of another type throws
                // ClassCastException; the result is Unit.
                ViewModelState viewModelState = (ViewModelState) obj;
                return Unit.INSTANCE;
            case 27:
                MeasureResult measureResult = (MeasureResult) obj;
                return Unit.INSTANCE;
            case 28:
                SerialHelperKt.encodeSerial((SerialEncoder) obj, 0);
                return Unit.INSTANCE;
            default:
                SerialHelperKt.encodeSerial((SerialEncoder) obj, 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Static helpers in four groups: converters between zero-based and one-based integer codes,
 * hash-combining steps of the form (hash + accumulator) * multiplier, small builders for failures
 * and wrapped maps, and shortcuts for string and StringBuilder concatenation. Most converters
 * throw NullPointerException on inputs outside their range, but toOneBased returns 0 instead.
 */
package unnamed;

import java.util.LinkedHashMap;

import ads_mobile_sdk.dn2;
import ads_mobile_sdk.p24;
import ads_mobile_sdk.rk1;
import ads_mobile_sdk.ux1;
import ads_mobile_sdk.z14;

public abstract class ValueUtils {
    /**
     * Maps 0..12 to 1..13; for example, 5 gives 6. Any other input returns 0 rather than throwing.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * Maps 1..7 to 0..6. An input of 8 calls rk1.a() and does not return normally; every other
     * input throws NullPointerException through throw null.
     */
    public static final int getNumber(int i) {
        if (i == 8) {
            rk1.a();
            throw null;
        }
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Maps 1, 2 and 3 to 0, 1 and 2, and maps 4 to -1; any other input throws
     * NullPointerException.
     */
    public static int toSignedIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return -1;
                    }
                    throw null;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Reverses toOneBased for 1..13 and returns 0..12 as a byte; for example, 13 gives 12. Inputs
     * outside that range throw NullPointerException.
     */
    public static byte toZeroBasedByte(int i) {
        switch (i) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            case 5:
                return (byte) 4;
            case 6:
                return (byte) 5;
            case 7:
                return (byte) 6;
            case 8:
                return (byte) 7;
            case 9:
                return (byte) 8;
            case 10:
                return (byte) 9;
            case 11:
                return (byte) 10;
            case 12:
                return (byte) 11;
            case 13:
                return (byte) 12;
            default:
                throw null;
        }
    }

    /**
     * Float.hashCode works on the float's bit pattern, so 0.0f and -0.0f give different results.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * One step of a polynomial hash; for example, value 3 with accumulator 10 and multiplier 31
     * gives (3+10)*31 = 403. Overflow wraps silently.
     */
    public static int combineIntHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * A null str throws NullPointerException from hashCode.
     */
    public static int combineStringHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits before the accumulator is added.
     */
    public static int combineLongHash(int i, long j, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * The exception is attached to a builder from p24.a(), and e() produces the returned dn2.
     */
    public static dn2 failureFrom(Exception e) {
        z14 builder = p24.a();
        builder.a(e);
        return builder.e();
    }

    /**
     * The put goes into the first map, but the second map is wrapped; passing the same map for
     * both wraps the updated map.
     */
    public static ux1 putAndWrap(LinkedHashMap linkedHashMap, String str, ParameterValue value, LinkedHashMap linkedHashMap2) {
        linkedHashMap.put(str, value);
        return new ux1(linkedHashMap2);
    }

    /**
     * Calling getClass throws NullPointerException when obj is null; otherwise a message-less
     * ClassCastException is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Mutates the caller's builder and returns its entire contents, not just the appended text.
     */
    public static String appendIntAndString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Java string concatenation renders null arguments as the text null.
     */
    public static String concatStringIntString(String s1, int i, String s2) {
        return s1 + i + s2;
    }

    public static String concatTwo(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String appendThreeToBuilder(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * Order is str, i, str2, i2, str3; for example, (3, 4, "(", ",", ")") builds "(3,4)".
     */
    public static StringBuilder buildIntPairString(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    /**
     * The int is appended fourth, after str, str2 and str3, then str4 follows.
     */
    public static StringBuilder buildIntStringBuilder(int i, String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(i);
        sb.append(str4);
        return sb;
    }

    public static StringBuilder buildLongString(long j, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(str2);
        return sb;
    }

    /**
     * Joins all five arguments in order and returns the builder, so callers can keep appending.
     */
    public static StringBuilder concatFour(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Writes i, str, i2, str2 into the caller's builder and returns nothing.
     */
    public static void appendIntPairToBuilder(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendLongToBuilder(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendFourToBuilder(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}

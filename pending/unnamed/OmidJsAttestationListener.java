/*
 * Implements several small interfaces on one class, with the byte field kind choosing what
 * readFlag, resolveEnum and toString return, while the other methods ignore kind. The static
 * READER constants carry kinds 23 to 29, one for each flag case in readFlag, so a caller picks a
 * flag by picking a constant. onAttest handles an "attest" message by reading mechanism, version
 * and attestationArgs from the JSON and passing them on through ProfileSource.sendAttestation. The
 * remaining members are stateless helpers: a main-thread check, a wall-clock reading and a
 * byte-range copy.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class OmidJsAttestationListener implements Key, EnumResolver, Clock, ByteCopier, FlagReader, AttestationListener {
    public static OmidJsAttestationListener current;
    /**
     * Kinds 23 to 29 line up one-to-one with the cases of readFlag, the last one reaching it
     * through the default case.
     */
    public static final OmidJsAttestationListener FLAG_A_READER = new OmidJsAttestationListener((byte) 23);
    public static final OmidJsAttestationListener FLAG_B_READER = new OmidJsAttestationListener((byte) 24);
    public static final OmidJsAttestationListener FLAG_45784434_READER = new OmidJsAttestationListener((byte) 25);
    public static final OmidJsAttestationListener FLAG_45817380_READER = new OmidJsAttestationListener((byte) 26);
    public static final OmidJsAttestationListener FLAG_45835040_READER = new OmidJsAttestationListener((byte) 27);
    public static final OmidJsAttestationListener FLAG_45770412_READER = new OmidJsAttestationListener((byte) 28);
    public static final OmidJsAttestationListener FLAG_45770414_READER = new OmidJsAttestationListener((byte) 29);

    /**
     * Fixed at construction. readFlag gives 23 to 28 their own flags and sends every other value,
     * 29 included, to the last flag; resolveEnum singles out 16 and toString singles out 6.
     */
    public final byte kind;

    /**
     * Both arguments are ignored, so instances made here always have kind 9 and readFlag falls to
     * its default case.
     */
    public OmidJsAttestationListener(ListenerConfig config, int mode) {
        kind = 9;
    }

    /**
     * The host is ignored and kind is set to 3.
     */
    public OmidJsAttestationListener(ListenerHost host) {
        this.kind = 3;
    }

    public OmidJsAttestationListener(final byte i) {
        this.kind = i;
    }

    public static final boolean isMainThread() {
        // Looper.myLooper() returns null on a thread without a Looper, so such threads report
        // false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final String getName() {
        return "omidJsAttestationListener";
    }

    @Override
    public final void onAttest(final String s, final JSONObject jsonObject) {
        // Any other message name, null included, is ignored; calling equals on the constant cannot
        // throw on a null name.
        if ("attest".equals(s)) {
            // getString and getJSONObject throw JSONException when a key is missing or has the
            // wrong type, and a null jsonObject throws as well; both reach the catch below, which
            // logs and returns without sending anything.
            try {
                final String string = jsonObject.getString("mechanism");
                final String string2 = jsonObject.getString("version");
                final JSONObject jsonObject2 = jsonObject.getJSONObject("attestationArgs");
                final HashMap parse = ads_mobile_sdk.yh2.a(jsonObject2);
                // HashMap.put replaces any "version" entry that came from attestationArgs, so the
                // top-level version wins.
                parse.put("version", string2);
                ProfileSource.sendAttestation(ads_mobile_sdk.pk1.b.a.getApplicationContext(), string, new ads_mobile_sdk.wo(parse));
                return;
            }
            catch (Exception ex) {
                Log.e("OMIDLIB", "Error processing attestation request", (Throwable)ex);
                return;
            }
        }
    }

    @Override
    public final Object readFlag() {
        switch (this.kind) {
            case 23: {
                FlagA flags = (FlagA) FlagAProvider.INSTANCE.holder.value;
                boolean booleanValue = (Boolean) FlagA.value.get();
                return Boolean.valueOf(booleanValue);
            }
            case 24: {
                FlagB flags = (FlagB) FlagBProvider.INSTANCE.holder.value;
                boolean booleanValue = (Boolean) FlagB.value.get();
                return Boolean.valueOf(booleanValue);
            }
            case 25: {
                // The registry result is discarded; this call runs before the store lookup in
                // cases 25 to 28 and in the default case. For kind 27 the flag "45835040" is read
                // with a default of false.
                FlagRegistryC.instance.get();
                boolean booleanValue = (Boolean) FlagStore.instance.booleanFlag("45784434", false, 6).get();
                return Boolean.valueOf(booleanValue);
            }
            case 26: {
                FlagRegistryC.instance.get();
                boolean booleanValue = (Boolean) FlagStore.instance.booleanFlag("45817380", false, 5).get();
                return Boolean.valueOf(booleanValue);
            }
            case 27: {
                FlagRegistryC.instance.get();
                boolean booleanValue = (Boolean) FlagStore.instance.booleanFlag("45835040", false, 7).get();
                return Boolean.valueOf(booleanValue);
            }
            case 28: {
                FlagRegistryC.instance.get();
                boolean booleanValue = (Boolean) FlagStore.instance.booleanFlag("45770412", true, 11).get();
                return Boolean.valueOf(booleanValue);
            }
            // Reached for kind 29 and for any kind without a case, such as 9 or 3 from the other
            // constructors, so all of these read flag "45770414" with a default of true.
            default: {
                FlagRegistryC.instance.get();
                boolean booleanValue = (Boolean) FlagStore.instance.booleanFlag("45770414", true, 13).get();
                return Boolean.valueOf(booleanValue);
            }
        }
    }

    @Override
    public final Object resolveEnum(int flagType) {
        // Kind 16 maps to the ru constants and every other kind maps to the aa0 constants. An
        // unmapped flagType yields the first constant of that set: flagType 9 gives ru.UNKNOWN
        // under kind 16 and aa0.UNSPECIFIED under any other kind.
        switch (this.kind) {
            case 16:
                switch(flagType) {
                    case 0:
                        return ads_mobile_sdk.ru.UNKNOWN;
                    case 1:
                        return ads_mobile_sdk.ru.COLLECTED_BIDDING_SIGNAL;
                }
                return ads_mobile_sdk.ru.UNKNOWN;
            default:
                switch(flagType) {
                    case 0:
                        return ads_mobile_sdk.aa0.UNSPECIFIED;
                    case 1:
                        return ads_mobile_sdk.aa0.TAILORED_WARNING_CT_BASE;
                    case 2:
                        return ads_mobile_sdk.aa0.TAILORED_WARNING_CT;
                    case 3:
                        return ads_mobile_sdk.aa0.TAILORED_WARNING_CT_ACCOUNT_INFO;
                    case 4:
                        return ads_mobile_sdk.aa0.TAILORED_WARNING_SUSPICIOUS_BASE;
                    case 5:
                        return ads_mobile_sdk.aa0.TAILORED_WARNING_SUSPICIOUS;
                }
                return ads_mobile_sdk.aa0.UNSPECIFIED;
        }
    }

    @Override
    public final void reset() {}

    @Override
    public final long now() {
        // Wall-clock milliseconds since the Unix epoch, so the value moves if the device clock is
        // changed.
        return System.currentTimeMillis();
    }

    @Override
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        // The third argument is a length, not an end index: offset 2 with length 3 copies indices
        // 2, 3 and 4. An end past the array pads the copy with zero bytes, a start past the array
        // throws ArrayIndexOutOfBoundsException, and a negative length throws
        // IllegalArgumentException.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 6: {
                // Only kind 6 gets a custom form. A hash of 255 renders as "ff" in
                // "CreationExtras.Key@ff<" followed by the Application class name and ">"; a
                // negative hash keeps its minus sign.
                int hashCode = hashCode();
                RuntimeHelpers.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return StringJoins.concat("CreationExtras.Key@", hex, "<", KClassLookup.of(Application.class).qualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }

    public boolean isEmptyText(CharSequence charSequence) {
        return false;
    }
}

/*
 * Maps each of several value kinds to an Object through one convert overload per type, with
 * empty() for the no-value case and a separate convertFlag for booleans.
 */
package unnamed;

public interface ValueConverter {
    Object empty();

    Object convert(ads_mobile_sdk.cc value);

    Object convert(ads_mobile_sdk.a53 value);

    Object convert(ads_mobile_sdk.fg1 value);

    Object convert(g70 value);

    Object convert(ads_mobile_sdk.h63 value);

    Object convert(ads_mobile_sdk.ma3 value);

    Object convert(ads_mobile_sdk.uq1 value);

    Object convert(boolean value);

    Object convertFlag(boolean value);
}

/*
 * Holds two shared constant instances, each built with byte argument 29.
 */
package unnamed;

public final class Sentinels {
  public static final AppRuntimeHelper primarySentinel = new AppRuntimeHelper((byte) 29);
  public static final ProfileCallback secondarySentinel = new ProfileCallback((byte) 29);
}

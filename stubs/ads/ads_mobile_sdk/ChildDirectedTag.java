package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): the child-directed treatment setting. */
public enum ChildDirectedTag {
    DEFAULT
}

package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): a failed load (the SDK's load error), with its code and message. */
public final class LoadResult {
    private final ErrorCode code;
    private final String message;

    public LoadResult(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

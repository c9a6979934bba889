/*
 * Routes token callbacks to a TokenSink: every error goes to b and counts as handled. A token
 * whose b is 4 and which the filter's a rejects becomes a TimedToken sent to a, returning true;
 * other tokens return false.
 */
package unnamed;

public final class TokenErrorRouter implements TokenHandler {
    public TokenErrorRouter(final TokenFilter tokenFilter, final TokenSink tokenSink) {
        this.tokenFilter = tokenFilter;
        this.tokenSink = tokenSink;
    }

    public final TokenFilter tokenFilter;
    public final TokenSink tokenSink;

    @Override
    public final boolean onError(final Exception e) {
        tokenSink.b(e);
        return true;
    }

    @Override
    public final boolean onToken(final Token t) {
        if (t.b == 4 && !tokenFilter.a(t)) {
            String str = t.c;
            if (str != null) {
                tokenSink.a(new TimedToken(str, t.e, t.f));
                return true;
            }
            Unreachable.l("Null token");
        }
        return false;
    }
}

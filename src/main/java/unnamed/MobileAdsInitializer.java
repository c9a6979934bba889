/*
 * A two-argument suspend lambda that builds an ads initialization request and starts the SDK's
 * initialize with the captured Context. create copies the captured context, session and timestamp
 * into a fresh instance bound to the coroutine scope, and invoke runs that copy's invokeSuspend
 * with Unit. The body never suspends: if building the request or initializing throws, a warning is
 * logged and the session is completed with Unit. Either way the outcome is returned wrapped in a
 * ResultBox.
 */
package unnamed;

import kotlin.Result.Failure;
import ads_mobile_sdk.AdContentRating;
import ads_mobile_sdk.AdRequestSettings;
import ads_mobile_sdk.ChildDirectedTag;
import ads_mobile_sdk.InitializationRequest;
import ads_mobile_sdk.MobileAdsBridge;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MobileAdsInitializer extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create from its first argument; invokeSuspend casts it to CoroutineScope and hands it
     * to the listener.
     */
    public Object scope;
    public final Context $context;
    public final Session $initCallback;
    public final long $timestamp;

    public MobileAdsInitializer(Context context, Session session, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$initCallback = session;
        this.$timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Session session = this.$initCallback;
        long timestamp = this.$timestamp;
        MobileAdsInitializer mobileAdsInitializer = new MobileAdsInitializer(this.$context, session, timestamp, continuation);
        mobileAdsInitializer.scope = obj;
        return mobileAdsInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance, so separate calls never share the scope field.
        return ((MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the value passed in is a failure, before any initialization work starts.
        ResultUtils.throwOnFailure(result);
        StartupWarmer startupWarmer = StartupWarmer.INSTANCE;
        Context context = this.$context;
        long timestamp = this.$timestamp;
        Session session = this.$initCallback;
        // Anything thrown while building the request or calling initialize becomes a Result failure
        // instead of leaving this method.
        try {
            Bundle bundle = new Bundle();
            AdRequestSettings requestConfiguration = new AdRequestSettings(AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED, CollectionUtils.toArrayList(new String[]{"YOUR_TEST_DEVICE_ID"}), ChildDirectedTag.DEFAULT);
            InitializationRequest initializationRequest = new InitializationRequest("YOUR_ADMOB_APP_ID", true, requestConfiguration, bundle);
            // The listener gets the same timestamp, scope and session captured in this lambda.
            MobileAdsBridge.initialize(context, initializationRequest, new AdsInitListener(timestamp, scope, session));
            outcome = unit;
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        Throwable failure = ResultBox.exceptionOrNull(outcome);
        if (failure != null) {
            try {
                ValueBoxing.boxInt(Log.w("ServerSupportAd", "Next-Gen MobileAds.initialize failed", failure));
            } catch (Throwable ignored) {
                // logging problems are ignored
            }
            // Only the failure path completes the session here; on success the session is passed
            // to the listener instead.
            this.$initCallback.complete(unit);
        }
        // The outcome is wrapped whether it is Unit or a Failure.
        return new ResultBox(outcome);
    }
}

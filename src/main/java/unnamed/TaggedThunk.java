/*
 * Runs the ad-consent step for an activity. Case 1 applies the current consent information, then
 * clears the gathering flag and stops when shouldGather says no. Otherwise it asks ConsentPrompt
 * to show the form with a tag-1 ConsentCallback. Any other tag throws IllegalArgumentException
 * naming the tag.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;

import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.dalvalor.wenku8.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// Names mended: ConsentController is AdConsentManager (reset its applyConsent, inProgress gathering, canShow
// shouldGather, as MainActivity names them), ConsentPrompt the consent SDK's ConsentInformation (its form call is the
// holder ConsentPrompt). ConsentCallback's update listener runs case 1.
/** Bundles several no-argument callbacks; {@code tag} selects which body runs. */
public final class TaggedThunk implements Action {
    public final byte tag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Tag 1 needs an AdConsentManager, a ConsentInformation and a MainActivity in that order; an
     * instance built with any other tag throws when invoked.
     */
    public TaggedThunk(Object firstArg, Object secondArg, Object thirdArg, byte tag) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (b) {
            case 1: {
                AdConsentManager controller = (AdConsentManager) first;
                ConsentInformation request = (ConsentInformation) second;
                MainActivity activity = (MainActivity) third;
                controller.applyConsent(request);
                AtomicBoolean atomicBoolean = controller.gathering;
                if (!((Boolean) controller.shouldGather.invoke(activity)).booleanValue()) {
                    atomicBoolean.set(false);
                    return unit;
                }
                // A throw from showFormIfRequired is caught and boxed as a Failure, so the error
                // branch below re-applies consent and clears the gathering flag; on success this
                // code leaves the flag unchanged.
                Object outcome;
                try {
                    ConsentPrompt.showFormIfRequired(activity, new ConsentCallback(controller, request, (byte) 1));
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                Throwable error = ResultBox.exceptionOrNull(outcome);
                if (error != null) {
                    controller.applyConsent(request);
                    atomicBoolean.set(false);
                    // A failure while logging is swallowed, so the thunk still returns Unit.
                    try {
                        Log.w("AdConsentManager", "UMP loadAndShowConsentFormIfRequired failed", error);
                    } catch (Throwable ignored) {
                    }
                }
                return unit;
            }
            // Cases 0, 2, 3 and the default wait in pending/unnamed/TaggedThunkOtherCases.java.
            default:
                throw new IllegalArgumentException("TaggedThunk tag " + b);
        }
    }
}

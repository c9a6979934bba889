/*
 * Compose content for an About screen, run as a Function2 of composer and changed flags, with the
 * mode byte choosing what to draw. Mode 0 emits one layout node whose children are three titled
 * sections. The first section's body is another instance of this class in mode 1, sharing the same
 * counter and context; the other two bodies are AboutSectionBody instances in modes 0 and 1. Every
 * nonzero mode draws that first body: a tappable version line, the distribution channel, an extra
 * line once the counter reaches 5, a tappable homepage link, a no-duty notice and a group line.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class AboutScreenContent implements Function2 {
    /**
     * 0 draws the outer column with its sections; any other value draws the version block.
     */
    public final byte mode;
    public final Context context;
    /**
     * Read to decide whether the extra line shows, captured by the version tap action, and passed
     * unchanged to the nested mode-1 instance.
     */
    public final by3 profile;

    public AboutScreenContent(by3 counter, Context context, byte mode) {
        this.mode = mode;
        this.profile = counter;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        Modifier resourceScope = kc3.b;
        Context context = this.context;
        by3 counter = this.profile;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags decide whether anything changed. For
                // example, flags of 2 give false, and if the composer then declines to execute,
                // the whole group is skipped and nothing is emitted.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    vu arrangement = new vu(12.0f, true, new ru((byte) 1));
                    Modifier columnModifier = qg0.O(o95.h(o95.d(resourceScope, 1.0f), 0.0f, 440.0f, 1), qg0.J(0, 1, composer), false, 14);
                    eu0 measurePolicy = cu0.a(arrangement, tb2.n, composer, 6);
                    // The composite key hash is taken before the node starts and written into the
                    // node after the measure policy and local map.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = t83.J(composer, columnModifier);
                    gx0 nodeFactory = gx0.np;
                    nodeFactory.getClass();
                    // startReusableNode must come before the create-or-reuse choice and be matched
                    // by endNode after the three sections; otherwise the composer's node structure
                    // goes out of balance.
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its properties are rewritten by the mg0 calls below.
                    if (composer.getInserting()) {
                        composer.createNode(mu2.T);
                    } else {
                        composer.useNode();
                    }
                    mg0.Q(zc4.l, composer, measurePolicy);
                    mg0.Q(zc4.k, composer, localMap);
                    Integer compositeKey = hashCode;
                    mg0.Q(zc4.m, composer, compositeKey);
                    mg0.N(composer);
                    mg0.Q(zc4.j, composer, materialized);
                    SettingsListItem.section(b58.a0(R.string.about_wenku8_title, composer), q91.J(-901804811, new AboutScreenContent(counter, context, (byte) 1), composer), composer, 48);
                    SettingsListItem.section(b58.a0(R.string.about_software_arch, composer), q91.J(1256485918, new AboutSectionBody(context, (byte) 0), composer), composer, 48);
                    SettingsListItem.section(b58.a0(R.string.about_acknowledgement, composer), q91.J(829216189, new AboutSectionBody(context, (byte) 1), composer), composer, 48);
                    composer.endNode();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The version resource is formatted with two fixed arguments, one string and
                    // one number.
                    String versionText = b58.b0(R.string.about_version_format, new Object[]{"2.1.0", 109}, composer2);
                    hq5 titleSmall = zc4.t(composer2).k;
                    s42 entityBinder = s42.d;
                    Modifier versionModifier = is6.i(o95.d(resourceScope, 1.0f), zc4.s(composer2).b);
                    // The tap action is rebuilt only when the counter changed or nothing was
                    // remembered yet (shown by the mx0.a marker). Otherwise the stored action is
                    // reused, so the clickable modifier keeps receiving the same lambda.
                    boolean counterChanged = composer2.changed(counter);
                    Object versionClick = composer2.rememberedValue();
                    Object emptyValue = mx0.a;
                    if (counterChanged || versionClick == emptyValue) {
                        versionClick = new CounterAction(counter, (byte) 3);
                        composer2.updateRememberedValue(versionClick);
                    }
                    Modifier testTag = hk6.R(rc3.K(lj7.k(versionModifier, false, null, (Function0) versionClick, 15), 0.0f, 6.0f, 1), "profile_about_version_tap_target");
                    lm5 defaultMinSize = new lm5(3);
                    Object[] channelArgs = new Object[1];
                    np5.b(versionText, testTag, 0L, 0L, entityBinder, null, 0L, null, defaultMinSize, 0L, 0, false, 0, 0, null, titleSmall, composer2, 1572864, 0, 129980);
                    // channelArgs is filled after the version text is drawn but before the channel
                    // line is formatted from it.
                    channelArgs[0] = b58.a0(R.string.distribution_channel_direct, composer2);
                    String channelText = b58.b0(R.string.about_channel_format, channelArgs, composer2);
                    hq5 bodySmall = zc4.t(composer2).l;
                    long channelColor = zc4.q(composer2).s;
                    np5.b(channelText, hk6.R(o95.d(resourceScope, 1.0f), "profile_about_channel_text"), channelColor, 0L, null, null, 0L, null, new lm5(3), 0L, 0, false, 0, 0, null, bodySmall, composer2, 48, 0, 130040);
                    // The extra line appears only when g() is 5 or more; for example, g() of 4
                    // shows nothing.
                    if (counter.g() >= 5) {
                        // Each branch opens its own replace group with a distinct key, even the
                        // empty branch, so the composer can tell the two shapes apart when the
                        // counter crosses the threshold.
                        composer2.startReplaceGroup(-645182814);
                        String easterEggText = b58.a0(R.string.profile_about_easter_egg, composer2);
                        hq5 bodySmall2 = zc4.t(composer2).l;
                        long easterEggColor = zc4.q(composer2).a;
                        np5.b(easterEggText, hk6.R(rc3.K(o95.d(resourceScope, 1.0f), 0.0f, 4.0f, 1), "profile_about_easter_egg_text"), easterEggColor, 0L, entityBinder, null, 0L, null, new lm5(3), 0L, 0, false, 0, 0, null, bodySmall2, composer2, 1572912, 0, 129976);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-644566131);
                        composer2.endReplaceGroup();
                    }
                    String homepageText = b58.a0(R.string.about_project_homepage, composer2);
                    hq5 titleSmall2 = zc4.t(composer2).k;
                    long homepageColor = zc4.q(composer2).a;
                    Modifier homepageModifier = is6.i(o95.d(resourceScope, 1.0f), zc4.s(composer2).b);
                    // changedInstance is used here, so the homepage action is rebuilt whenever a
                    // different Context instance arrives.
                    boolean contextChanged = composer2.changedInstance(context);
                    Object homepageClick = composer2.rememberedValue();
                    if (contextChanged || homepageClick == emptyValue) {
                        homepageClick = new ContextAction(context, (byte) 3);
                        composer2.updateRememberedValue(homepageClick);
                    }
                    Modifier testTag2 = hk6.R(rc3.K(lj7.k(homepageModifier, false, null, (Function0) homepageClick, 15), 0.0f, 6.0f, 1), "profile_about_homepage_link");
                    lm5 defaultMinSize2 = new lm5(3);
                    np5.b(homepageText, testTag2, homepageColor, 0L, null, null, 0L, qn5.c, defaultMinSize2, 0L, 0, false, 0, 0, null, titleSmall2, composer2, 805306368, 0, 129528);
                    String noDutyText = b58.a0(R.string.about_no_duty, composer2);
                    hq5 bodySmall3 = zc4.t(composer2).l;
                    long noDutyColor = zc4.q(composer2).s;
                    np5.b(noDutyText, rc3.K(o95.d(resourceScope, 1.0f), 0.0f, 6.0f, 1), noDutyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall3, composer2, 48, 0, 131064);
                    np5.b(b58.a0(R.string.about_qq_group, composer2), rc3.M(o95.d(resourceScope, 1.0f), 0.0f, 4.0f, 0.0f, 2.0f, 5), 0L, 0L, null, null, 0L, null, new lm5(3), 0L, 0, false, 0, 0, null, zc4.t(composer2).k, composer2, 48, 0, 130044);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

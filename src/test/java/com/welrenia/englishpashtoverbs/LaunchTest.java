/*
 * Checks that each card on Launch starts its own activity and that the started screen can be set
 * up from that very intent.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void eachCardOpensItsScreen() {
        Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
        assertOpens(launch, R.id.verbcd, MainActivity.class);
        assertOpens(launch, R.id.vocabcd, Vocabulary.class);
        assertOpens(launch, R.id.procd, Proverbs.class);
        assertOpens(launch, R.id.searchcd, SearchAc.class);
    }

    /**
     * Clicks the card, takes the intent Robolectric recorded and compares its target class. It
     * then builds the target from that intent, so a crash during start-up fails the test.
     * MainActivityTest reuses it.
     */
    static void assertOpens(Activity activity, int cardId, Class<? extends Activity> expected) {
        activity.findViewById(cardId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(expected, intent).setup();
    }
}

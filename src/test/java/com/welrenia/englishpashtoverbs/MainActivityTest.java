/*
 * Checks MainActivity's navigation. Each of the nine letter-group cards starts its list activity,
 * which is checked and set up through LaunchTest.assertOpens, and the fav_icon menu item starts
 * FavouriteAc.
 */
package com.welrenia.englishpashtoverbs;

import static com.welrenia.englishpashtoverbs.LaunchTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachLetterCardOpensItsList() {
        // One MainActivity serves all nine clicks; each assertOpens takes the next started intent,
        // so the checks pair up in click order.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(menu, R.id.abc, Abc.class);
        assertOpens(menu, R.id.def, Def.class);
        assertOpens(menu, R.id.ghi, Ghi.class);
        assertOpens(menu, R.id.jkl, Jkl.class);
        assertOpens(menu, R.id.mno, Mno.class);
        assertOpens(menu, R.id.pqr, Pqr.class);
        assertOpens(menu, R.id.stu, Stu.class);
        assertOpens(menu, R.id.vwx, Vwx.class);
        assertOpens(menu, R.id.yz, Yz.class);
    }

    @Test
    public void favouriteItemOpensFavourites() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu item goes through the options-menu handler; unlike assertOpens, FavouriteAc is
        // only checked by name here, not set up.
        shadowOf(menu).clickMenuItem(R.id.fav_icon);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(FavouriteAc.class.getName(), intent.getComponent().getClassName());
    }
}

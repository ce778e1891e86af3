/*
 * Signs a user up against the test backend, opens the achievements list through its start method
 * and waits for the rows the backend sends. A row is then clicked, and the intent it starts must
 * open the single-achievement screen carrying that achievement as a parcelable extra.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.Achievement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementsActivityTest {

    @Test
    public void showsTheUsersAchievementsAndOneOpensIt() throws Exception {
        TestBackend.use();
        TestBackend.signUp("achiever@example.com", "achiever", "secret1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AchievementsActivity.Companion.start(host);
        AchievementsActivity screen = Robolectric.buildActivity(AchievementsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // The stand-in sends four; the one whose title the app has no text for is left out.
        RecyclerView list = screen.findViewById(R.id.list);
        // Polls the backend until the adapter holds exactly three items; a count above or below
        // three keeps waiting.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // measure with 0, 0 passes UNSPECIFIED for both axes, and the layout then gives the list
        // bounds so it binds view holders. Without it findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each row's item view is itself the TextView holding the title.
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("First win", first.getText().toString());

        first.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the i18n key of the clicked achievement, not the resolved "First win"
        // text.
        assertEquals("achievement-first-win", opened.<Achievement>getParcelableExtra("extra_achievement").getI18n().getTitle());
    }
}

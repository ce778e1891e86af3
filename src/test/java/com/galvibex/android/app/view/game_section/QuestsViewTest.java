/*
 * Robolectric tests give QuestsView three quests, some of them finished, and check which panel it
 * shows. With any quest open, the to-do layout and its list of all three quests are visible, along
 * with the reward passed to setData. Once all three are done, the completed panel with its title
 * and checks appears instead.
 */
package com.galvibex.android.app.view.game_section;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.Mission;
import com.galvibex.android.app.model.Quest;
import com.galvibex.android.app.utility.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The quest panel lists the set while quests are open and shows the finished set once all are done. */
@RunWith(RobolectricTestRunner.class)
public class QuestsViewTest {

    /**
     * JUnit creates the test class anew for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Always three quests, of which the first accomplished are done, e.g. quests(1) gives one done
     * and two open; each ends an hour after now, so none has run out.
     */
    private static ArrayList<Quest> quests(int accomplished) {
        ArrayList<Quest> quests = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Quest quest = new Quest();
            quest.setMission(new Mission());
            quest.getMission().setName("Mission " + i);
            quest.setTicketReward(10);
            quest.setAccomplished(i < accomplished);
            quest.setEndingTimestamp(DateUtils.fromMillis(System.currentTimeMillis() + 3_600_000L));
            quests.add(quest);
        }
        return quests;
    }

    @Test
    public void openQuestsAreListed() {
        QuestsView view = new QuestsView(activity, null);
        // The 50 passed here is expected back as the allMissionsReward text.
        view.setData(quests(1), false, 50, null);

        assertEquals(View.VISIBLE, view.findViewById(R.id.questToDoLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.questsCompletedView).getVisibility());
        // The list holds all three quests, the done one included.
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("50", ((TextView) view.findViewById(R.id.allMissionsReward)).getText().toString());
    }

    @Test
    public void aFinishedSetShowsTheCompletedPanel() {
        QuestsView view = new QuestsView(activity, null);
        view.setData(quests(3), false, 50, null);

        assertEquals(View.GONE, view.findViewById(R.id.questToDoLayout).getVisibility());
        View completed = view.findViewById(R.id.questsCompletedView);
        assertEquals(View.VISIBLE, completed.getVisibility());
        assertEquals("All missions finished", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // Three done quests show check3, while the unlock button stays hidden.
        assertEquals(View.VISIBLE, completed.findViewById(R.id.check3).getVisibility());
        assertEquals(View.GONE, completed.findViewById(R.id.unlockBtn).getVisibility());
    }
}

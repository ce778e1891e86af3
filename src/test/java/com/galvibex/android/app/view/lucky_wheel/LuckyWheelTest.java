/*
 * Robolectric tests of the lucky wheel and its streak views. The wheel is filled with eight equal
 * items and spun toward a target index. After virtual time passes, the listener must report that
 * index and the pie's rotation must put the item's middle under the pointer. The streak views are
 * given a day and the user's current day. The wheel-of-cash progress is set twice to check that
 * the last value decides which days are checked.
 */
package com.galvibex.android.app.view.lucky_wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.StreakSpinInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The wheel stops on the item it is sent to; the streak views mark the days reached. */
@RunWith(RobolectricTestRunner.class)
public class LuckyWheelTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wheelStopsOnTheTargetItem() {
        LuckyWheelView wheel = new LuckyWheelView(activity, null);
        List<LuckyItem> items = new ArrayList<>();
        // Eight items split the circle into 45 degree slices.
        for (int i = 0; i < 8; i++) {
            items.add(LuckyItem.getLuckyWheel(LuckyItem.Type.TICKETS, "x" + i, 0));
        }
        wheel.setData(items, false);
        wheel.setRound(3);
        wheel.setTimePerRound(150);
        // A one-element array lets the lambda write the result; -1 means no item was reported.
        int[] selected = {-1};
        wheel.setLuckyRoundItemSelectedListener(index -> selected[0] = index);

        wheel.startLuckyWheelWithTargetIndex(5);
        // Two seconds of virtual time are left for three rounds at 150 ms each to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(5, selected[0]);
        PielView pie = wheel.findViewById(R.id.wheelView);
        // item 5 starts at 5 * 45 degrees; its middle stands under the pointer (18 degrees past the top)
        float expected = ((18 - 5 * 45 - 22.5f) % 360 + 360) % 360;
        // Both angles are brought into 0 to 360 because Java's % keeps the sign: 18 - 225 - 22.5 =
        // -229.5, -229.5 % 360 = -229.5, and adding 360 gives 130.5.
        assertEquals(expected, (pie.getRotation() % 360 + 360) % 360, 0.01f);
    }

    private static StreakSpinInfo day(int streakDay) {
        StreakSpinInfo info = new StreakSpinInfo();
        info.setStreakDay(streakDay);
        info.setSpinsCountAvailable(2);
        return info;
    }

    @Test
    public void streakDaysBeforeTheUsersDayAreReached() {
        DayStreakView past = new DayStreakView(activity, null);
        // The third argument is the user's current day: day 2 lies before day 4 and shows the
        // check, while day 4 matches it and shows actualDay instead.
        past.setData(day(2), null, 4);
        DayStreakView today = new DayStreakView(activity, null);
        today.setData(day(4), null, 4);

        assertEquals(View.VISIBLE, past.findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.GONE, past.findViewById(R.id.actualDay).getVisibility());
        assertEquals(View.GONE, today.findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.actualDay).getVisibility());
        assertEquals("x2", ((TextView) today.findViewById(R.id.streak)).getText().toString());
    }

    @Test
    public void wheelOfCashProgressChecksTheFinishedDays() {
        WheelOfCashProgressView progress = new WheelOfCashProgressView(activity, null);
        progress.setData(6);
        // The second call must undo the first; with 3, days 1 and 2 are checked and days 3 to 5
        // are hidden.
        progress.setData(3);

        int[] checks = {R.id.checkDay1, R.id.checkDay2, R.id.checkDay3, R.id.checkDay4, R.id.checkDay5};
        for (int i = 0; i < checks.length; i++) {
            // i < 2 covers checkDay1 and checkDay2 only.
            assertEquals("day " + (i + 1), i < 2 ? View.VISIBLE : View.GONE, progress.findViewById(checks[i]).getVisibility());
        }
        assertEquals("Day 3", ((TextView) progress.findViewById(R.id.textDay3)).getText().toString());
    }
}

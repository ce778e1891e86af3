/*
 * Checks the squad members list in two phases within one test. First a user with no squad sees the
 * empty text. Then a captain whose code two friends joined through SquadActivityTest.join sees
 * both of them as rows. open builds the screen from the intent its Companion.start leaves on a
 * bare host, so each call gives a fresh screen after the latest signUp.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquadMembersActivityTest {

    private static SquadMembersActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SquadMembersActivity.Companion.start(host);
        return Robolectric.buildActivity(SquadMembersActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsTheInvitedFriendsAndOneOpensTheirProfile() throws Exception {
        TestBackend.use();
        TestBackend.signUp("loner@example.com", "loner", "secret1");
        View empty = open().findViewById(R.id.text_empty);
        // The loner has no invitees, so the test goes on only once the empty text is visible.
        TestBackend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        LoginRpcResponse leader = TestBackend.signUp("captain@example.com", "captain", "secret1");
        SquadActivityTest.join("crew1", leader.getResult().getUser().getGamee().getReferralCode());
        SquadActivityTest.join("crew2", leader.getResult().getUser().getGamee().getReferralCode());
        SquadMembersActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.list);
        // The wait checks both the item count and the list's visibility, since the asserts below
        // read rows of the shown list.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getVisibility() == View.VISIBLE);
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The layout at 1080 by 1920 then binds
        // the rows; without it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jim D.", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // Each row shows the invitee's name and the ticket reward for that member, here "+500".
        assertEquals("+500", ((TextView) first.findViewById(R.id.ticketsReward)).getText().toString());

        first.performClick();
        // The screen itself, not the host, starts the profile, so its own shadow is read.
        assertEquals(ProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Opens ProfileActivity with a hand-built intent that carries a user id. For the logged-in user's
 * own id, the screen shows the nickname, and its edit button starts ProfileEditActivity. For
 * another user's id, it loads that nickname and hides the edit button. Each test first selects
 * TestBackend and signs up the users it needs.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
    }

    private ProfileActivity open(int userId) {
        // The profile id travels as an int extra under "extra_profile_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("extra_profile_id", userId);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void ownProfileShowsTheUserAndOpensTheEditor() throws Exception {
        LoginRpcResponse me = TestBackend.signUp("self@example.com", "selfie", "secret1");

        ProfileActivity screen = open(me.getResult().getUser().getId());
        TextView nickname = screen.findViewById(R.id.nickname);
        // The nickname is shown with an "@" in front and arrives from the server, hence the
        // polling.
        TestBackend.idleUntil(() -> nickname.getText().toString().equals("@selfie"));
        screen.findViewById(R.id.btnEditProfile).performClick();

        assertEquals(ProfileEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersProfileIsLoadedByItsId() throws Exception {
        LoginRpcResponse other = TestBackend.signUp("other@example.com", "someoneelse", "secret1");
        // The viewer signs up last and so is the logged-in user; the profile opened belongs to
        // someone else.
        TestBackend.signUp("viewer@example.com", "viewer", "secret1");

        ProfileActivity screen = open(other.getResult().getUser().getId());

        TextView nickname = screen.findViewById(R.id.nickname);
        TestBackend.idleUntil(() -> nickname.getText().toString().equals("@someoneelse"));
        // For another user's profile the edit button is GONE, not just disabled.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.btnEditProfile).getVisibility());
    }
}

/*
 * Edits the first name, last name and nickname on ProfileEditActivity against TestBackend. A
 * successful save must close the screen and update the logged-in Profile, and the stored values
 * are then read back through the API. A nickname held by another user is refused with a toast, and
 * the screen stays open. edit builds the screen, fills the three fields, and clicks save only
 * after checking that save is enabled.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.response.UpdateProfileRpcResponse;
import com.galvibex.android.app.client.rpc.request.UpdateProfileRpcRequest;
import com.galvibex.android.app.model.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
    }

    private ProfileEditActivity edit(String firstName, String lastName, String nickname) {
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.name)).setText(firstName);
        ((EditText) screen.findViewById(R.id.surname)).setText(lastName);
        ((EditText) screen.findViewById(R.id.nickname)).setText(nickname);
        // Save must be enabled once all three fields hold text, or the click would prove nothing.
        assertTrue(screen.findViewById(R.id.save).isEnabled());
        screen.findViewById(R.id.save).performClick();
        return screen;
    }

    @Test
    public void savedNamesReachTheServerAndTheLoggedInUser() throws Exception {
        TestBackend.signUp("renamed@example.com", "renamed", "secret1");

        ProfileEditActivity screen = edit("Anna", "Novak", "annan");
        TestBackend.idleUntil(screen::isFinishing);

        // The full name joins the first and last names with a space.
        assertEquals("Anna Novak", Profile.getLoggedInUser().getFullName());
        // what the server now holds, read back through the API
        AtomicReference<UpdateProfileRpcResponse> stored = new AtomicReference<>();
        // The cast picks the request's String constructor for the null argument. The callback
        // keeps the response for the poll below.
        ApiManager.execute(((AppController) RuntimeEnvironment.getApplication()).getAppComponent().apiService()
                .updateProfile(new UpdateProfileRpcRequest((String) null)), new ApiManager.SimpleCallback<UpdateProfileRpcResponse>() {
            @Override
            public void onNext(UpdateProfileRpcResponse response) {
                stored.set(response);
            }
        });
        // The call is asynchronous, so the test polls until the callback has stored a response.
        TestBackend.idleUntil(() -> stored.get() != null);
        assertEquals("annan", stored.get().getNewUser().getPersonal().getNickname());
        assertEquals("Novak", stored.get().getNewUser().getPersonal().getLastname());
    }

    @Test
    public void takenNicknameIsRefused() throws Exception {
        // The nickname "taken" belongs to the first user; the second user signs up last and does
        // the editing.
        TestBackend.signUp("first@example.com", "taken", "secret1");
        TestBackend.signUp("second@example.com", "second", "secret1");

        ProfileEditActivity screen = edit("Jane", "Doe", "taken");

        TestBackend.idleUntil(() -> "This nickname is taken".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen stays open for another try.
        assertTrue(!screen.isFinishing());
    }
}

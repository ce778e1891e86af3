/*
 * Drives the squad screen and the squad card view under Robolectric. join registers a friend with
 * an owner's referral code through the app's API service, then waits on a flag that its callback
 * raises. The first test signs up a leader and adds two friends with join. It then builds the
 * squad screen from the intent that SquadActivity.Companion.start leaves on a host and checks the
 * member count, the claim and the invite share. join is package-visible, so
 * SquadMembersActivityTest builds its squads with it. The second test feeds YourSquadView parsed
 * JSON directly and uses no backend.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.GetSquadInfoRpcResponse;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.view.YourSquadView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SquadActivityTest {

    /** A friend signs up with the referral code, which puts the friend in the code owner's squad. */
    static void join(String nickname, String referralCode) throws InterruptedException {
        // An AtomicBoolean rather than a boolean local, because the anonymous callback and the
        // method reference can capture only effectively final locals; the flag's content is what
        // they share.
        AtomicBoolean done = new AtomicBoolean();
        ApiManager.execute(((AppController) RuntimeEnvironment.getApplication()).getAppComponent().apiService()
                        .registerUsingPassword(new RegisterUsingPasswordRpcRequest(nickname + "@example.com", "secret1", "Doe", "Jim", nickname, null, referralCode, null)),
                new ApiManager.SimpleCallback<LoginRpcResponse>() {
                    @Override
                    public void onNext(LoginRpcResponse response) {
                        // Only onNext raises the flag, so a registration that never delivers a
                        // response leaves done false.
                        done.set(true);
                    }
                });
        TestBackend.idleUntil(done::get);
    }

    @Test
    public void showsTheSquadClaimsItsRewardAndInvites() throws Exception {
        TestBackend.use();
        LoginRpcResponse leader = TestBackend.signUp("leader@example.com", "leader", "secret1");
        String code = leader.getResult().getUser().getGamee().getReferralCode();
        join("squadmate1", code);
        join("squadmate2", code);

        // A bare Activity only hosts the start call. The screen is then built from the intent that
        // start left on the host's shadow, so the extras start puts there are what the screen
        // reads.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SquadActivity.Companion.start(host);
        SquadActivity screen = Robolectric.buildActivity(SquadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView members = screen.findViewById(R.id.members);
        // Two joins under the same code give "Members: 2". The asserts below rely on this text
        // having appeared, not merely on setup having returned.
        TestBackend.idleUntil(() -> members.getText().toString().equals("Members: 2"));
        assertEquals("+$0.10", ((TextView) screen.findViewById(R.id.cashReward)).getText().toString());

        View claim = screen.findViewById(R.id.claim);
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        // Claimed once: the reload finds no new member, so there is nothing more to claim.
        TestBackend.idleUntil(() -> claim.getVisibility() == View.GONE);
        assertEquals("You got 1000 tickets", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.invite).performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, and its
        // text must carry the leader's referral code.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void yourSquadViewShowsTheSquadsRewardsAndOpensTheSquad() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YourSquadView view = new YourSquadView(host, null);
        // amountMicroToken counts millionths, so 250000 renders as "+$0.25", and ticketsReward 300
        // renders as "+300".
        GetSquadInfoRpcResponse.Result squad = new Gson().fromJson("{\"ticketsReward\": 300, \"virtualTokenRewardFromNewSquadMembers\": "
                + "{\"currency\": {\"code\": \"USD\"}, \"amountMicroToken\": 250000}}", GetSquadInfoRpcResponse.Result.class);

        view.setData(2, squad);
        assertEquals("+$0.25", ((TextView) view.findViewById(R.id.cashReward)).getText().toString());
        assertEquals("+300", ((TextView) view.findViewById(R.id.ticketsReward)).getText().toString());
        // No squad info yet: the rewards' defaults.
        view.setData(0, null);
        assertEquals("+500", ((TextView) view.findViewById(R.id.ticketsReward)).getText().toString());

        view.findViewById(R.id.invite).performClick();
        // The card's invite button starts SquadActivity from the view's context, which is the host
        // here.
        assertEquals(SquadActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

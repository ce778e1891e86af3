/*
 * Covers the reward screens against TestBackend: the how-to-win pages, vouchers, buying a mining
 * boost with gems and the not-enough-gems path, the withdraw form's limits, the claimable pack,
 * and the PayPal connect redirect. Before each test, a fresh user signs up and a plain host
 * activity is set up. The screens' start methods queue an intent on that host, and startedScreen
 * builds whichever activity the intent names. The local helpers find a TextView by its text and
 * gather all texts under a view; RecyclerViews are laid out first so that their rows exist.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.GetAssetsRpcRequest;
import com.galvibex.android.app.client.rpc.response.GetAssetsRpcResponse;
import com.galvibex.android.app.model.Token;
import com.galvibex.android.app.model.profile.UserAssets;
import com.galvibex.android.app.view.ComposeViewsTestKt;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.ui.fragment.dialog.NotEnoughCurrencyDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The rewards screens, each opened by its own start method. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensTest {

    /**
     * The counter is static so that every test signs up under a new e-mail and nickname.
     */
    private static int users;
    private Application app;
    /** The screen the rewards screens are opened from. */
    private Activity host;

    @Before
    public void signUp() throws Exception {
        TestBackend.use();
        users++;
        TestBackend.signUp("rewards" + users + "@example.com", "rewards" + users, "secret1");
        app = RuntimeEnvironment.getApplication();
        // Each test gets a fresh host, so it never reads intents queued by an earlier test.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Activity started() {
        return startedScreen().get();
    }

    /**
     * This takes the host's next started intent and builds the activity class it names, so a test
     * need not name that class. An unknown class name becomes a test failure.
     */
    private ActivityController<? extends Activity> startedScreen() {
        Intent next = shadowOf(host).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void howToWinPagesShowTheirStepsAndClose() {
        HowToWinCashActivity.Companion.start(host);
        Activity cash = started();
        assertTrue(texts(cash.getWindow().getDecorView()).contains("How to win cash"));
        // The action button closes the cash page.
        cash.findViewById(R.id.actionButton).performClick();
        assertTrue(cash.isFinishing());

        HowToWinTicketsActivity.Companion.start(host);
        assertTrue(texts(started().getWindow().getDecorView()).contains("How to win tickets"));
    }

    @Test
    public void vouchersListsTheUsersVouchersWithTheirCodes() throws Exception {
        VouchersActivity.Companion.start(host);
        Activity vouchers = started();
        // The test waits for one voucher code before reading all rows, so that the list has
        // loaded.
        TestBackend.idleUntil(() -> texts(vouchers.findViewById(R.id.list)).contains("COFFEE-1234"));
        List<String> rows = texts(vouchers.findViewById(R.id.list));
        assertTrue(rows.toString(), rows.contains("Cinema voucher") && rows.contains("CINEMA-5678"));
        // With vouchers present, the empty-state text is GONE.
        assertEquals(View.GONE, vouchers.findViewById(R.id.text_empty).getVisibility());
    }

    @Test
    public void boosterBuysTheBoostOfAJoinedMiningWithGems() throws Exception {
        // Joining mining event 21 gives one mining a boost button; the other keeps the join hint
        // checked below.
        TestBackend.call("miningEvent.startSession", "{\"miningEventId\":21}");
        BoosterActivity.Companion.start(host);
        Activity booster = started();
        TestBackend.idleUntil(() -> texts(booster.getWindow().getDecorView()).contains("Boost for 20 Gems")
                && texts(booster.getWindow().getDecorView()).contains("50 gems"));
        List<String> rows = texts(booster.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("Ticket mine") && rows.contains("Lucky mine"));
        assertTrue(rows.toString(), rows.contains("Join this mining to boost it"));

        button(booster, "Boost for 20 Gems").performClick();
        // The boost costs 20 gems, so 50 becomes 30, and the mining then shows a ×2.0 boost with
        // an end time.
        TestBackend.idleUntil(() -> texts(booster.getWindow().getDecorView()).contains("30 gems")
                && texts(booster.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith("Boost x2.0 active until")));
        // Once boosted, the button reads "Boosting" and is disabled.
        assertFalse(button(booster, "Boosting").isEnabled());
    }

    @Test
    public void boosterWithTooFewGemsAsksForMore() throws Exception {
        TestBackend.call("miningEvent.startSession", "{\"miningEventId\":21}");
        // From the 50 gems seen in the test above, two buys of plan 4 leave 10 gems, below the
        // 20-gem price.
        TestBackend.call("shop.buyInternalItem", "{\"purchasePlanId\":4}");
        TestBackend.call("shop.buyInternalItem", "{\"purchasePlanId\":4}");
        BoosterActivity.Companion.start(host);
        Activity booster = started();
        TestBackend.idleUntil(() -> texts(booster.getWindow().getDecorView()).contains("10 gems")
                && texts(booster.getWindow().getDecorView()).contains("Boost for 20 Gems"));

        button(booster, "Boost for 20 Gems").performClick();
        // The dialog is looked up in the child fragment manager of the activity's first fragment,
        // under the tag that the dialog class supplies.
        TestBackend.idleUntil(() -> ((androidx.fragment.app.FragmentActivity) booster).getSupportFragmentManager().getFragments().get(0)
                        .getChildFragmentManager().findFragmentByTag(NotEnoughCurrencyDialogFragment.Companion.dialogTag()) != null);
    }

    @Test
    public void withdrawFormTakesCashFromTheMinimumUpToTheBalance() throws Exception {
        // The withdraw form starts for a result from a Fragment, so a bare fragment is added to a
        // FragmentActivity; commitNow attaches it at once.
        androidx.fragment.app.Fragment caller = new androidx.fragment.app.Fragment();
        androidx.fragment.app.FragmentActivity callerHost = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        callerHost.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        WithdrawFormActivity.Companion.startForResult(caller, 7);
        Intent next = shadowOf(callerHost).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(WithdrawFormActivity.class, next).setup().get();
        TextView amount = form.findViewById(R.id.amountInput).findViewById(R.id.textInput);
        TextView email = form.findViewById(R.id.emailInput).findViewById(R.id.textInput);
        TextView error = form.findViewById(R.id.errorText);
        email.setText("jane@example.com");

        // 5 is under the $10.00 minimum and is refused on the form itself, with no wait.
        amount.setText("5");
        form.findViewById(R.id.withdrawButton).performClick();
        assertEquals("Reach $10.00 to withdraw your money", error.getText().toString());

        // 20 is within the new user's $25.00, so the form finishes with RESULT_OK.
        amount.setText("20");
        form.findViewById(R.id.withdrawButton).performClick();
        TestBackend.idleUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // A second form built from the same intent asks for 20 again. Only 5 is left after the
        // first withdrawal, so the server refuses it.
        Activity again = Robolectric.buildActivity(WithdrawFormActivity.class, next).setup().get();
        ((TextView) again.findViewById(R.id.emailInput).findViewById(R.id.textInput)).setText("jane@example.com");
        ((TextView) again.findViewById(R.id.amountInput).findViewById(R.id.textInput)).setText("20");
        again.findViewById(R.id.withdrawButton).performClick();
        TestBackend.idleUntil(() -> "You can't withdraw more than your balance".equals(((TextView) again.findViewById(R.id.errorText)).getText().toString()));
    }

    @Test
    public void claimingOpensThePackOnceCreditsItsTokensAndClosesOnATap() throws Exception {
        ClaimingActivity.start(host);
        ActivityController<? extends Activity> screen = startedScreen();
        Activity claiming = screen.get();
        View compose = ((ViewGroup) claiming.findViewById(R.id.container)).getChildAt(0);
        // The pack's contents come from the server; "Lives" appearing means everything has been
        // drawn.
        TestBackend.idleUntil(() -> ComposeViewsTestKt.composeTexts(compose).contains("Lives"));
        // Each amount comes before its label: 100 tickets, 30 gems, 2 lives.
        assertEquals(List.of("100", "Tickets", "30", "Gems", "2", "Lives"), ComposeViewsTestKt.composeTexts(compose));
        // The first Compose node with a click action has that action invoked directly, as a tap
        // would do; it closes the screen.
        ComposeViewsTestKt.composeNodes(compose).stream().filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))
                .findFirst().get().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue(claiming.isFinishing());
        // Driving the screen to destroy and idling the main looper lets the composition be
        // disposed before the next step.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<GetAssetsRpcResponse> assets = new AtomicReference<>();
        ApiManager.execute(((AppController) app).getAppComponent().apiService().getAssets(new GetAssetsRpcRequest()),
                new ApiManager.SimpleCallback<GetAssetsRpcResponse>() {
                    @Override
                    public void onNext(GetAssetsRpcResponse response) {
                        assets.set(response);
                    }
                });
        TestBackend.idleUntil(() -> assets.get() != null);
        // The server's balance is loaded into UserAssets. The 80,000,000 and 200,000,000 below
        // equal 80 gems (50 plus the pack's 30) and 200 tickets (100 plus 100) multiplied by a
        // million.
        UserAssets.INSTANCE.setVirtualTokens(assets.get().getResult().getVirtualTokens());
        assertEquals(80_000_000L, UserAssets.INSTANCE.microTokens(Token.Type.GEMS));
        assertEquals(200_000_000L, UserAssets.INSTANCE.microTokens(Token.Type.TICKETS));

        ClaimingActivity.start(host);
        Activity again = started();
        // A second claim finds nothing, so the screen closes itself with the toast.
        TestBackend.idleUntil(() -> again.isFinishing() && "Nothing here to claim yet".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paypalConnectReturnsTheCodeOfTheRedirect() {
        // The link extra is the first page the WebView loads.
        Intent intent = new Intent(app, PaypalConnectActivity.class).putExtra("link", "https://arcade.example/paypal/connect");
        Activity paypal = Robolectric.buildActivity(PaypalConnectActivity.class, intent).setup().get();
        WebView webView = paypal.findViewById(R.id.webView);
        assertEquals("https://arcade.example/paypal/connect", shadowOf(webView).getLastLoadedUrl());

        Uri redirect = Uri.parse("https://arcade.example/paypal?code=auth-123");
        // The redirect goes straight to the WebViewClient. Its code query parameter must end the
        // screen with RESULT_OK and "auth-123" in the "code" extra.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
        assertTrue(paypal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(paypal).getResultCode());
        assertEquals("auth-123", shadowOf(paypal).getResultIntent().getStringExtra("code"));
    }

    private static View button(Activity activity, String text) {
        // Searches the whole decor view depth first; when nothing matches, the test fails with the
        // missing text in the message.
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, found);
        return found;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so a styled or spanned text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        // A RecyclerView creates rows only during layout, so it is first measured and laid out at
        // 1080 by 4000 pixels; rows below that height are not collected.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        List<String> texts = new ArrayList<>();
        // A TextView contributes its own text; a ViewGroup contributes its children's texts, depth
        // first, in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

/*
 * Tests the Shop tab of HomeActivity against TestBackend. Before each test, openShop signs up a
 * new user, opens the tab, finds the ShopFragment and waits for rows and a 50 gem balance. The
 * tests then buy through the row buttons that buyButtonOf finds, or call onBuyClicked directly,
 * and look up the resulting dialogs by tag in the home's fragment manager. layOut and texts make
 * the RecyclerView rows exist and collect every TextView under a group.
 */
package com.galvibex.android.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.ShopItem;
import com.galvibex.android.app.ui.activity.HomeActivity;
import com.galvibex.android.app.ui.fragment.dialog.BuyErrorDialogFragment;
import com.galvibex.android.app.ui.fragment.dialog.BuyItemFromShopDialogFragment;
import com.galvibex.android.app.ui.fragment.dialog.NotEnoughGemsDialogFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    /**
     * Static, so it keeps counting across the instances JUnit creates per test: the runs sign up
     * shopper1, shopper2 and so on, each with its own address.
     */
    private static int users;

    private HomeActivity home;
    private ShopFragment shop;
    private RecyclerView list;

    /** A new user (50 gems, as the stand-in's data gives) opens the home and its Shop tab. */
    @Before
    public void openShop() throws Exception {
        TestBackend.use();
        users++;
        TestBackend.signUp("shopper" + users + "@example.com", "shopper" + users, "secret1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabShop).performClick();
        // The loop keeps the last ShopFragment among the home's fragments. Without one, shop stays
        // null and the view lookup below throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                shop = (ShopFragment) fragment;
            }
        }
        list = shop.getView().findViewById(R.id.recyclerView);
        // Both the rows and the balance must be shown before a test runs, so every test starts
        // from 50 gems.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && texts(shop.getView().findViewById(R.id.userBalanceActionBar)).contains("50 gems"));
    }

    @Test
    public void shopTabShowsTheItemsOfTheStandIn() {
        List<String> rows = texts(list);
        // The count comes from the adapter rather than from laid-out rows, so it does not depend
        // on the layout height.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(rows.toString(), rows.contains("Premium pass") && rows.contains("Lives") && rows.contains("Gems"));
        assertTrue(rows.toString(), rows.contains("5 lives") && rows.contains("20 Gems"));
        assertTrue(rows.toString(), rows.contains("500 gems"));
    }

    @Test
    public void buyingWithEnoughGemsPaysAndShowsTheItemToCollect() throws Exception {
        buyButtonOf("5 lives").performClick();
        TestBackend.idleUntil(() -> dialog(BuyItemFromShopDialogFragment.Companion.dialogTag()) != null);
        // Right after the click the dialog reads "You bought 5 lives."; the balance is checked
        // only after its action button is clicked.
        assertTrue(texts((ViewGroup) dialog(BuyItemFromShopDialogFragment.Companion.dialogTag()).getView()).contains("You bought 5 lives."));

        dialog(BuyItemFromShopDialogFragment.Companion.dialogTag()).getView().findViewById(R.id.actionBtn).performClick();
        // The balance goes from 50 to 30 gems, so the purchase took 20, and the same dialog then
        // shows its collected text.
        TestBackend.idleUntil(() -> texts(shop.getView().findViewById(R.id.userBalanceActionBar)).contains("30 gems"));
        assertTrue(texts((ViewGroup) dialog(BuyItemFromShopDialogFragment.Companion.dialogTag()).getView()).contains("5 lives is now yours."));
    }

    @Test
    public void buyingWithTooFewGemsOpensNotEnoughGems() throws Exception {
        buyButtonOf("Infinite lives for an hour").performClick();
        TestBackend.idleUntil(() -> dialog(NotEnoughGemsDialogFragment.Companion.dialogTag()) != null);
        // Too few gems must open only NotEnoughGemsDialogFragment, with no buy dialog added beside
        // it.
        assertNull(dialog(BuyItemFromShopDialogFragment.Companion.dialogTag()));
    }

    @Test
    public void purchaseThatBillingRefusesShowsTheBuyError() throws Exception {
        // An external item whose productId matches the one in the ProductDetails JSON below.
        ShopItem gems = new Gson().fromJson("{\"id\": 6, \"name\": \"100 gems\", \"section\": \"gems\", \"type\": \"external\","
                + " \"productId\": \"gems_100\", \"promo\": false}", ShopItem.class);
        // The ProductDetails constructor that takes a JSON string is not accessible here, so it is
        // fetched by reflection and opened with setAccessible.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        gems.setProductDetails(details.newInstance("{\"productId\": \"gems_100\", \"type\": \"inapp\", \"title\": \"100 gems\","
                + " \"name\": \"100 gems\", \"description\": \"\", \"skuDetailsToken\": \"token\", \"oneTimePurchaseOfferDetails\":"
                + " {\"priceAmountMicros\": 990000, \"priceCurrencyCode\": \"USD\", \"formattedPrice\": \"$0.99\"}}"));

        shop.onBuyClicked(gems);

        // The test passes once a fragment under the buy error dialog's tag exists.
        TestBackend.idleUntil(() -> dialog(BuyErrorDialogFragment.Companion.dialogTag()) != null);
    }

    private DialogFragment dialog(String tag) {
        // Returns null when no fragment has the tag, which the not-enough-gems test relies on; a
        // fragment of another type under the tag would fail the cast.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private View buyButtonOf(String name) {
        // Only rows that the layout attached are children, so the list is first laid out 4000 px
        // tall; a row beyond that height is not found.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView itemName = row.findViewById(R.id.itemName);
            // contentEquals compares the characters of the CharSequence without building a String,
            // and rows with no itemName view are skipped.
            if (itemName != null && name.contentEquals(itemName.getText())) {
                return row.findViewById(R.id.buyBtn);
            }
        }
        // The failure message lists every text in the list, to show which rows there were.
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    /** Lays the list out tall enough for every row, as a tall screen would show it. */
    private static void layOut(View view) {
        // EXACTLY specs force 1080 by 4000 whatever the view's own layout parameters ask.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static List<String> texts(ViewGroup group) {
        // A RecyclerView is laid out before its children are read, also when it is met deep in the
        // tree, so that its rows exist.
        if (group instanceof RecyclerView) {
            layOut(group);
        }
        List<String> texts = new ArrayList<>();
        // Only children are read, never the group itself, and visibility is not checked, so hidden
        // views' texts count as well.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                texts.addAll(texts((ViewGroup) child));
            }
        }
        return texts;
    }
}

/*
 * Builds miningEvent.getAll replies as JSON strings, parses them with Gson into the response
 * class, and checks the Mining list it exposes. event() fills every field a Mining needs, varying
 * only the id, the two types, the timestamps and the remaining pool; the booster and speed blocks
 * are fixed. events() wraps those objects in a JSON-RPC envelope. The tests check which events are
 * kept, the state derived from timestamps and pool, the rate formatting, and Java serialization of
 * a MiningUser with a booster.
 */
package com.galvibex.android.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvibex.android.app.client.rpc.response.MiningGetAllRpcResponse;
import com.galvibex.android.app.model.mining.Mining;
import com.galvibex.android.app.model.mining.Mining.Companion.MiningUpgradeType;
import com.galvibex.android.app.model.mining.Mining.Companion.State;
import com.galvibex.android.app.model.mining.MiningBooster2;
import com.galvibex.android.app.model.mining.MiningUser;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The rules that the mining screens rest on, read from miningEvent.getAll's answer. */
@RunWith(RobolectricTestRunner.class)
public class MiningRulesTest {

    /**
     * Both timestamps lie far from any run date, so the state checks hold whenever the tests run.
     * FUTURE also carries a nonzero offset.
     */
    private static final String PAST = "2001-01-01T00:00:00+00:00";
    private static final String FUTURE = "2999-01-01T00:00:00+02:00";

    /**
     * The fixed speed block, with 1500000000 micro-tokens and capCount 3, feeds the rate and cap
     * checks.
     */
    private static String event(int id, String upgradeType, String claimType, String start, String end, long remaining) {
        return "{\"id\":" + id + ",\"upgradeType\":\"" + upgradeType + "\",\"claimType\":\"" + claimType + "\","
                + "\"entryType\":\"open\",\"startTimestamp\":\"" + start + "\",\"endTimestamp\":\"" + end + "\","
                + "\"pool\":{\"remainingMicroToken\":" + remaining + "},"
                + "\"booster\":{\"enabled\":true,\"type\":\"ads\",\"multiplier\":2.0},"
                + "\"speed\":{\"basicSpeedMicroToken\":1500000000,\"capCount\":3,\"costType\":\"friends\"}}";
    }

    private static List<Mining> events(String... events) {
        String json = "{\"jsonrpc\":\"2.0\",\"result\":{\"miningEvents\":[" + String.join(",", events) + "]}}";
        // This list is the one the first test shows to be filtered.
        return new Gson().fromJson(json, MiningGetAllRpcResponse.class).getResult().getMiningEventsList();
    }

    @Test
    public void onlySupportedPairingsOfUpgradeAndClaimTypeAreListed() {
        // Only custom with automatic_after_session_end and legacy with activity_after_event_end
        // are kept, so ids 1 and 3 remain in input order.
        List<Mining> list = events(
                event(1, "custom", "automatic_after_session_end", PAST, FUTURE, 5),
                event(2, "custom", "activity_after_event_end", PAST, FUTURE, 5),
                event(3, "legacy", "activity_after_event_end", PAST, FUTURE, 5),
                event(4, "legacy", "automatic_after_session_end", PAST, FUTURE, 5));
        assertEquals(2, list.size());
        assertEquals(1, list.get(0).getId());
        assertEquals(3, list.get(1).getId());
    }

    @Test
    public void stateFollowsTheEventsTimestampsAndPool() {
        List<Mining> list = events(
                event(1, "custom", "automatic_after_session_end", FUTURE, FUTURE, 5),
                event(2, "custom", "automatic_after_session_end", PAST, PAST, 5),
                event(3, "custom", "automatic_after_session_end", PAST, FUTURE, 5),
                event(4, "custom", "automatic_after_session_end", PAST, FUTURE, 0));
        // Start and end both future gives not started, and both past gives ended. A running window
        // with pool 5 gives the state before the first session. The same window with pool 0 gives
        // fully mined, so an empty pool takes precedence over the running window.
        assertEquals(State.MINING_NOT_STARTED, list.get(0).getState());
        assertEquals(State.MINING_ENDED, list.get(1).getState());
        assertEquals(State.BEFORE_FIRST_MINING_SESSION, list.get(2).getState());
        assertEquals(State.FULLY_MINED, list.get(3).getState());

        // no user joined: no boost, no claim; friend upgrades are capped by the user's friends
        assertFalse(list.get(2).canBoost());
        // Element 1 is the ended event.
        assertFalse(list.get(1).canClaim());
        assertEquals(MiningUpgradeType.FRIENDS, list.get(2).getMiningUpgradeType());
        // The JSON says capCount 3, yet the count reported here is 0.
        assertEquals(0, list.get(2).getUpgradeSpeedCapCount());
        // This comes from the booster's "enabled":true in the JSON.
        assertTrue(list.get(2).isBoosterEnabled());
    }

    @Test
    public void miningRateIsShownInWholeTokensWithAnAcronym() {
        Mining mining = events(event(1, "custom", "automatic_after_session_end", PAST, FUTURE, 5)).get(0);
        // The rate is basicSpeedMicroToken unchanged.
        assertEquals(1_500_000_000L, mining.getMiningRate());
        // 1,500,000,000 micro-tokens are 1,500 whole tokens, shown as 1.5K; with argument 2 the
        // value is written with two decimals, as 1.50K.
        assertEquals("1.5K", mining.getMiningRateString(0));
        assertEquals("1.50K", mining.getMiningRateString(2));
    }

    @Test
    public void aMiningUserWithABoosterSurvivesJavaSerialization() throws Exception {
        ArrayList<MiningBooster2> boosters = new ArrayList<>();
        boosters.add(new MiningBooster2("2026-01-01T00:00:00Z", "2026-01-01T01:00:00Z", 2.0));
        MiningUser user = new MiningUser(0, 10, 4, 0, 6, 20, boosters, 0, 1, false, null, null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The round trip throws if MiningUser, its booster list or MiningBooster2 cannot be
        // serialized. Reading the multiplier back proves the nested booster survived.
        new ObjectOutputStream(bytes).writeObject(user);
        MiningUser copy = (MiningUser) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(2.0, copy.getBoosters().get(0).getMultiplier(), 0);
    }
}

/*
 * Robolectric tests build game pads inside a fixed 320 by 900 layout and check which buttons each
 * gamepadId yields and which key codes a press sends to the game. setData wires a pad with its
 * live data, a controller wrapping a recording GameView and the content layout. Only after that is
 * the state moved to DOWNLOADING_GAME_SUCCESS. press() sends a touch down and up, and the GameView
 * records each key as "down" or "up" plus its code. The battle pad is driven the same way through
 * BattleLiveData and BattleController, and the count-down binding is checked for its view ids.
 */
package com.galvibex.android.app.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.galvibex.android.app.R;
import com.galvibex.android.app.databinding.LayoutGameCountDownBinding;
import com.galvibex.android.app.model.NewGame;
import com.galvibex.android.app.utility.game.BattleController;
import com.galvibex.android.app.utility.game.GameController;
import com.galvibex.android.app.utility.game.GameLiveData;
import com.galvibex.android.app.view.battle.BattleControllersView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import livedata.BattleLiveData;

/** Each game's pad layout follows its gamepadId, and a press and release reach the game as its keys. */
@RunWith(RobolectricTestRunner.class)
public class GamePadTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** The game's view: it keeps the keys that reach it. */
    static class GameView extends View {
        final List<String> keys = new ArrayList<>();

        GameView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Any action other than ACTION_DOWN is logged as up; returning true marks every key as
            // handled.
            keys.add((event.getAction() == KeyEvent.ACTION_DOWN ? "down " : "up ") + event.getKeyCode());
            return true;
        }
    }

    private LinearLayout screen() {
        LinearLayout content = new LinearLayout(activity);
        // Each call replaces the activity's content, so a pad from an earlier call is no longer on
        // screen.
        activity.setContentView(content);
        // Exact measure and layout give the content real bounds before a pad is added to it.
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 320, 900);
        return content;
    }

    private static NewGame game(int gamepadId) {
        NewGame game = new NewGame();
        game.setGamepadId(gamepadId);
        return game;
    }

    private static void press(View button) {
        // Both events share one down time and the up comes 50 ms later, at point (1, 1) inside the
        // button.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private GameControllersView pad(int gamepadId, GameView gameView) {
        LinearLayout content = screen();
        GameControllersView pad = new GameControllersView(activity, null);
        content.addView(pad);
        GameLiveData liveData = new GameLiveData(game(gamepadId));
        pad.setData(activity, liveData, new GameController(gameView), content);
        // The state moves last, after setData has wired the live data the pad observes.
        liveData.getState().setValue(GameLiveData.State.DOWNLOADING_GAME_SUCCESS);
        return pad;
    }

    @Test
    public void eachGamepadIdGetsItsButtons() {
        GameView gameView = new GameView(activity);
        // gamepadId 31 gives left and right but no A button.
        GameControllersView arrows = pad(31, gameView);
        assertNotNull(arrows.findViewById(R.id.btn_left));
        assertNotNull(arrows.findViewById(R.id.btn_right));
        assertNull(arrows.findViewById(R.id.btn_a));

        // 42 adds both A and B; 30 has a single btn_btn, and 37 hides the whole pad.
        GameControllersView arrowsAB = pad(42, gameView);
        assertNotNull(arrowsAB.findViewById(R.id.btn_b));
        assertNotNull(arrowsAB.findViewById(R.id.btn_a));

        assertNotNull(pad(30, gameView).findViewById(R.id.btn_btn));
        assertEquals(View.GONE, pad(37, gameView).getVisibility());
    }

    @Test
    public void padPressesReachTheGame() {
        GameView gameView = new GameView(activity);
        GameControllersView pad = pad(41, gameView);
        // gamepadId 41 has both right and A; each press is expected to arrive as a down, then an
        // up, of its key code.
        press(pad.findViewById(R.id.btn_right));
        press(pad.findViewById(R.id.btn_a));

        assertEquals(List.of("down " + KeyEvent.KEYCODE_DPAD_RIGHT, "up " + KeyEvent.KEYCODE_DPAD_RIGHT, "down " + KeyEvent.KEYCODE_A, "up " + KeyEvent.KEYCODE_A), gameView.keys);
    }

    @Test
    public void battlePadPressesReachTheBattlesGame() {
        GameView gameView = new GameView(activity);
        LinearLayout content = screen();
        BattleControllersView pad = new BattleControllersView(activity, null);
        content.addView(pad);
        BattleLiveData liveData = new BattleLiveData(game(43));
        // Same wiring order as pad(): setData first, then the success state.
        pad.setData(activity, liveData, new BattleController(gameView), content);
        liveData.getState().setValue(GameLiveData.State.DOWNLOADING_GAME_SUCCESS);

        press(pad.findViewById(R.id.btn_b));

        assertEquals(List.of("down " + KeyEvent.KEYCODE_B, "up " + KeyEvent.KEYCODE_B), gameView.keys);
    }

    @Test
    public void countDownBindingHoldsEachTextInItsOwnView() {
        // Inflated with no parent; each text must be bound to its own view id.
        LayoutGameCountDownBinding binding = LayoutGameCountDownBinding.inflate(activity.getLayoutInflater(), null, false);

        assertEquals(R.id.title, binding.titleText.getId());
        assertEquals(R.id.time, binding.timeText.getId());
    }
}

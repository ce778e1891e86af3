package u1;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the app's lists (the list bases, achievements, quests, games): the default
 * add, remove and move animations, with no change animation, so that an updated row does not
 * blink.
 */
public class AchievementItemAnimator extends DefaultItemAnimator {

    public AchievementItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}

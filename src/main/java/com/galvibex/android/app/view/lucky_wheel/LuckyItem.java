/*
 * Plain data holder for one lucky-wheel slot; the factory sets type, top text and icon and leaves
 * color and id at zero.
 */
package com.galvibex.android.app.view.lucky_wheel;

public class LuckyItem {
    public String topText;
    public int icon;
    public Type type;
    public int color;
    public int id;

    public static LuckyItem getLuckyWheel(Type type, String topText, int icon) {
        LuckyItem item = new LuckyItem();
        item.type = type;
        item.topText = topText;
        item.icon = icon;
        return item;
    }

    public enum Type{
        TICKETS, CASH, BOOSTER, GMEE
    }
}

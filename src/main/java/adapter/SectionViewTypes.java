package adapter;

/**
 * The row types of the sectioned lists (model/section/**): a list adapter's view type is the
 * ordinal of its row's item type.
 */
public class SectionViewTypes {

    public enum ItemType {
        HEADER_ITEM,
        TITLE_ITEM,
        SPACE_ITEM,
        DIVIDER_LINE_ITEM,
        FOUNDED_GAME_ITEM,
        SIMPLE_ITEM,
        SOUND_ITEM,
        NOTIFICATION_ITEM,
        CONNECT_ITEM,
        RATING_ITEM,
        LOGOUT_ITEM,
        DELETE_ACCOUNT_ITEM,
        DELETE_APP_DATA_ITEM,
        CHANGE_ENDPOINT_ITEM,
        CHANGE_GAME_ENDPOINT_ITEM,
        TEST_ITEM
    }
}

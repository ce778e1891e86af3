package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvibex.android.app.R;

import java.util.ArrayList;
import java.util.List;

import fragment.GamesSearchFragment;
import fragment.UsersSearchFragment;
import utils.ResourceUtils;

/**
 * The pages of the search screen, each made once: type 0 has the games and the friends page, 1 the
 * games page alone and any other type the friends page alone.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fm, int type) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (type == 0 || type == 1) {
            pages.add(new GamesSearchFragment());
            titles.add(ResourceUtils.getString(R.string.text_search_games));
        }
        if (type != 1) {
            pages.add(new UsersSearchFragment());
            titles.add(ResourceUtils.getString(R.string.text_search_friends));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

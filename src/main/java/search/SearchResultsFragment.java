package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvibex.android.app.R;
import com.galvibex.android.app.model.section.SectionItem;
import com.galvibex.android.app.model.section.search.HeaderItem;
import com.galvibex.android.app.model.section.search.SearchingItemNoResult;
import com.galvibex.android.app.ui.fragment.base.ListFragment;

import java.util.ArrayList;
import java.util.List;

import adapter.SectionViewTypes;

/**
 * A page of the search screen: the rows that the search activity hands it (results, the recent
 * games, or the row that tells that nothing was found), while a search runs its loading state.
 */
public abstract class SearchResultsFragment extends ListFragment {

    private final SectionsAdapter adapter = new SectionsAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_results;
    }

    @Override
    protected void onDismissRequested() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setListAdapter(adapter);
        showDefaultState();
        return view;
    }

    /** Empties the page. */
    public void clearItems() {
        adapter.setItems(new ArrayList<>());
        showDefaultState();
    }

    /** The games played lately, under their header. */
    public void setRecentItems(List<SectionItem> items) {
        List<SectionItem> rows = new ArrayList<>();
        rows.add(new HeaderItem(getString(R.string.text_search_recent)));
        rows.addAll(items);
        adapter.setItems(rows);
        showListState();
    }

    /** The results of the query; none found shows the no-result row, and null empties the page. */
    public void setItems(List<SectionItem> items, String query) {
        if (items == null) {
            clearItems();
            return;
        }
        List<SectionItem> rows = new ArrayList<>(items);
        if (rows.isEmpty()) {
            rows.add(new SearchingItemNoResult());
        }
        adapter.setItems(rows);
        showListState();
    }

    /** A new search has begun. */
    public void refresh() {
        showLoadingState();
    }

    /** The rows as a ListView's adapter: each row makes its own view. */
    private static class SectionsAdapter extends BaseAdapter {

        private List<SectionItem> items = new ArrayList<>();

        void setItems(List<SectionItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SectionItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return SectionViewTypes.ItemType.values().length;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return items.get(position).getView(LayoutInflater.from(parent.getContext()), convertView, parent);
        }
    }
}

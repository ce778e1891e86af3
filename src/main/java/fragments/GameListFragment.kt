/*
 * Shows a list of games backed by GameListViewModel. The type and the user id travel in the
 * arguments, and the view model holds the loaded games and a failure signal. onViewCreated sets up
 * the adapter, observes both LiveData values and starts a load only when the view model holds no
 * games yet. Because the view model is scoped to the fragment, a recreated view reuses games
 * already loaded instead of fetching them again.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.GamesAdapter
import com.galvibex.android.app.model.ScreenName
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import i2.ToastUtil
import utils.ResourceUtils
import viewmodel.GameListViewModel

/**
 * A list of games of one type (GameListViewModel.Type) for a user (0: the logged-in user); with no
 * game, the empty state shows.
 */
class GameListFragment : RecyclerFragment() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_USER_ID = "user_id"

        fun newInstance(type: GameListViewModel.Type, userId: Int): GameListFragment = GameListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                putInt(ARG_USER_ID, userId)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_game_list

    override fun onDismissRequested() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws without arguments, and the cast fails on a missing type, so the
        // fragment must be built through newInstance.
        val type = requireArguments().getSerializable(ARG_TYPE) as GameListViewModel.Type
        // The screen name carries the type's enum name in lower case.
        val adapter = GamesAdapter(requireContext(), ScreenName("game list", type.name.lowercase(), null))
        mRecyclerView!!.adapter = adapter
        val viewModel = ViewModelProvider(this).get(GameListViewModel::class.java)
        viewModel.games.observe(viewLifecycleOwner) { games ->
            adapter.setGames(games)
            // Picks which view goes to setViewsVisible along with the loading view: the
            // empty-state text when no games came back, otherwise the list.
            ResourceUtils.setViewsVisible(true, if (games.isEmpty()) view.findViewById<View>(R.id.text_empty) else mRecyclerView,
                view.findViewById<View>(R.id.loading))
        }
        // A failure only shows a toast; the list keeps whatever it showed before.
        viewModel.failed.observe(viewLifecycleOwner) { ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error)) }
        // A null value means no list has arrived yet; when the view model already holds games, for
        // example after the view is recreated, no request is made.
        if (viewModel.games.value == null) {
            val api = (requireContext().applicationContext as AppController).appComponent.apiService()
            viewModel.load(api, type, requireArguments().getInt(ARG_USER_ID))
        }
    }
}

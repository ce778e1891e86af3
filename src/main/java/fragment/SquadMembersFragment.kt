/*
 * Lists the friends the user invited, each with the tickets they brought; tapping one opens that
 * friend's profile. The adapter is attached in onViewCreated. Each onStart requests one page with
 * Pagination(50, 0), replaces members and refreshes the list, and onStop cancels the request
 * through requests. The list or the empty text is then shown along with the loading view.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetInvitedUsersRpcRequest
import com.galvibex.android.app.client.rpc.response.GetInvitedUsersRpcResponse
import com.galvibex.android.app.model.Pagination
import com.galvibex.android.app.ui.activity.ProfileActivity
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The friends who joined the user's squad, with the tickets each brought; one opens the friend's
 * profile. With none, the empty state shows.
 */
class SquadMembersFragment : RecyclerFragment() {

    companion object {
        fun newInstance(): SquadMembersFragment = SquadMembersFragment()
    }

    /**
     * Holds the current members request; onStop clears it so a late response does not update a
     * stopped fragment.
     */
    private val requests = CompositeDisposable()
    /**
     * Filled only by the response and read directly by MembersAdapter.
     */
    private val members = ArrayList<GetInvitedUsersRpcResponse.InvitedUser>()

    override fun getLayoutResId(): Int = R.layout.fragment_squad_members

    /**
     * Cancelling needs no extra action here.
     */
    override fun onDismissRequested() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before onStart sends the request, so the response always finds
        // one to notify.
        mRecyclerView!!.adapter = MembersAdapter()
    }

    override fun onStart() {
        super.onStart()
        val api = (requireContext().applicationContext as AppController).appComponent.apiService()
        ApiManager.execute(api.getInvitedUsers(GetInvitedUsersRpcRequest(Pagination(50, 0))), object : ApiManager.SimpleCallback<GetInvitedUsersRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetInvitedUsersRpcResponse) {
                // The list is replaced rather than appended to, so repeated starts do not
                // duplicate members.
                members.clear()
                members.addAll(response.result!!.users)
                mRecyclerView!!.adapter!!.notifyDataSetChanged()
                // After the list refresh, the visibility switch is skipped if the view has already
                // been destroyed.
                val root = view ?: return
                // The empty text is used when no members came back, the list otherwise; the
                // loading view is passed in both cases.
                ResourceUtils.setViewsVisible(true, if (members.isEmpty()) root.findViewById<View>(R.id.text_empty) else mRecyclerView,
                    root.findViewById<View>(R.id.loading))
            }

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    private inner class MembersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_squad_member, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = members[position]
            holder.itemView.findViewById<TextView>(R.id.name)!!.text = member.user.firstNameWithLastNameOneChar
            holder.itemView.findViewById<TextView>(R.id.ticketsReward)!!.text = "+" + member.ticketsReward
            // The listener is set on every bind and captures this row's member, so a recycled
            // holder opens the right profile.
            holder.itemView.setOnClickListener { ProfileActivity.start(requireContext(), member.user.id) }
        }
    }
}

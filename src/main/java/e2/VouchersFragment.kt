/*
 * Lists the user's vouchers by name and code. onViewCreated attaches the adapter and sends one
 * getVouchers request. Its response replaces the vouchers list, which the inner adapter reads
 * directly. show() then refreshes the adapter and switches between the empty text and the list.
 */
package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetVouchersRpcRequest
import com.galvibex.android.app.client.rpc.response.GetVouchersRpcResponse
import com.galvibex.android.app.model.Pagination
import com.galvibex.android.app.model.Voucher
import com.galvibex.android.app.ui.fragment.base.RecyclerFragment
import utils.ResourceUtils

/**
 * The user's vouchers, each with its code; the empty state when there are none.
 */
class VouchersFragment : RecyclerFragment() {

    companion object {
        fun newInstance(): VouchersFragment = VouchersFragment()
    }

    /**
     * Shared by the response callback, which refills it, and VouchersAdapter, which counts and
     * binds from it. It starts empty, so no rows show until the response arrives.
     */
    private val vouchers = ArrayList<Voucher>()

    override fun getLayoutResId(): Int = R.layout.fragment_vouchers

    override fun onDismissRequested() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the request is sent so that show() always finds one to
        // notify; the !! assumes the base class has already set mRecyclerView.
        mRecyclerView!!.adapter = VouchersAdapter()
        val apiService = (AppController.context as AppController).appComponent.apiService()
        ApiManager.execute(apiService.getVouchers(GetVouchersRpcRequest(Pagination(50, 0))), object : ApiManager.SimpleCallback<GetVouchersRpcResponse>() {
            override fun onNext(response: GetVouchersRpcResponse) {
                vouchers.clear()
                // A response without a result counts as no vouchers, so show() goes to the empty
                // state instead of failing.
                vouchers.addAll(response.result?.vouchers ?: emptyList())
                show()
            }
        })
    }

    private fun show() {
        // The response can arrive after the view is destroyed; then no view is touched, though the
        // vouchers list is still refilled.
        val view = view ?: return
        mRecyclerView!!.adapter!!.notifyDataSetChanged()
        val empty = view.findViewById<View>(R.id.text_empty)
        val loading = view.findViewById<View>(R.id.loading)
        // When the list is empty the empty text is passed first and the list last; otherwise those
        // two swap places, with loading in the middle either way.
        if (vouchers.isEmpty()) ResourceUtils.setViewsVisible(true, empty, loading, mRecyclerView)
        else ResourceUtils.setViewsVisible(true, mRecyclerView, loading, empty)
    }

    private inner class VouchersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_voucher_row, parent, false)) {}

        override fun getItemCount(): Int = vouchers.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // position stays below getItemCount(), so it indexes the same list the adapter
            // counted.
            holder.itemView.findViewById<TextView>(R.id.titleText)!!.text = vouchers[position].name
            holder.itemView.findViewById<TextView>(R.id.codeText)!!.text = vouchers[position].code
        }
    }
}

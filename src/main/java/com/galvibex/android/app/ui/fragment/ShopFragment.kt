/*
 * Shows the shop as a vertical list built by the view model, loads its data when the page first
 * becomes visible, and sends each buy action either to platform billing or to a purchase with
 * in-app currency. onCreateView wires the binding, the loading-state observer and the view model
 * in that order. Each time loading finishes, the adapter is refilled from createViewTypes and any
 * pending section scroll is applied after layout. pendingScroll keeps a requested section until
 * the list has items, so scrollTo can be called before data arrives. selectedItem carries the item
 * from showBuyDialog to onBuyDialogConfirmed.
 */
package com.galvibex.android.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvibex.android.app.R
import com.galvibex.android.app.adapter.ViewTypeAdapter
import com.galvibex.android.app.adapter.view_type.ViewType
import com.galvibex.android.app.adapter.view_type.shop.ItemInShopViewType
import com.galvibex.android.app.adapter.view_type.shop.RibbonsTitleViewType
import com.galvibex.android.app.client.rpc.request.VerifyPurchaseRpcRequest
import com.galvibex.android.app.databinding.FragmentShopBinding
import com.galvibex.android.app.exceptions.lazyDelegate
import com.galvibex.android.app.model.ShopItem
import com.galvibex.android.app.model.Token
import com.galvibex.android.app.ui.activity.base.BillingBaseActivity
import com.galvibex.android.app.ui.fragment.dialog.BuyErrorDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.BuyItemFromShopDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.NoAdsInfoDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.NotEnoughCurrencyDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.NotEnoughGemsDialogFragment
import com.galvibex.android.app.utility.Utility
import com.galvibex.android.app.viewModel.ShopViewModel

class ShopFragment : Fragment(), RibbonsTitleViewType.Callback, ItemInShopViewType.Callback,
        BuyItemFromShopDialogFragment.Callback, NotEnoughGemsDialogFragment.Callback {

    companion object {
        fun create(): ShopFragment = ShopFragment()
    }

    private val adapter: ViewTypeAdapter<ViewType<*>> by lazyDelegate { ViewTypeAdapter() }

    private lateinit var viewModel: ShopViewModel

    private lateinit var binding: FragmentShopBinding

    private var selectedItem: ShopItem? = null

    enum class ScrollTo { DEFAULT, GEMS, LIVES, PREMIUM_PASS }

    /**
     * Starts as PREMIUM_PASS, so the first filled list scrolls to that section; scrollTo resets it
     * to DEFAULT once a scroll has been applied.
     */
    private var pendingScroll = ScrollTo.PREMIUM_PASS

    /**
     * Becomes true only after setUserVisibleHint has called loadData; later visible hints rebuild
     * the list from the view model instead of loading again.
     */
    private var dataLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProviders.of(this).get(ShopViewModel::class.java)
        binding = FragmentShopBinding.inflate(inflater, container, false)

        // Without a context, the bare root is returned and no views, observers or view model setup
        // are done, so later uses of the view model in setUserVisibleHint are skipped.
        context ?: return binding.root

        binding.fragment = this

        setupViews(binding)
        observeViewModel(binding)

        // The host activity must be a BillingBaseActivity, since the cast throws for any other
        // host.
        viewModel.setup(this, this, (activity as BillingBaseActivity).billingInterface())

        return binding.root
    }

    /**
     * This hint can arrive before onCreateView, so loading waits until viewModel is initialized;
     * until then dataLoaded stays false and the next visible hint retries. Because dataLoaded can
     * only be true after onCreateView, binding is set whenever it is read here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && dataLoaded) binding.userBalanceActionBar.refresh()

        if (isVisibleToUser && !dataLoaded) {
            if (this::viewModel.isInitialized) {
                viewModel.loadData()
                dataLoaded = true
            }
        } else if (isVisibleToUser && dataLoaded) {
            // On a repeated visible hint, the list is rebuilt from data already held by the view
            // model. The pending scroll is posted so that it runs after the RecyclerView takes in
            // the new items.
            adapter.setItems(viewModel.createViewTypes(requireContext()))
            binding.recyclerView.post { scrollToPendingPosition(this) }
        }
    }

    /**
     * Start system billing for given shop item. Shop item must be external type with product details.
     */
    private fun launchBilling(item: ShopItem) {
        val promo = item.promo
        // Non-promo items get PLACE_SHOP_DEFAULT. Promo items with a single reward get
        // PLACE_SHOP_PROMO_CARD, and other promo items get PLACE_SHOP_PROMO_SECTION. The place is
        // set before launchPurchase, which receives the view model.
        viewModel.setPurchasePlace(
                if (promo) {
                    if (item.hasSingleReward())
                        VerifyPurchaseRpcRequest.PLACE_SHOP_PROMO_CARD
                    else
                        VerifyPurchaseRpcRequest.PLACE_SHOP_PROMO_SECTION
                } else {
                    VerifyPurchaseRpcRequest.PLACE_SHOP_DEFAULT
                }
        )
        (activity as BillingBaseActivity).billingInterface().launchPurchase(item.productDetails!!, viewModel)
    }

    private fun setupViews(binding: FragmentShopBinding) {
        binding.loadingView.setOnClickListener { onEmptyClick(it) }
        setupRecyclerView(binding)
        binding.userBalanceActionBar.enableAvatarClickListener()
        binding.userBalanceActionBar.showProfile(false)
        binding.userBalanceActionBar.showGemsInFirstRow(true)

        // init SwipeRefreshLayout
        binding.swipeRefresh.setColorSchemeResources(R.color.primary)
        // The refresh spinner is cleared in onDataLoaded once the loading state turns false.
        binding.swipeRefresh.setOnRefreshListener { refreshData(this) }
    }

    private fun setupRecyclerView(binding: FragmentShopBinding) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun onEmptyClick(view: View) {}

    private fun refreshData(fragment: ShopFragment) {
        fragment.viewModel.loadData()
    }

    private fun observeViewModel(binding: FragmentShopBinding) {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.loadingState().observe(viewLifecycleOwner, { loading -> onDataLoaded(binding, this, loading) })
    }

    /**
     * Only a finished state (false) acts; a true state leaves the spinner and the loading view as
     * they are.
     */
    private fun onDataLoaded(binding: FragmentShopBinding, fragment: ShopFragment, loading: Boolean) {
        if (!loading) {
            binding.swipeRefresh.isRefreshing = false

            //api data loaded
            binding.userBalanceActionBar.refresh()
            fragment.adapter.setItems(fragment.viewModel.createViewTypes(fragment.requireContext()))
            // Posting defers the scroll until after the adapter update, so section positions refer
            // to rows that exist.
            binding.recyclerView.post { scrollToPendingPositionAfterLayout(fragment) }
            binding.loadingView.visibility = View.GONE
        }
    }

    private fun scrollToPendingPositionAfterLayout(fragment: ShopFragment) {
        if (fragment.pendingScroll != ScrollTo.DEFAULT) {
            scrollTo(fragment.pendingScroll)
        }
    }

    private fun scrollToPendingPosition(fragment: ShopFragment) {
        if (fragment.pendingScroll != ScrollTo.DEFAULT) {
            scrollTo(fragment.pendingScroll)
        }
    }

    override fun onItemSelected(item: ShopItem) {
        // nothing
    }

    /**
     * Checks run in this order. An external item with product details goes to billing. An item
     * whose internal price is not affordable opens the gems dialog or the general currency dialog,
     * chosen by token type. Every other case, including a null internal price on an item without
     * product details, is passed to buyWithInternalCurrency.
     */
    override fun onBuyClicked(item: ShopItem) {
        if (item.isExternal && item.productDetails != null) {
            launchBilling(item)
        } else if (item.internalPrice != null && !item.internalPrice.haveEnough()) {
            if (item.internalPrice.type == Token.Type.GEMS) {
                NotEnoughGemsDialogFragment.newInstance(this).show(requireActivity().supportFragmentManager, NotEnoughGemsDialogFragment.dialogTag())
            } else {
                NotEnoughCurrencyDialogFragment.newInstance(item.internalPrice).show(requireActivity().supportFragmentManager, NotEnoughCurrencyDialogFragment.dialogTag())
            }
        } else {
            viewModel.buyWithInternalCurrency(item)
        }
    }

    override fun showBuyDialog(item: ShopItem) {
        selectedItem = item
        BuyItemFromShopDialogFragment.newInstance(item, this, false).show(requireActivity().supportFragmentManager, BuyItemFromShopDialogFragment.dialogTag())
    }

    /**
     * Acts only while attached and after showBuyDialog has set selectedItem. Items that disable
     * ads or grant the premium pass or infinite lives trigger a reload. The buy dialog is then
     * shown again with true as its last argument.
     */
    override fun onBuyDialogConfirmed() {
        if (isAdded && selectedItem != null) {

            val item = selectedItem!!
            val isInternal = item.isInternal
            if (isInternal) {
                binding.userBalanceActionBar.refresh() // update currency for internal items
            }

            if (item.hasDisabledAds() || item.hasPremiumPass() || item.hasInfiniteLives()) {
                viewModel.loadData()
            }

            BuyItemFromShopDialogFragment.newInstance(item, this, true).also { fragment ->
                fragment.show(requireActivity().supportFragmentManager, BuyItemFromShopDialogFragment.dialogTag()) }
        }
    }

    override fun showNoAdsInfo() {
        NoAdsInfoDialogFragment.newInstance().show(requireActivity().supportFragmentManager, NoAdsInfoDialogFragment.dialogTag())
    }

    /**
     * Scrolls only when the adapter has items; otherwise the target is stored for onDataLoaded or
     * setUserVisibleHint to apply. For example, scrollTo(GEMS) before loading sets pendingScroll
     * to GEMS. After the load, the posted call scrolls to gemsSectionPosition() and sets
     * pendingScroll back to DEFAULT.
     */
    fun scrollTo(scrollTo: ScrollTo) {
        if (adapter.itemCount > 0) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    when (scrollTo) {
                        ScrollTo.PREMIUM_PASS -> viewModel.premiumPassSectionPosition()
                        ScrollTo.LIVES -> viewModel.livesSectionPosition()
                        ScrollTo.GEMS -> viewModel.gemsSectionPosition()
                        ScrollTo.DEFAULT -> 0
                    }, Utility.dpToPx(0))
            pendingScroll = ScrollTo.DEFAULT
        } else {
            // postpone scrolling - recyclerview is not loaded
            pendingScroll = scrollTo
        }
    }

    /**
     * Unlike scrollTo, this has no item-count check and leaves pendingScroll untouched.
     */
    override fun scrollToGems() {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(viewModel.gemsSectionPosition(), 0)
    }

    override fun showBuyError() {
        // The isAdded check prevents requireActivity from throwing when the fragment is detached.
        if (isAdded) BuyErrorDialogFragment.newInstance().show(requireActivity().supportFragmentManager, BuyErrorDialogFragment.dialogTag())
    }
}

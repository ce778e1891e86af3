/*
 * Builds and holds the collaborators for one ad placement request. It keeps the placement ID, bid
 * requester, time provider and request ID as fields, and builds a loader and a presenter from the
 * same constructor inputs. Both are wired to one ad store, application, activity reference and
 * request ID. The loader also receives the bid requester and event listener, and the presenter
 * receives the bidder network resolver.
 */
package com.weldedor.android.xmediator.core.internal;

import android.app.Application;

import com.weldedor.android.xmediator.core.domain.context.ActivityProvider;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class AdSessionFactory {
    @NotNull
    public final String placementId;
    @NotNull
    public final BidRequester bidRequester;
    @NotNull
    public final TimeProvider adapterConfig;
    @NotNull
    public final String requestId;
    @NotNull
    public final AdLoader loader;
    @NotNull
    public final AdPresenter presenter;
    @NotNull
    public final NetworkConfig2 repository;

    public AdSessionFactory(String placementId, BidRequester bidRequester, BidderNetworkResolver bidderNetworkResolver, AdStore adStore, AdEventListener eventListener, TimeProvider adapterConfig, Application application, WeakReference activityReference, String requestId, ActivityProvider activityProvider) {
        // The repository is always the shared holder singleton and is not taken from the
        // constructor arguments.
        NetworkConfigHolder holder = NetworkConfigHolder.INSTANCE;
        this.placementId = placementId;
        this.repository = holder;
        this.bidRequester = bidRequester;
        this.adapterConfig = adapterConfig;
        this.requestId = requestId;
        // The loader and the presenter get the same adStore instance, so ads the loader stores are
        // the ones the presenter can reach.
        AdLoader adLoader = new AdLoader(placementId, adStore, bidRequester, eventListener, adapterConfig, application, activityReference, requestId, activityProvider);
        this.loader = adLoader;
        AdPresenter adPresenter = new AdPresenter(adStore, adapterConfig, application, activityReference, requestId, bidderNetworkResolver, activityProvider);
        this.presenter = adPresenter;
        return;
    }
}

/*
 * Base bottom-sheet dialog that gets its prefs helper and API service injected from the
 * application's component on attach. It inflates the layout a subclass names, binds its views, and
 * releases those bindings when the view is destroyed. It keeps a queue of disposables that is
 * drained on every stop, disposing each one still live. show is guarded so an already added
 * fragment is not shown again, and any exception from showing is logged instead of thrown.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fb.Logger;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import javax.inject.Inject;

public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * A LinkedList whose iterator supports remove, which clearPendingRequests relies on to empty
     * the queue while walking it.
     */
    private final Queue<Disposable> pendingRequests = new LinkedList<>();

    // region Views
    @BindView(R.id.root)
    @Nullable
    protected View mRoot;
    // endregion

    private Unbinder unbinder;

    @Inject
    protected SharedPrefsHelper prefsHelper;

    @Inject
    protected ApiNewService apiService;

    @Override
    public void onAttach(Context context) {
        // Injection happens here, before onCreateView, so subclasses can use prefsHelper and
        // apiService while building their views.
        super.onAttach(context);

        // Inject objects
        ((AppController) context.getApplicationContext()).getAppComponent()
                .inject(this);
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment machinery, not this
     * method, adds the returned view to the container.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout XML
        View root = inflater.inflate(getLayoutResId(), container, false);
        // Bind views
        unbinder = ButterKnife.bind(this, root);
        // Return root view
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbind ButterKnife
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @Override
    public void onStop() {
        super.onStop();

        // Each stop disposes and empties the queue, so anything added after a restart is kept
        // until the next stop.
        clearPendingRequests();
    }

    /**
     * Shows dialog only if it's not added
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception ex) {
            Logger.error("Unable to show this DialogFragment");
        }
    }

    protected void clearPendingRequests() {
        Logger.debug("Pending request before dispose: %s", pendingRequests.size());

        for (Iterator<Disposable> iterator = pendingRequests.iterator(); iterator.hasNext(); ) {
            Disposable reserved = iterator.next();
            // Null and already disposed entries are not disposed again but are still removed, so
            // the queue is empty when the loop ends.
            if (reserved != null && !reserved.isDisposed()) {
                reserved.dispose();
            }
            iterator.remove();
        }

        Logger.debug("Pending request after dispose: %s", pendingRequests.size());
    }

}

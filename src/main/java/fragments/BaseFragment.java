package fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialog fragments: inflates getLayoutResId() and binds its views with
 * ButterKnife. A cancelled dialog (back, a touch outside) asks the fragment to close through
 * onDismissRequested().
 */
public abstract class BaseFragment extends DialogFragment {

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void onDismissRequested();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onDismissRequested();
    }
}

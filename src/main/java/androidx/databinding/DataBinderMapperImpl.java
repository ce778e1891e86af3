package androidx.databinding;

import android.view.View;

import com.galvibex.android.app.R;
import com.galvibex.android.app.databinding.ActivityProfileEditBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogBuyErrorBindingImpl;
import com.galvibex.android.app.databinding.FragmentDialogSignUpBindingImpl;
import com.galvibex.android.app.databinding.FragmentShopBindingImpl;
import com.galvibex.android.app.databinding.FragmentTestBindingImpl;
import com.galvibex.android.app.databinding.ViewMissionDifficultyMatch3BindingImpl;

/**
 * The build's data binding mapper, the class that Android's data binding compiler generates for
 * DataBindingUtil: it makes the binding of each data-binding layout this build holds. (The first
 * commit's com.galvibex.android.app.DataBinderMapperImpl is that compiler's output for the whole
 * app's layouts and stays out of the build.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new AppBinderMapper());
    }

    static class AppBinderMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.activity_profile_edit) {
                if ("layout/activity_profile_edit_0".equals(tag)) {
                    return new ActivityProfileEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_sign_up) {
                if ("layout/fragment_dialog_sign_up_0".equals(tag)) {
                    return new FragmentDialogSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_sign_up is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_shop) {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_dialog_buy_error) {
                if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
                    return new FragmentDialogBuyErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_buy_error is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_test) {
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.view_mission_difficulty_match3) {
                if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
                    return new ViewMissionDifficultyMatch3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_mission_difficulty_match3 is invalid. Received: " + tag);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/activity_profile_edit_0".equals(tag)) {
                return R.layout.activity_profile_edit;
            }
            if ("layout/fragment_shop_0".equals(tag)) {
                return R.layout.fragment_shop;
            }
            if ("layout/fragment_dialog_buy_error_0".equals(tag)) {
                return R.layout.fragment_dialog_buy_error;
            }
            if ("layout/fragment_test_0".equals(tag)) {
                return R.layout.fragment_test;
            }
            if ("layout/view_mission_difficulty_match3_0".equals(tag)) {
                return R.layout.view_mission_difficulty_match3;
            }
            return "layout/fragment_dialog_sign_up_0".equals(tag) ? R.layout.fragment_dialog_sign_up : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}

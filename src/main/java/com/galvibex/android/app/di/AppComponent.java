package com.galvibex.android.app.di;

import android.content.Context;

import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.ui.fragment.base.BaseBottomDialogFragment;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The app's object graph: the API client of NetworkModule and the preferences it reads.
 */
@Singleton
@Component(modules = NetworkModule.class)
public interface AppComponent {

    ApiNewService apiService();

    void inject(BaseBottomDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        Builder networkModule(NetworkModule module);

        AppComponent build();
    }
}

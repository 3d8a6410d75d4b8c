package com.fenrozo;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.fenrozo.analytics.AnalyticsHelper;
import com.fenrozo.bugsnag.BugsnagHelper;
import com.fenrozo.dagger.AppComponent;
import com.fenrozo.dagger.DaggerAppComponent;
import com.fenrozo.dagger.MarathonReactNativeHost;
import com.fenrozo.nativecore.CurrentActivityWatcher;
import com.fenrozo.nativecore.dagger.ActivityModule;
import com.fenrozo.nativecore.dagger.CoreModule;
import com.fenrozo.onboarding.dagger.LoginComponent;
import com.fenrozo.onboarding.dagger.LoginComponentProvider;
import com.fenrozo.onboarding.dagger.RegisterComponent;
import com.fenrozo.onboarding.dagger.RegisterComponentProvider;
import com.fenrozo.reader.dagger.EbooksComponent;
import com.fenrozo.reader.dagger.EbooksComponentProvider;
import com.fenrozo.sortinghat.SortingComponent;
import com.fenrozo.sortinghat.SortingComponentProvider;
import com.fenrozo.versioncontrol.VersionControlLifecycleObserver;

import javax.inject.Inject;

public class MainApplication extends Application implements ReactApplication, LoginComponentProvider,
        RegisterComponentProvider, EbooksComponentProvider, SortingComponentProvider {

    @Inject
    MarathonReactNativeHost reactNativeHost;

    @Inject
    VersionControlLifecycleObserver versionControlLifecycleObserver;

    @Inject
    CurrentActivityWatcher activityWatcher;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    BugsnagHelper bugsnagHelper;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().coreModule(new CoreModule(this)).build();
        appComponent.inject(this);
        bugsnagHelper.start();
        registerActivityLifecycleCallbacks(activityWatcher);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(versionControlLifecycleObserver);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public LoginComponent provideLoginComponent() {
        return appComponent.loginComponent().create();
    }

    @Override
    public RegisterComponent provideRegisterComponent() {
        return appComponent.registerComponent().create();
    }

    @Override
    public EbooksComponent provideEbooksComponent(Activity activity) {
        return appComponent.activityComponent().create(new ActivityModule(activity)).ebooksComponent().create();
    }

    @Override
    public SortingComponent provideSortingComponent(Activity activity) {
        return appComponent.activityComponent().create(new ActivityModule(activity)).sortingComponent().create();
    }
}

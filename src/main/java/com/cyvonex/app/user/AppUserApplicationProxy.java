/*
 * Startup callback for the user module: on application create it registers the User class with
 * HyperEngine, adds a space-change listener, and hangs a privacy-policy checker and a sign-up
 * listener on the UserAccountManager singleton. The low-memory, trim and configuration callbacks
 * do nothing.
 */
package com.cyvonex.app.user;

import android.app.Application;
import android.content.res.Configuration;

import com.cyvonex.app.user.hybrid.User;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import unnamed.AccountSignUpListener;
import unnamed.PrivacyPolicyChecker;
import unnamed.SpaceChangedListener;
import unnamed.SpaceListenerRegistry;
import unnamed.UserAccountManager;

public class AppUserApplicationProxy implements ApplicationLifecycleCallbacks {

    @Override
    public void onCreate(Application application) {
        HyperEngine.registerModule(User.class);

        SpaceListenerRegistry.getInstance().addListener(new SpaceChangedListener(this));

        // The check-account listener goes straight into the public checkAccountListeners
        // collection, while sign-up listeners use an add method.
        UserAccountManager.getInstance(application)
                .checkAccountListeners.add(new PrivacyPolicyChecker(this, application));

        UserAccountManager.getInstance(application)
                .addSignUpListener(new AccountSignUpListener(this, application));
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
}

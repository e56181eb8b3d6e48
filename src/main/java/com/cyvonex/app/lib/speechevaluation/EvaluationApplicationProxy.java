/*
 * Application start hook that sets up speech evaluation once the app is created. onCreate
 * publishes the Application as a static context and gives it to the evaluation manager and the
 * evaluate service. It registers Speecheva so web pages can reach it, then attaches login,
 * sign-up, my-info and student-info listeners, each built with this proxy. The low-memory,
 * configuration and trim callbacks do nothing.
 */
package com.cyvonex.app.lib.speechevaluation;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.cyvonex.app.lib.speechevaluation.module.Speecheva;
import com.cyvonex.libraryeva.EvaluateService;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import unnamed.AccountListenerHub;
import unnamed.EvaluationInitializer;
import unnamed.EvaluationLoginListener;
import unnamed.EvaluationMyInfoListener;
import unnamed.EvaluationSignUpListener;
import unnamed.EvaluationStudentInfoListener;
import unnamed.EvaluationTrackListener;
import unnamed.SpeechEvaluationManager;
import unnamed.UserAccountManager;

public class EvaluationApplicationProxy implements ApplicationLifecycleCallbacks {
    /**
     * Null until onCreate runs. Speecheva reads it when it sends trigger events, so those events
     * have no context if evaluation is used before app start.
     */
    public static Context mContext;

    @Override
    public void onCreate(Application application) {
        mContext = (Context) application;
        // The instance is discarded, so only its constructor's effects count.
        new EvaluationInitializer();
        SpeechEvaluationManager.getInstance().context = mContext;
        EvaluateService.getService().init(mContext, false);
        EvaluateService.setTrakListener(new EvaluationTrackListener());

        HyperEngine.registerModule(Speecheva.class);

        UserAccountManager.getInstance(mContext).addLoginListener(new EvaluationLoginListener(this));
        UserAccountManager.getInstance(mContext).addSignUpListener(new EvaluationSignUpListener(this));

        AccountListenerHub myInfoHub = UserAccountManager.getInstance(mContext);
        myInfoHub.myInfoGotListeners.add(new EvaluationMyInfoListener(this));
        AccountListenerHub studentInfoHub = UserAccountManager.getInstance(mContext);
        studentInfoHub.studentInfoListeners.add(new EvaluationStudentInfoListener(this));
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}

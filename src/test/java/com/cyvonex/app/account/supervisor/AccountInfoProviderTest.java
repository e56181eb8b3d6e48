/*
 * Checks the app's account content provider against an account set up only through preferences: a
 * token under "account_token" in the "config" file, and parent and student ids in PreferenceStore.
 * A "queryAll" call must answer those ids. A switch of student must notify the provider's content
 * URI exactly once and set student_id in the analytics extras. Each test nulls
 * UserAccountManager.instance first, so the manager is built anew from these preferences.
 */
package com.cyvonex.app.account.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;
import com.cyvonex.app.talkenglish.TEApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AnalyticsTracker2;
import unnamed.ParentInfoPrefs;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** The account provider of the manifest answers other apps with the logged-in account's ids. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoProviderTest {
    @Test
    public void queryAllAnswersTheParentAndCurrentStudent() {
        UserAccountManager.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").putString("currentStudentId", "s9").commit();
        // The authority is the package name plus ".accountProvider", and the call passes no
        // argument and no extras.
        Bundle answer = TEApp.gApp.getContentResolver().call(
                Uri.parse("content://" + TEApp.gApp.getPackageName() + ".accountProvider"), "queryAll", null, null);
        assertEquals("p7", answer.getString("parent_id"));
        assertEquals("s9", answer.getString("cur_student_id"));
    }

    @Test
    public void switchingTheChildTellsTheProvidersObserversAndTheStatistics() {
        UserAccountManager.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").putString("currentStudentId", "s9").commit();
        TEApp.gApp.init();
        // Runs the work that init posted to the main looper, so it is done before the observer is
        // registered and the switch happens.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Stores the children as a JSON array string, with s10 next to the current s9.
        ParentInfoPrefs.saveStudentIds(TEApp.gApp, "[\"s9\",\"s10\"]");
        List<Uri> told = new ArrayList<>();
        // With notifyForDescendants false, only changes to contentUri itself are recorded.
        TEApp.gApp.getContentResolver().registerContentObserver(AccountInfoContentProvider.contentUri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                told.add(uri);
            }
        });
        UserAccountManager.getInstance(TEApp.gApp).switchStudent("s10");
        assertEquals(1, told.size());
        assertEquals("s10", AnalyticsTracker2.getInstance().config.getExtras().get("student_id"));
    }
}

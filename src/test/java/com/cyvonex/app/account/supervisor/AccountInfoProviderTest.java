package com.cyvonex.app.account.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.cyvonex.app.talkenglish.TEApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Bundle answer = TEApp.gApp.getContentResolver().call(
                Uri.parse("content://" + TEApp.gApp.getPackageName() + ".accountProvider"), "queryAll", null, null);
        assertEquals("p7", answer.getString("parent_id"));
        assertEquals("s9", answer.getString("cur_student_id"));
    }
}

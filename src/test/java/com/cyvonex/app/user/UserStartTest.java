package com.cyvonex.app.user;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cyvonex.app.talkenglish.TEApp;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.ParentInfoPrefs;
import unnamed.PreferenceStore;
import unnamed.SpaceListenerRegistry;
import unnamed.UserAccountManager;

/** The user start puts the logged-in parent's space in place: the students come from that parent's store. */
@RunWith(RobolectricTestRunner.class)
public class UserStartTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theStartReadsTheLoggedInParentsStudents() {
        UserAccountManager.instance = null;
        SpaceListenerRegistry.instance = null;
        ParentInfoPrefs.prefName = "parent_info";
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").commit();
        TEApp.gApp.getSharedPreferences("parent_info@p7", Context.MODE_PRIVATE).edit().putString("studentIds", "[\"s1\",\"s2\"]").commit();
        TEApp.gApp.init();
        assertEquals(Arrays.asList("s1", "s2"), UserAccountManager.getInstance(TEApp.gApp).getStudentIds());
    }
}

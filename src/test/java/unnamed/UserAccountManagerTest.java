/*
 * Tests how UserAccountManager reads login state from storage. The token is kept in the config
 * preferences and the parent id in PreferenceStore. Student info comes from a Base64-encoded JSON
 * list saved through ParentInfoPrefs. The manager's static instance is cleared before each test so
 * getInstance reads the stores again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.cyvonex.app.user.model.StudentInfo;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account state read at start: token and parent id as login stores them; the parent id needs a token. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountManagerTest {
    private Context ctx;

    @Before
    public void setUp() {
        UserAccountManager.instance = null;
        ctx = RuntimeEnvironment.getApplication();
    }

    private void login(String token, String parentId) {
        // As AccountStateObserver does on LOGIN.
        ctx.getSharedPreferences("config", 0).edit().putString("account_token", token).apply();
        PreferenceStore.getPreferences(ctx).edit().putString("parentId", parentId).apply();
    }

    @Test
    public void parentIdAndTokenComeBackOnlyWhileLoggedIn() {
        login("tok-1", "p42");
        assertEquals("p42", UserAccountManager.getInstance(ctx).getParentId());
        assertEquals("tok-1", AuthTokenHelper.getToken(UserAccountManager.getInstance(ctx).appContext));

        // With an empty token the parent id is not returned, even though p42 is still stored;
        // getParentId answers an empty string.
        login("", "p42");
        assertEquals("", UserAccountManager.getInstance(ctx).getParentId());
    }

    @Test
    public void studentInfoIsFoundByIdInTheStoredList() {
        String json = "[{\"id\":\"s1\",\"englishName\":\"Amy\"},{\"id\":\"s2\",\"englishName\":\"Bob\",\"adultIdentify\":\"1\"}]";
        // The flag 0 is Base64.DEFAULT. The manager decodes the text back to the JSON list, where
        // adultIdentify "1" makes isAdult true.
        ParentInfoPrefs.saveStudentInfoList(ctx, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0));
        StudentInfo bob = UserAccountManager.getInstance(ctx).getStudentInfo("s2");
        assertEquals("Bob", bob.getEnglishName());
        assertEquals(true, bob.isAdult());
        // An id missing from the list gives null.
        assertEquals(null, UserAccountManager.getInstance(ctx).getStudentInfo("s3"));
    }
}

/*
 * Process-wide access point for the parent's and students' account state, which is kept in
 * preferences through PreferenceStore and ParentInfoPrefs. getInstance lazily creates one instance
 * using double-checked locking on a volatile field and keeps only the application context. Student
 * ids, info and cookies come from JSON strings stored in preferences. switchStudent checks an id
 * against the stored list, saves it as current, notifies current-child listeners and pushes that
 * student's cookies to CookieSyncHelper. restoreParentCookies pushes the parent's cookies the same
 * way, reading them from a Base64-encoded JSON value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.account.iinterface.CurrentBabyChangedListener;
import com.cyvonex.app.user.model.Cookie;
import com.cyvonex.app.user.model.ParentCookie;
import com.cyvonex.app.user.model.StudentCookie;
import com.cyvonex.app.user.model.StudentInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UserAccountManager extends AccountListenerHub {
   public static final String BABY_PAID = "paid";
   public static final String BABY_UNPAID = "unpaid";
   /**
    * Volatile so that a thread seeing a non-null instance outside the lock also sees its fully set
    * appContext.
    */
   public static volatile UserAccountManager instance;
   public static final int RESULT_ACCOUNT_EXIST = 120000;
   public static final int RESULT_ACCOUNT_NORMAL = 23;
   public static final int RESULT_ACCOUNT_TOKEN_ERROR = 22;
   public static final int RESULT_ACCOUNT_WITHOUT_CHILD = 21;
   public static final int RESULT_EXCEPTION_NET_ERROR = 31;
   public static final int RESULT_LOGIN_ACCOUNT_ERROR = 100100;
   public static final int RESULT_LOGIN_ERROR_UNKOWN = -1;
   public static final int RESULT_LOGIN_FAIL = 12;
   public static final int RESULT_LOGIN_NET_ERROR = 14;
   public static final int RESULT_LOGIN_NOT_FOUND = 1;
   public static final int RESULT_LOGIN_NOT_REGIST = 110111;
   public static final int RESULT_LOGIN_SERVER_ERROR = 15;
   public static final int RESULT_LOGIN_SMS_CODE_DISABLED = 110999;
   public static final int RESULT_LOGIN_SMS_CODE_ERROR = 110333;
   public static final int RESULT_LOGIN_SUCCESS = 11;
   /**
    * Only the application context is kept, so the singleton holds no reference to the caller's own
    * context.
    */
   public final Context appContext;
   /** Told when the account info has been fetched, and around a logout. */
   public final ArrayList<CheckAndGetAccountListener> checkAccountListeners = new ArrayList<>();
   public final ArrayList<AccountStateChangeListener> stateChangeListeners = new ArrayList<>();

   static {
      new HashMap();
   }

   private UserAccountManager(Context context) {
      this.appContext = context.getApplicationContext();
   }

   /**
    * The unlocked check avoids taking the lock once the instance exists. The second check inside
    * the lock stops two threads that both saw null from each building an instance. Only the first
    * caller's context is used; later context arguments are ignored.
    */
   public static UserAccountManager getInstance(Context context) {
      if(instance == null) {
         synchronized(UserAccountManager.class) {
            if(instance == null) {
               instance = new UserAccountManager(context);
            }
         }
      }

      return instance;
   }

   public final String getCurrentStudentId() {
      // Returns "" when no current student has been saved.
      return PreferenceStore.getPreferences(this.appContext).getString("currentStudentId", "");
   }

   /** The user the study services ask about: the current student. */
   public final String getUserId() {
      return getCurrentStudentId();
   }

   public final String getParentId() {
      Context context = this.appContext;
      // The stored parent id is returned only while a token is present; without a token this gives
      // "" even if a parentId is saved.
      return TextUtils.isEmpty(AuthTokenHelper.getToken(context))?"":PreferenceStore.getPreferences(context).getString("parentId", "");
   }

   public final List getStudentIds() {
      // Read from the JSON string saved under studentIds; a missing or empty value gives a new
      // empty list.
      String studentIdsJson = ParentInfoPrefs.getPrefs(this.appContext).getString("studentIds", "");
      if(TextUtils.isEmpty(studentIdsJson)) {
         return new ArrayList();
      } else {
         // Builds a parameterized type with String as its type argument, for Gson to parse the
         // saved JSON into.
         TypeTokenBuilder typeBuilder = TypeTokenBuilder.create();
         typeBuilder.typeArguments.add(String.class);
         Type studentIdsType = typeBuilder.build();

         List studentIds;
         try {
            // Any parse failure gives an empty list instead of an exception, so callers then see
            // no ids.
            studentIds = (List)(new Gson()).fromJson(studentIdsJson, studentIdsType);
         } catch (Exception e) {
            studentIds = new ArrayList();
         }

         return studentIds;
      }
   }

   public final StudentInfo getStudentInfo(String studentId) {
      // Looks up the given id in the JSON list saved under studentInfoList, passing "" when
      // nothing is saved.
      return (StudentInfo)ContactEntranceJsonUtil.findById(StudentInfo.class, studentId, ParentInfoPrefs.getPrefs(this.appContext).getString("studentInfoList", ""));
   }

   /**
    * Returns true only if studentId is non-empty and appears in the stored id list. For example,
    * with stored ids [a, b], switchStudent("b") saves b, notifies listeners, pushes cookies and
    * returns true. switchStudent("c") changes nothing and returns false.
    */
   public final boolean switchStudent(String studentId) {
      if(TextUtils.isEmpty(studentId)) {
         return false;
      } else {
         List studentIds = this.getStudentIds();
         if(studentIds == null) {
            return false;
         } else {
            Iterator iterator = studentIds.iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  return false;
               }

               String id = (String)iterator.next();
               if(TextUtils.equals(id, studentId)) {
                  Context ctx = this.appContext;
                  // The old id is read before saving, so listeners receive both the previous and
                  // the new student. The new id is saved before they run, and they are called over
                  // a copy of the listener list.
                  String oldId = this.getCurrentStudentId();
                  PreferenceStore.saveCurrentStudentId(ctx, studentId);
                  // The current-child listeners (extraListeners) are told of the switch.
                  for (Object listener : new ArrayList(this.extraListeners)) {
                     ((CurrentBabyChangedListener) listener).onCurrentBabyChanged(oldId, studentId);
                  }
                  // Cookies come from the JSON list saved under studentCookieList. A student with
                  // no cookie entry, or with a null cookie list, is still switched, but no cookies
                  // are set.
                  StudentCookie studentCookie = (StudentCookie)ContactEntranceJsonUtil.findById(StudentCookie.class, studentId, ParentInfoPrefs.getPrefs(this.appContext).getString("studentCookieList", ""));
                  if(studentCookie != null) {
                     // The two lists are filled in step, so index i in each belongs to the same
                     // cookie.
                     ArrayList urls = new ArrayList();
                     ArrayList cookieStrings = new ArrayList();
                     List<Cookie> cookieList = studentCookie.getCookieList();
                     if(cookieList != null) {
                        for (Cookie cookie : cookieList) {
                           urls.add(cookie.getUrl());
                           cookieStrings.add(cookie.getCookieString());
                        }

                        CookieSyncHelper.getInstance(ctx).setCookies(urls, cookieStrings);
                     }
                  }
                  // Stops at the first match, so a duplicated id in the list is handled only once.
                  break;
               }
            }

            // Reached only after a match, because the loop returns false once the ids run out.
            return true;
         }
      }
   }

   /**
    * Restores the parent's cookies from the value under parentCookie, which is Base64 text that
    * decodes as UTF-8 to ParentCookie JSON. If decoding or parsing fails, parentCookie stays null
    * and no cookies are pushed.
    */
   public final void restoreParentCookies() {
      Context ctx = this.appContext;
      String encodedCookie = PreferenceStore.getPreferences(ctx).getString("parentCookie", "");
      if (!TextUtils.isEmpty(encodedCookie)) {
         Gson gson = new Gson();
         String decoded = null;
         boolean empty = TextUtils.isEmpty(encodedCookie);
         if (!empty) {
            try {
               // A bad Base64 string or charset error is swallowed, leaving decoded null, so the
               // JSON step is skipped.
               decoded = new String(Base64.decode(encodedCookie, Base64.DEFAULT), "UTF-8");
            } catch (Exception e) { }
         }

         ParentCookie parentCookie = null;
         if (!TextUtils.isEmpty(decoded)) {
            try {
               parentCookie = gson.fromJson(decoded, ParentCookie.class);
            } catch (Exception e) {
               parentCookie = null;
            }
         }

         // Cookies are pushed only when a cookie list is present; an empty list still calls
         // setCookies, with two empty lists.
         if (parentCookie != null && parentCookie.getCookieList() != null) {
            ArrayList urls = new ArrayList();
            ArrayList cookieStrings = new ArrayList();
            Iterator iterator = parentCookie.getCookieList().iterator();

            while (iterator.hasNext()) {
               Cookie cookie = (Cookie) iterator.next();
               urls.add(cookie.getUrl());
               cookieStrings.add(cookie.getCookieString());
            }

            // All parent cookies go in one call, with URLs and cookie strings paired by index as
            // in switchStudent.
            CookieSyncHelper.getInstance(ctx).setCookies(urls, cookieStrings);
         }
      }
   }
}

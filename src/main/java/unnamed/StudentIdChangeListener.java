/*
 * When the current child account changes to a different id, records the new id as the analytics
 * student_id and notifies observers of the account info content URI.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.account.iinterface.CurrentBabyChangedListener;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;
import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;

public final class StudentIdChangeListener implements CurrentBabyChangedListener {
   public StudentIdChangeListener(AccountSupervisorApplicationProxy proxy) {
   }

   @Override
   public final void onCurrentBabyChanged(String oldId, String newId) {
      // TextUtils.equals treats two nulls as equal, so a change from null to null is ignored. A
      // change from null to an id is still handled.
      boolean unchanged = TextUtils.equals(oldId, newId);
      if (!unchanged) {
         AnalyticsTracker2.getInstance().putValue(newId, "student_id");
         AppContext.context.getApplicationContext().getContentResolver().notifyChange(AccountInfoContentProvider.contentUri, null);
      }
   }
}

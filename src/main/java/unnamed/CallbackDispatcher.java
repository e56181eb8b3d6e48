/*
 * Adapts several UI callbacks to a single Function1 by switching on the type code chosen at
 * construction. Types 0 to 2 forward the argument to a static handler on the login or profile
 * screen held as target. Any other type treats target as a DialogHolder and handles a topic tab
 * being chosen.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cyvonex.engine.suits.vklogincore.AccountState;
import cn.com.cyvonex.vkloginui.LoginWithPasswordActivity;
import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;

import com.cyvonex.app.account.supervisor.model.LoginResult;
import com.cyvonex.app.study.bean.TopicTabBean;
import com.cyvonex.app.study.databinding.StudyDialogTopicTabBinding;
import com.cyvonex.app.user.fragment.MineFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * 其实就是一个代理, 方便直接调用target中对应的handler
 */
public final class CallbackDispatcher implements Function1 {

    public final View.OnCreateContextMenuListener target;
    public final int type;

    public CallbackDispatcher(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        // Both fields are fixed at construction, so each instance always takes the same branch.
        // The casts of target and p1 throw ClassCastException if the objects do not fit that
        // branch.
        switch (type) {
            case 0:
                return LoginWithPasswordActivity.handleLoginState((LoginWithPasswordActivity) target, (AccountState) p1);
            case 1:
                return LoginWithVerifyCodeActivity.onLoginStateChanged((LoginWithVerifyCodeActivity) target, (AccountState) p1);
            case 2:
                return MineFragment.onLoginResult((MineFragment) target, (LoginResult) p1);
            default:
                TopicTabBean tabBean = (TopicTabBean) p1;
                Intrinsics.checkNotNullParameter(tabBean, "tabBean");
                DialogHolder holder = (DialogHolder) target;

                // Marks only the tab whose id equals the chosen one and clears all the others. For
                // example, choosing id 3 among tabs 1, 3 and 5 leaves only the middle tab chosen.
                for (TopicTabBean tab : (List<TopicTabBean>) holder.tabs) {
                    tab.setChoosed(tab.getId() == tabBean.getId());
                }
                StudyDialogTopicTabBinding binding = holder.binding;
                if (binding != null) {
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // This is reached only when the binding is set. The selection listener is
                    // notified before the dialog is dismissed.
                    holder.onTabSelected.invoke(tabBean);
                    holder.dismiss();

                    return Unit.INSTANCE;
                } else {
                    // If the binding is unset, this throws instead of notifying or dismissing. The
                    // following throw null is never reached, because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
        }
    }

}

/*
 * Builds the user tab from UserAccountManager and CacheSizeUtils: avatar, English name,
 * parent-or-child tag and disk cache size. Each row's click goes to a MineTabClickListener that
 * carries its own code from 0 to 5. The public click methods open a fixed route or web address
 * through Navigator, clear Glide's disk cache, or ask to log out. Cache clearing runs an Rx
 * observable on the io scheduler and hands the new size to a CacheSizeSubscriber on the main
 * thread. Logout asks for confirmation, then routes home once the repository's logout emits.
 */
package com.cyvonex.app.user.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor
import com.cyvonex.app.account.supervisor.model.LoginResult
import com.cyvonex.app.framework.fragment.BaseTabFragment
import com.cyvonex.app.user.R
import com.cyvonex.app.user.databinding.UserFragmentMineBinding
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.AccountRepository
import unnamed.CacheSizeSubscriber
import unnamed.CacheSizeUtils
import unnamed.DialogUtils2
import unnamed.Navigator
import unnamed.SingletonHolder
import unnamed.UserAccountManager
import unnamed.MineTabClickListener

@Route(path = "/user/center/page")
public class MineFragment : BaseTabFragment() {
    lateinit var binding: UserFragmentMineBinding
    /**
     * These route paths and web addresses are handed to Navigator by the click methods below.
     */
    private val stringStudyHistory = "/study/topic/history"
    private val stringAccountSafety = "https://mobile.lessonhub.example/parentsspeedy/setting/accontandsecurity/?_tbc=h"
    private val stringPrivate = "https://mobile.lessonhub.example/parents/registeredlogin/newPrivacyagreementlist"
    private val stringAboutCyvonex = "/app/aboutvipkid"

    public final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserFragmentMineBinding.inflate(inflater)
        return binding.root
    }

    public final override fun onUserSeen(isTabChange: Boolean) {
        super.onUserSeen(isTabChange)
        // Only a tab switch refreshes the size; when getContext() is null, the text is set to
        // null.
        if (isTabChange) {
            val textView = binding.clearCacheNumText
            var str: String? = null
            val context = getContext()
            if (context != null) {
                str = CacheSizeUtils.getDiskCacheSize(context)
            }
            textView.setText(str)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var str: String?
        super.onViewCreated(view, savedInstanceState)
        val studentId = UserAccountManager.getInstance(getContext()).getCurrentStudentId()
        val studentInfo = UserAccountManager.getInstance(getContext()).getStudentInfo(studentId)
        val context = getContext()
        if (context != null) {
            // With no student info, null is passed to Glide as the source; circleCrop shapes the
            // image into a circle.
            Glide.with(context).load(if (studentInfo != null) studentInfo.avatar else null).circleCrop().into(binding.iconImage)
        }

        val textView = binding.nameText
        if (studentInfo == null) {
            str = null
        } else {
            str = studentInfo.englishName
        }

        textView.setText(str)
        // Only an adult student gets the parent tag; a missing student falls through to the child
        // tag.
        if (studentInfo != null && studentInfo.isAdult()) {
            binding.tagImage.setBackgroundResource(R.drawable.user_img_tag_parent_bg)
        } else {
            binding.tagImage.setBackgroundResource(R.drawable.user_img_tag_child_bg)
        }
        val cacheNumText = binding.clearCacheNumText
        var cacheSize: String? = null
        val cacheContext = getContext()
        if (cacheContext != null) {
            cacheSize = CacheSizeUtils.getDiskCacheSize(cacheContext)
        }
        cacheNumText.setText(cacheSize)
        // Listeners are attached after the views are filled, once per created view.
        initClick()
    }

    private fun initClick() {
        binding.studyHistoryItem.setOnClickListener(MineTabClickListener(this, 1))
        binding.accountSafetyItem.setOnClickListener(MineTabClickListener(this, 2))
        binding.clearCacheItem.setOnClickListener(MineTabClickListener(this, 0))
        binding.privateItem.setOnClickListener(MineTabClickListener(this, 3))
        binding.aboutCyvonexItem.setOnClickListener(MineTabClickListener(this, 4))
        binding.quitText.setOnClickListener(MineTabClickListener(this, 5))
    }

    /**
     * Each handler takes the clicked view, but only onCacheClearClick uses it, passing it through
     * clearClickListener to clearCache.
     */
    fun onCacheClearClick(view: View) = clearClickListener.onClick(view)
    fun onStudyHistoryClick(view: View) = Navigator.navigate(getContext(), stringStudyHistory)
    fun onAccountSafetyClick(view: View) = Navigator.navigate(getContext(), stringAccountSafety)
    fun onPrivacyClick(view: View) = Navigator.navigate(getContext(), stringPrivate)
    fun onAboutClick(view: View) = Navigator.navigate(getContext(), stringAboutCyvonex)
    fun onLogoutClick(view: View) = logout()

    /**
     * Property initializers run at construction, so this listener exists before a click on the
     * cache row uses it, even though it is declared later.
     */
    private val clearClickListener = View.OnClickListener { view -> clearCache(view) }

    /**
     * Observable.create makes this cold: each subscribe runs the block again on the io scheduler,
     * and observeOn moves onNext and onError to the main thread. With no context, nothing is
     * emitted and the stream never ends.
     */
    private val mCacheClearObservable: Observable<String> = Observable.create<String> { subscriber ->
        val context = getContext()
        if (context != null) {
            val glide = Glide.get(context)
            // Glide's clearDiskCache must not run on the main thread, so this check throws if the
            // block ever runs there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalArgumentException("You must call this method on a background thread")
            }
            glide.clearDiskCache()
            val diskCacheSize = CacheSizeUtils.getDiskCacheSize(context)
            // An empty size after clearing is reported as an UnknownError instead of a value;
            // otherwise the size is sent, followed by completion.
            if (TextUtils.isEmpty(diskCacheSize)) {
                subscriber.onError(UnknownError())
            } else {
                subscriber.onNext(diskCacheSize)
                subscriber.onCompleted()
            }
        }
    }.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    private fun clearCache(view: View) {
        // Every click subscribes a new CacheSizeSubscriber, so repeated clicks clear the cache
        // again each time.
        mCacheClearObservable.subscribe(CacheSizeSubscriber(this))
    }

    private fun logout() {
        // getContext() is cast to Activity, so the fragment is expected to be attached to an
        // activity. Only the confirm button gets a listener; cancel passes null as its listener.
        DialogUtils2.showTwoButtonDialog(
            getContext() as Activity?,
            getResources().getString(R.string.user_dialog_exit_attention),
            getResources().getString(R.string.user_dialog_button_sure),
            DialogInterface.OnClickListener { _, _ ->
                AccountSupervisor.getInstance(getContext()).beginLogout()
                AccountSupervisor.getInstance(getContext())
                // After beginLogout, the repository's logout result goes to onLoginResult, which
                // navigates home whatever the result holds.
                AccountRepository.getInstance().logout(getContext())
                    .subscribe { onLoginResult(this, it) }
            },
            getResources().getString(R.string.user_dialog_button_cancel),
            null
        )
    }

    companion object {
        /** The logout's answer (CallbackDispatcher 2): back to the home screen. */
        @JvmStatic
        fun onLoginResult(fragment: MineFragment, result: LoginResult?): Any {
            SingletonHolder.instance.build("/app/home").navigation(fragment.getContext())
            // Returning Unit satisfies the Any return type; callers get no other value.
            return Unit
        }
    }
}

package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvonex.app.study.R
import com.cyvonex.app.study.adapter.TopicTabAdapter
import com.cyvonex.app.study.bean.TopicTabBean
import com.cyvonex.app.study.databinding.StudyDialogTopicTabBinding

/**
 * The study tab's topic picker: all topics in a grid, the chosen one marked; picking one marks it
 * alone, hands it to onTabSelected and closes; the back image closes.
 */
class DialogHolder(
    context: Context,
    themeResId: Int,
    @JvmField val tabs: List<TopicTabBean>,
    @JvmField val onTabSelected: (TopicTabBean) -> Unit
) : Dialog(context, themeResId) {
    lateinit var binding: StudyDialogTopicTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudyDialogTopicTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.dialog_animation)
        }
        binding.imgBack.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        @Suppress("UNCHECKED_CAST")
        binding.recyclerView.adapter = TopicTabAdapter(context, tabs, CallbackDispatcher(this, 3) as (TopicTabBean) -> Unit)
    }
}

/*
 * Shows one page of questions for a type as an expandable list. The type is stored in the
 * arguments by newInstance and read back in onViewCreated. Each onResume resets page to 1 and
 * calls loadQuestions, which fetches the questions through QuestionApi and passes the result, or
 * null on failure, to showQuestions. showQuestions wraps each Question in a QuestionItem. Each
 * item's expanded state lives in its Question.isShow and is applied whenever the item is bound.
 */
package com.dallanex.merchant.serv

import ui.adapter.AdapterItem
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.h5.ApiClient
import app.network2.LambdaCallback
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListFragment
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.FragmentQuestionListBinding
import app.activity2.handleError
import app.timing.ScreenUtils
import app.model.Question
import app.question.api.QuestionApi

class QuestionListFragment : AbsListFragment() {

    /**
     * Question category sent to findQuestions; set from the "type" argument in onViewCreated.
     */
    @JvmField
    var type: String? = null

    /**
     * Binds the title, the answer, and an arrow to one Question. isShow chooses between a right
     * arrow with the answer hidden and a down arrow with the answer shown.
     */
    inner class QuestionItem(@JvmField val question: Question) : AdapterItem<Question, UiViewHolder>(question) {
        override fun getViewType(): Int {
            return R.layout.mer_item_question
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val questionTitle: TextView = holder.itemView.findViewById(R.id.tv_question_title)
            val questionAnswer: TextView = holder.itemView.findViewById(R.id.tv_question_content)
            val layoutContent = holder.itemView.findViewById<LinearLayout>(R.id.expanded_layout)
            if (!question.isShow) {
                val drawableRight = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.mer_item_question_right_arr
                )
                // setCompoundDrawables draws nothing for a drawable without bounds, so the
                // intrinsic size is set first.
                if (drawableRight != null) {
                    drawableRight.setBounds(
                        0,
                        0,
                        drawableRight.getIntrinsicWidth(),
                        drawableRight.getIntrinsicHeight()
                    )
                }
                questionTitle.setCompoundDrawables(null, null, drawableRight, null)
                layoutContent.visibility = View.GONE
            } else {
                val drawableRight = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.mer_item_question_down_arr
                )
                if (drawableRight != null) {
                    drawableRight.setBounds(
                        0,
                        0,
                        drawableRight.getIntrinsicWidth(),
                        drawableRight.getIntrinsicHeight()
                    )
                }
                questionTitle.setCompoundDrawables(null, null, drawableRight, null)
                layoutContent.visibility = View.VISIBLE
            }
            questionTitle.text = question.title
            questionAnswer.setText(question.content)
            questionTitle.setOnClickListener {
                // Toggle the answer and rebind this item
                question.isShow = (layoutContent.visibility != View.VISIBLE)
                uiAdapter.refreshItem(this)
            }
        }
    }

    fun loadQuestions(type: String?) {
        // Skips the request once the fragment is no longer alive, so no callback reaches a dead
        // view.
        if (!isAlive()) {
            return
        }
        // A null type is sent as an empty string, and the current page number is sent as text.
        ApiClient.create<QuestionApi>(QuestionApi::class.java)
            .findQuestions((if (type != null) type else ""), page.toString())
            .enqueue(LambdaCallback<List<Question>?>({ list: List<Question>? ->
                this.showQuestions(
                    list
                )
            }) { error: Throwable ->
                handleError(error)
                // After the error is handled, the list is still updated, using null in place of
                // data.
                this.showQuestions(null)
            })
    }

    fun showQuestions(list: List<Question>?) {
        if (list == null) {
            // Both a failed load and a null body come through here as null.
            updateData(null)
            return
        }
        val viewHolders: MutableList<AdapterItem<*, UiViewHolder>> = ArrayList()
        for (question in list) {
            viewHolders.add(QuestionItem(question))
        }
        updateData(viewHolders)
    }

    fun hasLoadMore(): Boolean {
        return false
    }

    override val getLayoutId: Int get() {
        return R.layout.fragment_question_list
    }

    /**
     * Each resume reloads from page 1, so returning to the screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        this.loadQuestions(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // Read before super.onViewCreated; the type defaults to "" when the argument is absent.
        type = bundle?.getString("type", "")
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.visibility = View.GONE
        // Adds a gray divider between rows, with a 16dp value converted to pixels for the current
        // screen.
        binding.recyclerView.addItemDecoration(
            LineDecoration(
                requireContext(), androidx.recyclerview.widget.RecyclerView.VERTICAL, com.dallanex.common.R.drawable.shape_divider_gray_line,
                ScreenUtils.dpToPx(16f, this.getResources())
            )
        )
    }

    override val binding: FragmentQuestionListBinding get() = super.binding as FragmentQuestionListBinding

    companion object {
        /**
         * Stores type under the same "type" key that onViewCreated reads.
         */
        fun newInstance(type: String): QuestionListFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = QuestionListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}

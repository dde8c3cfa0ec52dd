/*
 * Shows a fixed list of three questions and answers about withdrawals, with no presenter and
 * nothing to inject. initData hooks the toolbar's back image, then builds the list. The text comes
 * from string resources, and the nested adapter copies each item's question and answer into a
 * holder that keeps both text views.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggTextView;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.ArrayList;
import java.util.List;

public class ActivityDrawCashRule extends BaseActivity {

    @BindView(R.id.rv_list_qa)
    RecyclerView mRecyclerQA;

    /**
     * Questions and answers are paired by their resource suffixes a, b and c. A new entry needs
     * both strings and one more add call here.
     */
    private void initQAList() {
        List<QAItem> datas = new ArrayList<>();
        datas.add(new QAItem(this.getResources().getString(R.string.DrawCash_Question_a),this.getResources().getString(R.string.DrawCash_Answer_a)));
        datas.add(new QAItem(this.getResources().getString(R.string.DrawCash_Question_b),this.getResources().getString(R.string.DrawCash_Answer_b)));
        datas.add(new QAItem(this.getResources().getString(R.string.DrawCash_Question_c),this.getResources().getString(R.string.DrawCash_Answer_c)));
        // Each row is inflated from layout_question_answer, which must contain the ids the holder
        // looks up. Otherwise findViewById returns null and convert fails when it sets the text.
        QAadapter mAdapter = new QAadapter(R.layout.layout_question_answer, datas);
        mRecyclerQA.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerQA.setAdapter(mAdapter);
        // Turns off nested scrolling, so the list does not take part in scrolling with a scrolling
        // parent.
        mRecyclerQA.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((EggToolbar)findViewById(R.id.qa_toolbar)).setOnClickListenerLeftImage(new CashRuleCloseListener(this));
        initQAList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty because this screen injects nothing and has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_draw_cash_rule;
    }

    /**
     * Looks up the question and answer views once per row, so convert can set their text without
     * searching the view tree again.
     */
    public static class QAViewHolder extends BaseViewHolder {
        TextView questionView;
        EggTextView answerView;
        public QAViewHolder(View view) {
            super(view);
            questionView = view.findViewById(R.id.answer_tvQuestion);
            answerView = view.findViewById(R.id.answer_evbAnswer);
        }
    }

    /**
     * Binds each QAItem to its row by copying the question and the answer into the holder's two
     * text views.
     */
    public class QAadapter extends BaseQuickAdapter<QAItem, QAViewHolder> {

        public QAadapter(int layoutResId, @Nullable List<QAItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(QAViewHolder helper, QAItem item) {
            helper.questionView.setText(item.question);
            helper.answerView.setText(item.answer);
        }
    }

    /**
     * Plain pair of question and answer text, read directly by the adapter.
     */
    public class QAItem {
        String question;
        String answer;
        public QAItem (String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }
}

/*
 * Dialog that lets the user pick one sex filter and one ranking type from two radio groups, then
 * reports the pair through a callback. onCreate inflates the layout and wires the views. Each
 * radio change overwrites mResultSex or mResultType, so the last checked option in each group wins
 * and an untouched group keeps its default (0 or "CharmValue"). The confirm button passes the pair
 * to the listener, the cancel button passes false, -1 and null, and both buttons then dismiss.
 * show sizes the window after the base class has shown it.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valbetia.egg.R;

public class EggSingleChoice extends Dialog {
    private Context mContext;
    private RadioButton mSexMan, mSexGirl, mSexAll;
    private RadioButton mTypeCharm, mTypeWealthDay, mTypeWealthWeek, mTypeWealthAll;
    private RadioGroup mSex, mType;
    /**
     * Both buttons call this without a null check, so it must be non-null.
     */
    private OnChooseListener mOnChooseListener;
    /**
     * Sex codes sent to the listener: 1 for the man button, 2 for the singlechoice_sex_god button
     * and 0 for the all button.
     */
    private int mResultSex = 0;
    private String mResultType = "CharmValue";

    public EggSingleChoice(Context context, OnChooseListener listener) {
        super(context);
        mContext = context;
        mOnChooseListener = listener;
    }

    private void initView() {
        mSex = findViewById(R.id.singlechoice_sex);
        mType = findViewById(R.id.singlechoice_type);
        mSexMan = findViewById(R.id.singlechoice_sex_man);
        mSexGirl = findViewById(R.id.singlechoice_sex_god);
        mSexAll = findViewById(R.id.singlechoice_sex_all);
        mTypeCharm = findViewById(R.id.singlechoice_type_charm);
        mTypeWealthDay = findViewById(R.id.singlechoice_type_wealth_day);
        mTypeWealthWeek = findViewById(R.id.singlechoice_type_wealth_week);
        mTypeWealthAll = findViewById(R.id.singlechoice_type_wealth_all);
        mSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (mSexMan.getId() == checkedId)
                    mResultSex = 1;
                if (mSexGirl.getId() == checkedId)
                    mResultSex = 2;
                if (mSexAll.getId() == checkedId)
                    mResultSex = 0;
            }
        });
        // Type strings sent to the listener: "CharmValue", "day", "week", or an empty string for
        // the all-time wealth option.
        mType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (mTypeCharm.getId() == checkedId) {
                    mResultType = "CharmValue";
                }
                if (mTypeWealthDay.getId() == checkedId) {
                    mResultType = "day";
                }
                if (mTypeWealthWeek.getId() == checkedId) {
                    mResultType = "week";
                }
                if (mTypeWealthAll.getId() == checkedId) {
                    mResultType = "";
                }
            }
        });
        findViewById(R.id.singlechoice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports false with -1 and null instead of the current selection.
                mOnChooseListener.ChooseResult(EggSingleChoice.this, false, -1, null);
                EggSingleChoice.this.dismiss();
            }
        });
        findViewById(R.id.singlechoice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnChooseListener.ChooseResult(EggSingleChoice.this, true, mResultSex, mResultType);
                EggSingleChoice.this.dismiss();
            }
        });
    }

    private void setEggDialogSize(Window window) {
        if (window != null) {
            // The construction context is cast to Activity, so the dialog must be built with an
            // Activity context or this throws ClassCastException.
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(dm);
            // Width becomes 80% of the display width, truncated: a 1080 px screen gives 864 px.
            // The height keeps whatever the window already had.
            layoutParams.width = (int) (dm.widthPixels * 0.8);
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eggsinglechoice);
        initView();
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate; after that, the width is applied to the
        // window that is now showing.
        super.show();
        setEggDialogSize(getWindow());
    }

    public interface OnChooseListener {
        /**
         * isChoose is true only from the confirm button, and rankWeek carries the type string from
         * mResultType.
         */
        void ChooseResult(Dialog dialog, boolean isChoose, int rankSex, String rankWeek);
    }
}

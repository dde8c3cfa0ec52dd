/*
 * A full-screen popup holding one of three picker setups, chosen by showContent. Array_Content
 * shows one column from a given string array. Location_Content shows cascading province, city and
 * district columns read from a JSON asset. Date_Content shows year, month and day columns. The
 * constructor inflates the layout, wires the confirm button and outside taps, then fills the
 * pickers. On confirm the popup closes and the selected values are written to the given TextView,
 * joined with "-" in the three-column modes. In location mode, onValueChange keeps the city and
 * district columns matched to the chosen province and city through two name-keyed maps.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.CityBean;
import com.valbetia.egg.mvp.model.entity.bean.DistrictBean;
import com.valbetia.egg.mvp.model.entity.bean.ProvinceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 滚动选择器PopuWindow 自适应屏幕
 */

public class NumPickerPopWindow extends PopupWindow implements NumberPickerView.OnValueChangeListener {

    /** 传入String数组 **/
    public static final int Array_Content = 1;

    /** 省、市、区选择 **/
    public static final int Location_Content = 2;

    /** 日期选择 **/
    public static final int Date_Content = 3;

    /** PopuWindow View **/
    private View mView;

    /** PopuWindow Context对象 **/
    private Context mContext;

    /** PopuWindow 按钮 **/
    private Button mButton;

    /** 显示选择结果的文本框 **/
    private TextView mTextView;

    /** PopuWindow 布局 **/
    private LinearLayout mLinearLayout;

    /** PopuWindow 内容数组 **/
    private String[] mContentList;

    /** PopuWindow 内容类型 **/
    private int mShowContent;

    /** PopuWindow 数值选择器 **/
    private NumberPickerView mNumberPickerView;

    /**
     * Names currently shown in each location column. The city and district arrays are replaced
     * whenever the parent selection changes, and the confirm handler indexes into them with the
     * picker values.
     */
    private String[] mProvincelist;
    private String[] mCitieslist;
    private String[] mAreaslist;

    /**
     * Fixed date choices: 41 years (1970–2010), months 1–12 and days 1–31, with no check of the
     * day against the month.
     */
    private String[] mYear = new String[41];
    private String[] mMonth = new String[12];
    private String[] mDay = new String[31];

    /**
     * The same three picker views act as province/city/district in location mode and as
     * year/month/day in date mode.
     */
    private NumberPickerView mProvinceOrYear;
    private NumberPickerView mCityOrMonth;
    private NumberPickerView mDistrictOrDay;

    /**
     * mPro_CityMap maps a province name to its city names. mCity_DisMap is keyed by the province
     * name followed directly by the city name, so a city name that appears in two provinces gets
     * two separate entries.
     */
    private Map<String, String[]> mPro_CityMap = new HashMap<>();
    private Map<String, String[]> mCity_DisMap = new HashMap<>();


    /**
     * Provinces in asset order; each index matches a value of the province picker.
     */
    private ProvinceBean[] mProvinceBeenArray;

    /**
     * Currently selected province; updateAreas reads it, so updateCities must set it first.
     */
    private ProvinceBean mProvinceBean;


    public NumPickerPopWindow(Context context, String[] contentList, TextView textView, int showContent){


        this.mContext = context;
        this.mContentList = contentList;
        this.mTextView = textView;
        this.mShowContent = showContent;

        // Inflated before both init methods, because each of them looks up views inside mView.
        mView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_picker, null);
        initPopWindow();
        initNumberPickerView(mShowContent);

    }

    private void initDate() {
        for (int i = 0; i <= 40; i++) {
            // Index 0 gives "1970" and index 40 gives "2010".
            mYear[i] = (i + 1970) + "";
        }
        for (int i = 0; i < 12; i++) {
            mMonth[i] = (i + 1) + "";
        }
        for (int i = 0; i < 31; i++) {
            mDay[i] = (i + 1) + "";
        }
        mProvinceOrYear.refreshByNewDisplayedValues(mYear);
        mCityOrMonth.refreshByNewDisplayedValues(mMonth);
        mDistrictOrDay.refreshByNewDisplayedValues(mDay);
    }

    /**
     * 配置滚动选择器
     */
    private void initNumberPickerView(int showContent){

        // Any other showContent value leaves every picker hidden and unfilled; confirm then only
        // dismisses.
        switch (showContent){
            case Array_Content:
                mNumberPickerView = mView.findViewById(R.id.numpicker);
                // The picker value is an index into mContentList, which confirm reads back.
                mNumberPickerView.refreshByNewDisplayedValues(mContentList);
                mNumberPickerView.setVisibility(View.VISIBLE);
                break;
            case Location_Content:
                mLinearLayout = mView.findViewById(R.id.year);
                mProvinceOrYear = mView.findViewById(R.id.province);
                mCityOrMonth = mView.findViewById(R.id.city);
                mDistrictOrDay = mView.findViewById(R.id.domose);

                mLinearLayout.setVisibility(View.VISIBLE);

                mProvinceOrYear.setOnValueChangedListener(this);
                mCityOrMonth.setOnValueChangedListener(this);
                mDistrictOrDay.setOnValueChangedListener(this);

                // Loads the asset and fills the province column, then the city and district
                // columns for the current selection.
                initProvinceDatas(mContext);//初始化数据
                break;
            case Date_Content:
                mLinearLayout = mView.findViewById(R.id.year);
                mProvinceOrYear = mView.findViewById(R.id.province);
                mCityOrMonth = mView.findViewById(R.id.city);
                mDistrictOrDay = mView.findViewById(R.id.domose);

                mLinearLayout.setVisibility(View.VISIBLE);

                // Unit hints are set only in date mode.
                mProvinceOrYear.setHintText("年");
                mCityOrMonth.setHintText("月");
                mDistrictOrDay.setHintText("日");

                initDate();
                break;
        }
    }

    /**
     * 配置按钮、布局、关闭按钮
     */
    private void initPopWindow(){

        mButton = mView.findViewById(R.id.btn);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                switch(mShowContent) {
                    case Array_Content:
                        mTextView.setText(mContentList[mNumberPickerView.getValue()]);
                        // Only single-list mode posts this event, with the tag
                        // "Update_NowHeartValue", after the text is set.
                        EventBus.getDefault().post("HeartValue", "Update_NowHeartValue");
                        break;
                    case Location_Content:
                        // Each picker value indexes its current name array; for example, values 0,
                        // 2 and 1 give "province0-city2-district1" built from those names.
                        mTextView.setText(mProvincelist[mProvinceOrYear.getValue()] + "-"
                                + mCitieslist[mCityOrMonth.getValue()] + "-"
                                + mAreaslist[mDistrictOrDay.getValue()]);
                        break;
                    case Date_Content:
                        mTextView.setText(mYear[mProvinceOrYear.getValue()] + "-"
                                + mMonth[mCityOrMonth.getValue()] + "-"
                                + mDay[mDistrictOrDay.getValue()]);
                        break;
                }
            }
        });

        this.setOutsideTouchable(true);

        // The popup fills the screen, so a touch that is released above the bottom edge of ly_1
        // (in mView coordinates) dismisses it. Every touch on mView is consumed.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mView.findViewById(R.id.ly_1).getBottom();
                int y = (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y < height){
                        dismiss();
                    }
                }
                return true;
            }
        });

        this.setContentView(mView);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT); // 最大高度
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT); // 最大宽度
        this.setFocusable(true);
        // Semi-transparent black background dims everything behind the popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.Animationbottom);
    }


    /**
     * 从json文件中解析出各省、市、区数据
     *
     * @param context 上下文对象
     */
    private void initProvinceDatas(Context context) {
        // Reads the asset as a string and parses it with Gson into a list of ProvinceBean.
        String result = CommonUtils.readAsset(context, "city_20170724.json");

        Type type = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();

        ArrayList<ProvinceBean> jsonList = new Gson().fromJson(result, type);

        ArrayList<ArrayList<CityBean>> cities = new ArrayList<>(jsonList.size());
        ArrayList<ArrayList<ArrayList<DistrictBean>>> areas = new ArrayList<>(jsonList.size());

        mProvinceBeenArray = new ProvinceBean[jsonList.size()];
        mProvincelist = new String[jsonList.size()];

        for (int i = 0; i < jsonList.size(); i++) {

            ProvinceBean provinceBean = jsonList.get(i);

            ArrayList<CityBean> cityList = provinceBean.getCityList();
            String[] cityArrays = new String[cityList.size()];
            for (int j = 0; j < cityList.size(); j++) {
                cityArrays[j] = cityList.get(j).getName();

                List<DistrictBean> districtBeanList = cityList.get(j).getCityList();
                String[] districtNameArray = new String[districtBeanList.size()];

                for (int k = 0; k < districtBeanList.size(); k++) {
                    districtNameArray[k] = districtBeanList.get(k).getName();
                }
                // One district list is stored for each city, under the province-plus-city key.
                mCity_DisMap.put(provinceBean.getName() + cityArrays[j], districtNameArray);

            }
            mPro_CityMap.put(provinceBean.getName(), cityArrays);

            cities.add(cityList);

            ArrayList<ArrayList<DistrictBean>> areaArrayList = new ArrayList<>(cityList.size());

            for (int j = 0; j < cityList.size(); j++) {
                ArrayList<DistrictBean> areaList = cityList.get(j).getCityList();

                areaArrayList.add(areaList);
            }
            areas.add(areaArrayList);

            mProvinceBeenArray[i] = provinceBean;

            mProvincelist[i] = provinceBean.getName();
            mProvinceOrYear.refreshByNewDisplayedValues(mProvincelist);

            // Runs after every province; after the last one, the city and district columns reflect
            // whichever province the picker currently selects.
            updateCities();
        }
    }

    /**
     * 更新区域
     */
    private void updateAreas() {
        int pCurrent = mCityOrMonth.getValue();
        // Name of the selected city within the current province, which is then combined with the
        // province name to find its districts. With no match the previous districts stay shown.
        String pro = mPro_CityMap.get(mProvinceBean.getName())[pCurrent];
        mAreaslist = mCity_DisMap.get(mProvinceBean.getName() + pro);
        if (mAreaslist == null)
            return;
        mDistrictOrDay.refreshByNewDisplayedValues(mAreaslist);
    }

    /**
     * 更新市
     */
    private void updateCities() {
        // Picker index → province bean → city names. With no entry the previous city list stays
        // shown.
        int index = mProvinceOrYear.getValue();
        mProvinceBean = mProvinceBeenArray[index];
        mCitieslist = mPro_CityMap.get(mProvinceBean.getName());
        if (mCitieslist == null)
            return;
        mCityOrMonth.refreshByNewDisplayedValues(mCitieslist);
        // Districts are refreshed after cities because updateAreas reads the new city selection.
        updateAreas();
    }

    /**
     *
     * @param picker   mProvince --- mArea
     * @param oldVal   The old value in adapter items
     * @param newVal   The new value in adapter items
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Changes to the third picker need no cascade. Listeners are registered only in location
        // mode, so date pickers never reach this method.
        if (picker == mProvinceOrYear) {
            updateCities();
        } else if (picker == mCityOrMonth) {
            updateAreas();
        }
    }
}

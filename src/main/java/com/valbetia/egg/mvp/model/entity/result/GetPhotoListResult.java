/*
 * Carries a photo list request's outcome: a status code, a message and the photo addresses as
 * strings. Unlike the other results it does not extend BaseResult, and it keeps its own code and
 * message fields.
 */
package com.valbetia.egg.mvp.model.entity.result;

import java.util.List;

public class GetPhotoListResult {

    /**
     * Values to compare with mCode: 100 for success, 200 for failure.
     */
    public static final int PHOTO_SUCCESS = 100;
    public static final int PHOTO_FAILED = 200;

    //状态码
    private int mCode;
    //消息
    private String mMsg;
    //照片地址
    private List<String> mPhotoList;

    public int getmCode() {
        return mCode;
    }

    public String getmMsg() {
        return mMsg;
    }

    public List<String> getmPhotoList() {
        return mPhotoList;
    }

    public void setmCode(int mCode) {
        this.mCode = mCode;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmPhotoList(List<String> mPhotoList) {
        this.mPhotoList = mPhotoList;
    }

    @Override
    public String toString() {
        return "GetPhotoListResult{" +
                "mCode=" + mCode +
                ", mMsg='" + mMsg + '\'' +
                ", mPhotoList=" + mPhotoList +
                '}';
    }
}

package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 登录返回的结果。Code 1000 carries the user's id and IM token; the codes are those of
 * UnifiedReturnCode (1001 failed, 1005 data incomplete).
 */
public class UserInfoResult extends BaseResult {

    /**
     * Null unless the login succeeded.
     */
    private UserInfoSimple userInfoSimple;

    public UserInfoSimple getUserInfoSimple() {
        return userInfoSimple;
    }

    /**
     * 登录用户的简要信息
     */
    public static class UserInfoSimple {
        //用户ID
        private String userid;
        //融云Token
        private String token;

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
        }
    }
}

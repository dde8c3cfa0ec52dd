/*
 * Holds the integer return codes and paired messages that API replies carry in their code and msg
 * fields, grouped in number blocks: general results at 100 to 300, pay orders at 403 and 404,
 * login from 1000, registration from 1010 and user info from 1030. The values 100 and 200 also
 * appear as separate constants in several result classes in this package, so a change here must be
 * matched there.
 */
package com.valbetia.egg.mvp.model.entity.result;

/**
 * 统一开放API定义的返回码(code)和消息(msg)
 */

public class UnifiedReturnCode {

    /**
     * 接口请求返回码定义
     */
    // 请求成功状态码
    public static final int SUCCESS = 100;
    public static final String MSG_SUCCESS = "获取数据成功";

    // 请求失败状态码
    public static final int FAILED = 200;
    public static final String MSG_FAILED = "获取数据失败";

    // 用户重复请求
    public static final int REPEATED_REQUEST = 201;

    // 返回数据为空
    public static final int NULL = 300;
    public static final String MSG_NULL = "没有数据";

    // 订单保存失败状态码
    public static final int PAY_ORDER_SAVE_FAILURE = 403;
    // 订单生成失败状态码
    public static final int PAY_ORDER_GENERATION_FAILURE = 404;

    /**
     * 登录
     */
    // 登录成功
    public static final int LOGIN_SUCCESS = 1000;
    public static final String MSG_LOGIN_SUCCESS = "登录成功!";
    // 登录失败
    public static final int LOGIN_FAILED = 1001;
    public static final String MSG_LOGIN_FAILED = "用户名或密码不正确!";

    public static final int LOGIN_ERR = 1004;
    public static final String MSG_LOGIN_ERR = "没有正确的登陆";

    public static final int LOGIN_INCOMPLETE_DATA = 1005;
    /**
     * The message says that a first login with incomplete data sends the client back to fill it
     * in, and that nothing is saved to the database at this stage.
     */
    public static final String MSG_LOGIN_INCOMPLETE_DATA = "首次登陆，数据不完整，返回客户端填写数据后再次登录，此阶段数据库不保存数据";

    public static final int LOGIN_DB_ERR = 1006;
    public static final String MSG_FAILED_DB = "数据库保存失败！";

    /**
     * 注册
     */
    // 注册成功
    public static final int  REGISTER_SUCCESS = 1010;
    public static final String MSG_REGISTER_SUCCESS = "注册成功";
    // 注册失败
    public static final int REGISTER_FAILED = 1011;
    public static final String MSG_REGISTER_FAILED = "用户已存在!";

    public static final int REGISTER_ERR = 1014;
    public static final String MSG_REGISTER_ERR = "没有正确的注册";

    public static final int REGISTER_DB = 1015;
    public static final String MSG_REGISTER_DB = "数据库保存失败";

    /**
     * 获取用户信息
     */
    public static final int USER_SUCCESS = 1030;

    public static final int USER_FAILED = 1031;

    public static final int USER_FAILED_DB = 1032;

}

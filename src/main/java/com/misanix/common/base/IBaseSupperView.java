/*
 * Callbacks a view gives requests: loading, error response, message and login expiry.
 */
package com.misanix.common.base;

import com.misanix.common.core.network.Response;

/**
 * mvp 视图基类：请求过程中的加载框、错误提示与登录过期
 */
public interface IBaseSupperView {
    void showLoading();

    void hideLoading();

    void toLogin();

    void onErrorCode(Response<?> response);

    void showMsg(String msg);
}

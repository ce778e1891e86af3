/*
 * Forwards each account request (password login, password reset, password change, profile update)
 * unchanged to the app's ApiNewService and returns that service's result. The service is looked up
 * again from the application component on every call, so AppController.context must be the
 * AppController.
 */
package com.galvibex.android.app.ui.activity

import com.galvibex.android.app.AppController
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.ChangePasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.ResetPasswordRpcRequest
import com.galvibex.android.app.client.rpc.request.UpdateProfileRpcRequest

/**
 * The account screens' API calls, through the app's API client.
 */
object RequestBuilder {

    private val api: ApiNewService
        get() = (AppController.context as AppController).appComponent.apiService()

    @JvmStatic
    fun loginUsingPassword(request: LoginUsingPasswordRpcRequest) = api.loginUsingPassword(request)

    @JvmStatic
    fun create(request: ResetPasswordRpcRequest) = api.resetPassword(request)

    @JvmStatic
    fun changePassword(request: ChangePasswordRpcRequest) = api.changePassword(request)

    @JvmStatic
    fun build(request: UpdateProfileRpcRequest?) = api.updateProfile(request)
}

/*
 * Builds a JSON-RPC request that calls user.checkEmailAvailability with the email as its only
 * parameter. The nested params class is what Gson writes, putting the address under the key
 * "email".
 */
package com.galvibex.android.app.client.rpc.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CheckEmailAvailabilityRpcRequest extends BaseJsonRpcRequest {

    public CheckEmailAvailabilityRpcRequest(String email){
        super(CheckEmailAvailabilityParams.create(email));
    }

    @Override
    @NonNull
    public String getMethod() {
        return "user.checkEmailAvailability";
    }

    static class CheckEmailAvailabilityParams extends Params {
        @SerializedName("email")
        private String email;

        /**
         * The static factory sets the private field and hands the base class a Params.
         */
        public static Params create(String email) {
            CheckEmailAvailabilityParams params = new CheckEmailAvailabilityParams();
            params.email = email;
            return params;
        }
    }

}

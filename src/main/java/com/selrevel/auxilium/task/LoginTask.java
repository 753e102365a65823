/*
 * Login request task. In the background it posts the first parameter to the configured login path
 * and parses the reply as an array of LoginResponse. In onPostExecute it passes a LoginResponse to
 * doPostLogin, or shows a DefaultResponse as an error dialog that leads back to the login screen.
 * Failures never throw out of doInBackground; each one becomes a DefaultResponse, and subclasses
 * such as AuthenticationTask replace only the result handling.
 */
package com.selrevel.auxilium.task;

import android.content.DialogInterface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.auxilium.task.contract.LoginTaskListener;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.exception.EmptyResponseException;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;
import com.selrevel.mobile.commons.task.ItkAsyncTask;
import com.selrevel.mobile.commons.util.JsonUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoginTask extends ItkAsyncTask<Object> {

    /**
     * Package-visible so subclasses in this package can call back into the same listener.
     */
    LoginTaskListener loginTaskListener;

    private final RestConfig restConfig;


    @Inject
    public LoginTask(MainActivity loginTaskListener, RestConfig restConfig) {
        super(loginTaskListener);
        this.loginTaskListener = loginTaskListener;
        this.restConfig = restConfig;
    }

    @Override
    protected Object doInBackground(Object... params) {
        publishProgress();
        //url
        String retrofitURL = restConfig.get(R.string.login_path);
        retrofitURL = retrofitURL.replace(":443", "");

        Retrofit2RestTemplate restTemplate = restConfig.getConfiguredRestTemplate();
        String response = null;
        try {
            // params[0] is the request body. Reading it sits inside the try, so a call with no
            // parameters also ends in the server-error response.
            response = restTemplate.postForEntity(retrofitURL, params[0], String.class);
        } catch (Exception e) {
            logger.w("mobiTour", "Login at auxilium-server failed due to: " + e.getMessage());
            // Any transport failure becomes a DefaultResponse built from the server_error and
            // server_connection_error strings.
            return DefaultResponseFactory.createDefaultResponse(loginTaskListener.getString(R.string.server_error), loginTaskListener.getString(R.string.server_connection_error));
        }
        ObjectMapper objectMapper = JsonUtils.getUpperCaseMapper(true);
        List<LoginResponse> loginResponses;
        try {
            // The body has to be a JSON array; a single object or malformed text ends in the catch
            // below.
            loginResponses = Arrays.asList(objectMapper.readValue(response, LoginResponse[].class));
            if (loginResponses.size()==0) {
                // An empty array is thrown on purpose, so it goes through the same error mapping
                // as bad JSON.
                throw new EmptyResponseException("Auxilium-Server provided empty response");
            }
        }catch (Exception e){
            logger.d("mobiTour", e.getMessage());
            // The raw body is handed to mapDefaultResponse, so a server error payload can still
            // reach the user as a DefaultResponse.
            return JsonUtils.mapDefaultResponse(response, loginTaskListener);

        }
        // If there are several entries, only the first is used.
        return loginResponses.get(0);
    }


    @Override
    protected void onPostExecute(Object result) {
        hideSpinningWheel();
        if (result != null) {
            if (result instanceof LoginResponse) {
                LoginResponse response = (LoginResponse) result;
                // The listener takes over after a successful login.
                loginTaskListener.doPostLogin(response);
            } else if (result instanceof DefaultResponse) {
                DefaultResponse response = (DefaultResponse) result;
                loginTaskListener.showErrorMessage(response, new DialogInterface.OnClickListener[]{
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissing the error returns the user to the login screen.
                                loginTaskListener.showLoginFragment();
                            }
                        }}
                );


            }

        }
    }




}

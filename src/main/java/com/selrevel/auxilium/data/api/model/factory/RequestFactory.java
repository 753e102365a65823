/*
 * Builds a team select request from a login response, turning the string GUIDs of the driver
 * record into UUIDs.
 */
package com.selrevel.auxilium.data.api.model.factory;

import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.auxilium.data.api.model.TeamSelectRequest;

import java.util.UUID;

public class RequestFactory {

    public static TeamSelectRequest createTeamSelectRequest(LoginResponse loginResponse) {
        TeamSelectRequest request = new TeamSelectRequest();
        request.setSessionGuid(loginResponse.getSessionGuid());
        // UUID.fromString throws on a malformed or null GUID, so the login response must carry
        // both GUIDs.
        request.setDepartmentGuid(UUID.fromString(loginResponse.getDepartmentguid()));
        request.setDriver1Guid(UUID.fromString(loginResponse.getDriverguid()));

        return request;
    }
}

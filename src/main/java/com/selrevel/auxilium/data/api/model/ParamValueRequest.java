/*
 * Request that adds a context and an identity to values taken from a tour info request.
 */
package com.selrevel.auxilium.data.api.model;

public class ParamValueRequest extends TourInfoRequest {
    private String context;
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }

    private String identity;
    public String getIdentity() { return identity; }
    public void setIdentity(String identity) { this.identity = identity; }

    /**
     * Copies department, session and team one by one; context and identity start as null.
     */
    public ParamValueRequest(TourInfoRequest request) {
        super();
        setDepartmentGuid(request.getDepartmentGuid());
        setSessionGuid(request.getSessionGuid());
        setTeamGuid(request.getTeamGuid());
    }
}

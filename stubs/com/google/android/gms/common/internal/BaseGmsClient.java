// Stand-in for Google Play services BaseGmsClient: no service is bound here.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    /**
     * Always null in this stub, unlike Play services, whose getService returns the bound service
     * interface or throws when the client is not connected.
     */
    public Object getService() {
        return null;
    }
}

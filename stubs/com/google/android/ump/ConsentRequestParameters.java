// Stand-in for com.google.android.ump.ConsentRequestParameters (UMP consent SDK): the parameters of
// an information request.
package com.google.android.ump;

public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
}
